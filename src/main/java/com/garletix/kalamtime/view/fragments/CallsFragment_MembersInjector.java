/*
 * Sets a CallsFragment's ViewModelFactory and SharedPrefsHelper fields from two providers held by
 * this object. injectMembers resolves both and delegates to the static setters, which callers that
 * already have the values can also use.
 */
package com.garletix.kalamtime.view.fragments;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CallsFragment_MembersInjector implements MembersInjector<CallsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public CallsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<CallsFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new CallsFragment_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(CallsFragment instance) {
    // Each call asks the providers again; whether it gets the same instance depends on how the
    // provider is bound.
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(CallsFragment instance, ViewModelFactory factory) {
    // Writes the field directly, so it cannot be private in CallsFragment.
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(CallsFragment instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
