/*
 * Gives a WebViewActivity its shared-preferences helper. The single Dagger provider is kept from
 * construction, and injectMembers asks it for a value and writes that value to the activity's
 * field through the static setter.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public WebViewActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new WebViewActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  /**
   * The provided value is assigned as it comes, with no check on it or on the instance.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(WebViewActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
