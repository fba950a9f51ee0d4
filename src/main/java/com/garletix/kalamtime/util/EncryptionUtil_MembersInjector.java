/*
 * Fills the SharedPrefsHelper dependency of an EncryptionUtil instance through Dagger's
 * MembersInjector contract. create and the constructor only keep the provider. injectMembers asks
 * that provider for a value on every call and passes it to the static injectSharedPrefsHelper.
 */
package com.garletix.kalamtime.util;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets sharedPrefsHelper by direct assignment, so that field has to stay public and non-final for
 * this to compile.
 */
@SuppressWarnings("all")
public final class EncryptionUtil_MembersInjector implements MembersInjector<EncryptionUtil> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public EncryptionUtil_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  /**
   * The static factory does the same as the constructor.
   */
  public static MembersInjector<EncryptionUtil> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new EncryptionUtil_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(EncryptionUtil instance) {
    // get() runs once per injection, so whether two instances share one helper depends on the
    // provider's scope.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  /**
   * Can be called on its own when a helper is already in hand, without going through a provider.
   */
  public static void injectSharedPrefsHelper(EncryptionUtil instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
