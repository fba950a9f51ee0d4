/*
 * Fills the three injected fields of a GroupMediaDetailsActivity (its ViewModelFactory,
 * SharedPrefsHelper and LocalRepo) from the providers it is built with. The constructor or create
 * only stores the providers. On each call, injectMembers asks every provider for one value and
 * passes it to the matching static inject method, which does nothing but assign the field. Those
 * static setters can also be called alone to set a single field.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GroupMediaDetailsActivity_MembersInjector implements MembersInjector<GroupMediaDetailsActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public GroupMediaDetailsActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<GroupMediaDetailsActivity> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    return new GroupMediaDetailsActivity_MembersInjector(factoryProvider, sharedPrefsHelperProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(GroupMediaDetailsActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectFactory(GroupMediaDetailsActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(GroupMediaDetailsActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectLocalRepo(GroupMediaDetailsActivity instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
