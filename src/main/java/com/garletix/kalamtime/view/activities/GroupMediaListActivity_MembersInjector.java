/*
 * Assigns a GroupMediaListActivity's SharedPrefsHelper and LocalRepo from two providers. The
 * constructor or create holds the providers. injectMembers fetches one value from each,
 * preferences first and then the repository, and passes it to the static setter that writes the
 * field.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GroupMediaListActivity_MembersInjector implements MembersInjector<GroupMediaListActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public GroupMediaListActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<GroupMediaListActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    return new GroupMediaListActivity_MembersInjector(sharedPrefsHelperProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(GroupMediaListActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectSharedPrefsHelper(GroupMediaListActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectLocalRepo(GroupMediaListActivity instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
