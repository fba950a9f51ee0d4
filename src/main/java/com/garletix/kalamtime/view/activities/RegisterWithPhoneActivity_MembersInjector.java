/*
 * Hands RegisterWithPhoneActivity its SharedPrefsHelper, either from the stored Provider in
 * injectMembers or from a caller-supplied helper through the static setter.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RegisterWithPhoneActivity_MembersInjector implements MembersInjector<RegisterWithPhoneActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public RegisterWithPhoneActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<RegisterWithPhoneActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new RegisterWithPhoneActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(RegisterWithPhoneActivity instance) {
    // The provider is queried once per activity.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  /**
   * Sets the field and does nothing else, so the activity must keep the field reachable from this
   * package.
   */
  public static void injectSharedPrefsHelper(RegisterWithPhoneActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
