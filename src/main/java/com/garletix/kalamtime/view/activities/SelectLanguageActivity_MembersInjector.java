/*
 * Fills SelectLanguageActivity's SharedPrefsHelper and LocalRepo fields from two Providers, all at
 * once through injectMembers or separately through the static setters.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SelectLanguageActivity_MembersInjector implements MembersInjector<SelectLanguageActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public SelectLanguageActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<SelectLanguageActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    return new SelectLanguageActivity_MembersInjector(sharedPrefsHelperProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(SelectLanguageActivity instance) {
    // Sets the prefs first and then LocalRepo, each from one get() per activity. The two writes
    // are independent, so their order carries no rule.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectSharedPrefsHelper(SelectLanguageActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  /**
   * Writes the localRepo field directly, as the prefs setter above does, so both fields must stay
   * visible to this package.
   */
  public static void injectLocalRepo(SelectLanguageActivity instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
