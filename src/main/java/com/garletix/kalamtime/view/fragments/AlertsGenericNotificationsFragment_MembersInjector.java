/*
 * Gives an AlertsGenericNotificationsFragment its ViewModelFactory and SharedPrefsHelper. Two
 * providers are captured by the constructor or create. injectMembers calls get on each and passes
 * the result to the matching static method, which assigns the field.
 */
package com.garletix.kalamtime.view.fragments;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AlertsGenericNotificationsFragment_MembersInjector implements MembersInjector<AlertsGenericNotificationsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public AlertsGenericNotificationsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<AlertsGenericNotificationsFragment> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new AlertsGenericNotificationsFragment_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(AlertsGenericNotificationsFragment instance) {
    // The factory is set first, then the preferences helper; running this again replaces both
    // fields with whatever the providers return at that time.
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(AlertsGenericNotificationsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(AlertsGenericNotificationsFragment instance, SharedPrefsHelper sharedPrefsHelper) {
    // A plain assignment with no null check, so the field must be reachable from this package.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
