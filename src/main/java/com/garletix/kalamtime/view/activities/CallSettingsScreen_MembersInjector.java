/*
 * Sets CallSettingsScreen's sharedPrefsHelper field. The Provider kept by create or the
 * constructor is asked for a value on each injectMembers call. The static injectSharedPrefsHelper
 * writes that value straight into the field, and a caller can also use it alone to assign a chosen
 * instance without a provider.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CallSettingsScreen_MembersInjector implements MembersInjector<CallSettingsScreen> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public CallSettingsScreen_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<CallSettingsScreen> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new CallSettingsScreen_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(CallSettingsScreen instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(CallSettingsScreen instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
