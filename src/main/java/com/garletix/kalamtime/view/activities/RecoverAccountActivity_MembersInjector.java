/*
 * Fills RecoverAccountActivity's factory and sharedPrefsHelper fields from the Providers handed to
 * create or the constructor, which keeps them for every later injection.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RecoverAccountActivity_MembersInjector implements MembersInjector<RecoverAccountActivity> {
  /**
   * Kept for the injector's lifetime and read on every injectMembers call.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public RecoverAccountActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<RecoverAccountActivity> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new RecoverAccountActivity_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(RecoverAccountActivity instance) {
    // Calls get() on both providers for each activity passed in, factory before prefs; neither
    // setter reads the other field.
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(RecoverAccountActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Writes the field straight onto the activity, so it must not be made private there.
   */
  public static void injectSharedPrefsHelper(RecoverAccountActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
