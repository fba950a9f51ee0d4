/*
 * Fills a UserProfileActivity's injected fields from three Dagger providers kept since
 * construction: the view-model factory, the shared-preferences helper and the local repository.
 * injectMembers asks each provider for a value when it runs and hands it to the matching static
 * setter, which writes the field directly. The static setters can also set one field with any
 * value, with no provider involved.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<LocalRepo> localRepoProvider;

  /**
   * The providers are only stored here and nothing is fetched yet, so one injector can fill any
   * number of activities.
   */
  public UserProfileActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<UserProfileActivity> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    return new UserProfileActivity_MembersInjector(factoryProvider, sharedPrefsHelperProvider, localRepoProvider);
  }

  /**
   * Fields are written in this order: factory, helper, repository. If a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectFactory(UserProfileActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(UserProfileActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectLocalRepo(UserProfileActivity instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
