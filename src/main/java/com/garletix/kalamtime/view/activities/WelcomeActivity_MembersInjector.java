/*
 * Fills WelcomeActivity's shared-preferences helper and view-model factory from two Dagger
 * providers. injectMembers takes one value from each provider at call time and assigns it through
 * the static setters. Both fields are lateinit in WelcomeActivity, so reading either before
 * injection throws. onResume's setTexts reads the helper, so injection has to be done by then.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public WelcomeActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    return new WelcomeActivity_MembersInjector(sharedPrefsHelperProvider, factoryProvider);
  }

  /**
   * The helper is set first, then the factory, each fetched from its provider at the moment of
   * this call.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSharedPrefsHelper(WelcomeActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectFactory(WelcomeActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
