/*
 * Supplies PrivacySettings with its SharedPrefsHelper from a Provider, through an injector object
 * or the static method.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrivacySettings_MembersInjector implements MembersInjector<PrivacySettings> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public PrivacySettings_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<PrivacySettings> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new PrivacySettings_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(PrivacySettings instance) {
    // Each call takes a fresh get() from the provider; what that returns, one shared object or a
    // new one, is up to the provider.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  /**
   * Assigns the activity's field directly, so the field must stay visible within this package.
   */
  public static void injectSharedPrefsHelper(PrivacySettings instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
