/*
 * Fills the factory and sharedPrefsHelper fields that AlertsFriendRequestsFragment marks @Inject,
 * from two providers held since construction. injectMembers resolves each provider and hands the
 * value to a static setter that writes the field.
 */
package com.garletix.kalamtime.view.fragments;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AlertsFriendRequestsFragment_MembersInjector implements MembersInjector<AlertsFriendRequestsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public AlertsFriendRequestsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<AlertsFriendRequestsFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new AlertsFriendRequestsFragment_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(AlertsFriendRequestsFragment instance) {
    // Both fields are read from onViewCreated on, so they must be set before then; the fragment
    // requests its injection in onAttach.
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(AlertsFriendRequestsFragment instance, ViewModelFactory factory) {
    // If neither this nor injectMembers runs, the fragment's first read of the lateinit field
    // throws.
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(AlertsFriendRequestsFragment instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
