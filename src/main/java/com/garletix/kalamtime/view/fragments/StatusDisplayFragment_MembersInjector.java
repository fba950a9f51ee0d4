/*
 * Fills two fields of a StatusDisplayFragment, sharedPrefsHelper and localRepo, each from its own
 * provider. injectMembers sets them in that fixed order through one static setter per field.
 * Either setter can also be called alone to set a single field.
 */
package com.garletix.kalamtime.view.fragments;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StatusDisplayFragment_MembersInjector implements MembersInjector<StatusDisplayFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<LocalRepo> localRepoProvider;

  /**
   * Both providers are only stored here. Nothing is resolved until injectMembers runs.
   */
  public StatusDisplayFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<StatusDisplayFragment> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    return new StatusDisplayFragment_MembersInjector(sharedPrefsHelperProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(StatusDisplayFragment instance) {
    // sharedPrefsHelper is set first. If the localRepo provider then throws, the fragment is left
    // with only this field set.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectSharedPrefsHelper(StatusDisplayFragment instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectLocalRepo(StatusDisplayFragment instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
