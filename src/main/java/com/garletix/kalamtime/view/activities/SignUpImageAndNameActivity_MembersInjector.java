/*
 * Supplies SignUpImageAndNameActivity with a ViewModelFactory and a SharedPrefsHelper taken from
 * the Providers given to create or the constructor.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SignUpImageAndNameActivity_MembersInjector implements MembersInjector<SignUpImageAndNameActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SignUpImageAndNameActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<SignUpImageAndNameActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SignUpImageAndNameActivity_MembersInjector(viewModelFactoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(SignUpImageAndNameActivity instance) {
    // Sets the factory first and then the prefs. Each provider gives one object per activity
    // injected, and the two assignments do not depend on each other.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  /**
   * Writes viewModelFactory straight onto the activity, so that field must remain reachable from
   * this package, as must sharedPrefsHelper for the setter below.
   */
  public static void injectViewModelFactory(SignUpImageAndNameActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPrefsHelper(SignUpImageAndNameActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
