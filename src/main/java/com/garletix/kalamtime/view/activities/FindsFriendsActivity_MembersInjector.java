/*
 * Fills the ViewModelFactory and SharedPrefsHelper fields of FindsFriendsActivity. Each
 * injectMembers call takes one fresh value from each Provider, factory first, and passes it to a
 * static setter that writes the field directly. With an unscoped Provider, two injections can
 * therefore leave different instances. The static setters can also be called alone to set one
 * field with a value already built.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FindsFriendsActivity_MembersInjector implements MembersInjector<FindsFriendsActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public FindsFriendsActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<FindsFriendsActivity> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new FindsFriendsActivity_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(FindsFriendsActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(FindsFriendsActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(FindsFriendsActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
