/*
 * Supplies ChatsFragment's factory and sharedPrefsHelper fields. The constructor keeps one
 * provider per field, and injectMembers resolves them in that order and writes them through the
 * static setters.
 */
package com.garletix.kalamtime.view.fragments;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChatsFragment_MembersInjector implements MembersInjector<ChatsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public ChatsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<ChatsFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new ChatsFragment_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(ChatsFragment instance) {
    // ChatsFragment uses both fields as soon as onViewCreated runs, to build its view model and
    // adapter, so injection has to happen before that.
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(ChatsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(ChatsFragment instance, SharedPrefsHelper sharedPrefsHelper) {
    // Stores the helper as given; no null check is made.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
