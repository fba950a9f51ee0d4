/*
 * Gives a ShareMediaFile its SharedPrefsHelper through Dagger's MembersInjector. injectMembers
 * takes one value from the provider on each call and assigns it straight to the instance's
 * sharedPrefsHelper field, so that field has to stay reachable from this package and non-final.
 */
package com.garletix.kalamtime.util;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShareMediaFile_MembersInjector implements MembersInjector<ShareMediaFile> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public ShareMediaFile_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<ShareMediaFile> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new ShareMediaFile_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(ShareMediaFile instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(ShareMediaFile instance, SharedPrefsHelper sharedPrefsHelper) {
    // Overwrites any helper the instance already held.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
