/*
 * Fills the sharedPrefsHelper field of a NewsFragment for Dagger. injectMembers takes one value
 * from the provider stored at construction and passes it to the static setter, which writes the
 * field directly.
 */
package com.garletix.kalamtime.view.fragments;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public NewsFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new NewsFragment_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // The provider is asked once per call. The value is assigned as it is, with no null check.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  /**
   * This is static, so a field can be set without an injector instance. It depends on the field
   * being visible to this package.
   */
  public static void injectSharedPrefsHelper(NewsFragment instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
