/*
 * Sets the prefs helper and local repo of a DisappearingMessagesActivity from two Dagger providers
 * held in final fields. injectMembers reads each provider once per call, first the prefs helper
 * and then the repo, and assigns them through static setters. Those setters write the activity's
 * fields directly and can also be used one at a time.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DisappearingMessagesActivity_MembersInjector implements MembersInjector<DisappearingMessagesActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public DisappearingMessagesActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.localRepoProvider = localRepoProvider;
  }

  /**
   * Builds the same injector as the constructor, for callers that go through a factory method.
   */
  public static MembersInjector<DisappearingMessagesActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    return new DisappearingMessagesActivity_MembersInjector(sharedPrefsHelperProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(DisappearingMessagesActivity instance) {
    // The order matters only if one provider's get() depends on the other. Both fields are set
    // before injectMembers returns.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectSharedPrefsHelper(DisappearingMessagesActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectLocalRepo(DisappearingMessagesActivity instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
