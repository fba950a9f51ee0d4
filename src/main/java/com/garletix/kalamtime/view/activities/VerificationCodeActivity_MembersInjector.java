/*
 * Fills a VerificationCodeActivity's shared-preferences helper and view-model factory from two
 * Dagger providers. injectMembers takes a value from each provider when it runs, helper first.
 * Each value goes to the static setter for its field, which assigns it directly, and those setters
 * can also be called alone.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class VerificationCodeActivity_MembersInjector implements MembersInjector<VerificationCodeActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public VerificationCodeActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VerificationCodeActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    return new VerificationCodeActivity_MembersInjector(sharedPrefsHelperProvider, factoryProvider);
  }

  /**
   * Values are fetched from the providers on every call, so running this again overwrites both
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSharedPrefsHelper(VerificationCodeActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectFactory(VerificationCodeActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
