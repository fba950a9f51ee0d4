/*
 * Injects a MoreFragment with a ViewModelFactory and a SharedPrefsHelper. Both providers are fixed
 * at construction. injectMembers takes one value from each and assigns it through the matching
 * static method, which a caller holding ready values can use directly.
 */
package com.garletix.kalamtime.view.fragments;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public MoreFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new MoreFragment_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // The factory is set first, then the preferences helper; repeated calls overwrite both fields.
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(MoreFragment instance, ViewModelFactory factory) {
    // A direct field assignment, so MoreFragment's field must stay visible to this package.
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(MoreFragment instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
