/*
 * Gives SplashActivity its SharedPrefsHelper and ViewModelFactory from two stored Providers, or
 * one at a time through the static setters.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public SplashActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    return new SplashActivity_MembersInjector(sharedPrefsHelperProvider, factoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Asks each provider once per activity, prefs before factory. The fields are independent, so
    // neither setter relies on the other having run.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSharedPrefsHelper(SplashActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  /**
   * A direct write of the factory field, which must stay visible within this package.
   */
  public static void injectFactory(SplashActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
