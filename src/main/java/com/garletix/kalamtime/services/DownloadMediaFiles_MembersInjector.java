/*
 * Fills the two injected fields of a DownloadMediaFiles, localRepo and sharedPrefsHelper, from
 * Dagger Providers kept at construction. injectMembers asks each provider for a value and passes
 * it to the matching static setter, and each static setter can also be called alone to set one
 * field.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DownloadMediaFiles_MembersInjector implements MembersInjector<DownloadMediaFiles> {
  private final Provider<LocalRepo> localRepoProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public DownloadMediaFiles_MembersInjector(Provider<LocalRepo> localRepoProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.localRepoProvider = localRepoProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<DownloadMediaFiles> create(Provider<LocalRepo> localRepoProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new DownloadMediaFiles_MembersInjector(localRepoProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(DownloadMediaFiles instance) {
    // LocalRepo is set before SharedPrefsHelper; neither setter reads the other field, so this
    // order does not change the result.
    injectLocalRepo(instance, localRepoProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectLocalRepo(DownloadMediaFiles instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }

  /**
   * This is a plain field assignment, so a second call replaces the earlier value.
   */
  public static void injectSharedPrefsHelper(DownloadMediaFiles instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
