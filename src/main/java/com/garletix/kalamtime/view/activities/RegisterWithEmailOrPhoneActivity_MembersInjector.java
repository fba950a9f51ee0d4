/*
 * Sets RegisterWithEmailOrPhoneActivity's SharedPrefsHelper from a Provider kept by this injector,
 * or directly through the static setter.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RegisterWithEmailOrPhoneActivity_MembersInjector implements MembersInjector<RegisterWithEmailOrPhoneActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public RegisterWithEmailOrPhoneActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<RegisterWithEmailOrPhoneActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new RegisterWithEmailOrPhoneActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(RegisterWithEmailOrPhoneActivity instance) {
    // Makes a new get() for every activity injected, and the provider decides whether that is a
    // shared object.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  /**
   * Assigns the activity's field directly, so the field must stay visible to this package.
   */
  public static void injectSharedPrefsHelper(RegisterWithEmailOrPhoneActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
