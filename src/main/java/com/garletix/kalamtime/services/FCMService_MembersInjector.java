/*
 * Supplies an FCMService with its SharedPrefsHelper and LocalRepo from two Dagger Providers held
 * since construction. injectMembers gets one value from each provider and stores it with the
 * matching static setter.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public FCMService_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<FCMService> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    return new FCMService_MembersInjector(sharedPrefsHelperProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    // Both fields are lateinit in FCMService, so until they are set, onNewToken's use of
    // sharedPrefsHelper throws UninitializedPropertyAccessException.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectSharedPrefsHelper(FCMService instance, SharedPrefsHelper sharedPrefsHelper) {
    // This writes the field directly, so it skips any Kotlin setter and needs the field to be
    // visible to this package.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectLocalRepo(FCMService instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
