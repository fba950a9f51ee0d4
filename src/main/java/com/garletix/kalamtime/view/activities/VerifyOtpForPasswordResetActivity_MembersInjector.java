/*
 * Sets the shared-preferences helper and view-model factory fields on a
 * VerifyOtpForPasswordResetActivity. The constructor, or create, keeps the two Dagger providers.
 * injectMembers pulls one value from each when called and writes it through the static setter for
 * that field.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VerifyOtpForPasswordResetActivity_MembersInjector implements MembersInjector<VerifyOtpForPasswordResetActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public VerifyOtpForPasswordResetActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VerifyOtpForPasswordResetActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    return new VerifyOtpForPasswordResetActivity_MembersInjector(sharedPrefsHelperProvider, factoryProvider);
  }

  /**
   * The helper is written before the factory. If the factory provider throws, the activity is left
   * with its helper set and its factory unset.
   */
  @Override
  public void injectMembers(VerifyOtpForPasswordResetActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSharedPrefsHelper(VerifyOtpForPasswordResetActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectFactory(VerifyOtpForPasswordResetActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
