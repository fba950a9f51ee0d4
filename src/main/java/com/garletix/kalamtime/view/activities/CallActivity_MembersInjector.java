/*
 * Sets CallActivity's sharedPrefsHelper field from a Provider kept by create or the constructor.
 * Each injectMembers call asks that provider for a value then and hands it to the static
 * injectSharedPrefsHelper, which a caller can also use alone to assign a chosen instance.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CallActivity_MembersInjector implements MembersInjector<CallActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public CallActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<CallActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new CallActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(CallActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(CallActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    // A direct field write, so the field must not be private in CallActivity.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
