/*
 * Sets the sharedPrefsHelper field and the ViewModelFactory field named factory on a
 * StatusFragment, using two providers held since construction. injectMembers calls get() on each
 * provider and passes the values to the static setters, which assign the fields directly.
 */
package com.garletix.kalamtime.view.fragments;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  /**
   * This provider is resolved only inside injectMembers, once per call.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  public StatusFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<StatusFragment> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    return new StatusFragment_MembersInjector(sharedPrefsHelperProvider, factoryProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    // This runs after sharedPrefsHelper is set, so a failure in this provider leaves factory unset
    // while sharedPrefsHelper already holds its value.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSharedPrefsHelper(StatusFragment instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectFactory(StatusFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
