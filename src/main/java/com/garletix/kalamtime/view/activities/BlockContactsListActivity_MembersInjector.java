package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BlockContactsListActivity_MembersInjector implements MembersInjector<BlockContactsListActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public BlockContactsListActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BlockContactsListActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    return new BlockContactsListActivity_MembersInjector(sharedPrefsHelperProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BlockContactsListActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSharedPrefsHelper(BlockContactsListActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectFactory(BlockContactsListActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
