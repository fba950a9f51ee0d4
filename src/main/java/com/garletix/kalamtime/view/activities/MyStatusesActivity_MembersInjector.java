/*
 * Fills a MyStatusesActivity's LocalRepo and SharedPrefsHelper from two stored providers.
 * injectMembers takes one value from each, the repository first and then preferences. It hands
 * each value to the static setter that assigns the field. create is a shorthand for the
 * constructor.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyStatusesActivity_MembersInjector implements MembersInjector<MyStatusesActivity> {
  private final Provider<LocalRepo> localRepoProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public MyStatusesActivity_MembersInjector(Provider<LocalRepo> localRepoProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.localRepoProvider = localRepoProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<MyStatusesActivity> create(Provider<LocalRepo> localRepoProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new MyStatusesActivity_MembersInjector(localRepoProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(MyStatusesActivity instance) {
    injectLocalRepo(instance, localRepoProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectLocalRepo(MyStatusesActivity instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }

  public static void injectSharedPrefsHelper(MyStatusesActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
