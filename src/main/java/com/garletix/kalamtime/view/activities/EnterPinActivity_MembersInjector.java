/*
 * Sets EnterPinActivity's one injected field, the preferences helper. Each injectMembers call
 * takes a value from its Provider and writes it through a static setter. That setter can also be
 * called on its own with a helper already in hand.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EnterPinActivity_MembersInjector implements MembersInjector<EnterPinActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public EnterPinActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<EnterPinActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new EnterPinActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(EnterPinActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(EnterPinActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
