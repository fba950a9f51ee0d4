/*
 * Sets the three injected fields of BlockContactsListActivity for Dagger. injectMembers resolves
 * each provider once per call, in the order sharedPrefsHelper, factory, localRepo. Each value goes
 * to a static setter that writes the field directly.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BlockContactsListActivity_MembersInjector implements MembersInjector<BlockContactsListActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  /**
   * The providers are kept as given, not resolved, so nothing is obtained until injectMembers
   * runs.
   */
  public BlockContactsListActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider, Provider<LocalRepo> localRepoProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.factoryProvider = factoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<BlockContactsListActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider, Provider<LocalRepo> localRepoProvider) {
    return new BlockContactsListActivity_MembersInjector(sharedPrefsHelperProvider, factoryProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(BlockContactsListActivity instance) {
    // loadBlocked reads localRepo, so injection must finish before it. onCreate calls doInjection
    // before loadBlocked.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectSharedPrefsHelper(BlockContactsListActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectFactory(BlockContactsListActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * The static setters take the instance and the value, so a field can be set without an injector
   * object.
   */
  public static void injectLocalRepo(BlockContactsListActivity instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
