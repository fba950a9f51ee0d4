/*
 * Injects a ReportPostBottomSheet. The constructor keeps one provider for its ViewModelFactory and
 * one for its SharedPrefsHelper, and injectMembers takes one value from each and stores it through
 * the matching static method.
 */
package com.garletix.kalamtime.view.bottomsheets;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ReportPostBottomSheet_MembersInjector implements MembersInjector<ReportPostBottomSheet> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public ReportPostBottomSheet_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<ReportPostBottomSheet> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new ReportPostBottomSheet_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(ReportPostBottomSheet instance) {
    // Each call fetches from the providers again, so whether sheets share an instance depends on
    // the provider, not on this class.
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(ReportPostBottomSheet instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(ReportPostBottomSheet instance, SharedPrefsHelper sharedPrefsHelper) {
    // The value is stored as given, with no null check, and replaces any earlier one.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
