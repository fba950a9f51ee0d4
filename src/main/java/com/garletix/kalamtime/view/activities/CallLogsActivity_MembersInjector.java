/*
 * Fills CallLogsActivity's two injected fields, factory and sharedPrefsHelper, from the Providers
 * given to create or the constructor. injectMembers asks each provider for a value at call time,
 * the factory first. Each value goes to a static setter that writes the field directly; a caller
 * can also use either setter alone to assign a chosen value.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CallLogsActivity_MembersInjector implements MembersInjector<CallLogsActivity> {
  /**
   * Only held here: get() runs each time injectMembers is called, not when this object is built.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public CallLogsActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<CallLogsActivity> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new CallLogsActivity_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(CallLogsActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(CallLogsActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(CallLogsActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
