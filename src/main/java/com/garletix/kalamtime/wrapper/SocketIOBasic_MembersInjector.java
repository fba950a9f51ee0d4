/*
 * Fills SocketIOBasic's sharedPrefsHelper field for Dagger. injectMembers asks the Provider for a
 * value on each call and writes it straight into the field.
 */
package com.garletix.kalamtime.wrapper;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SocketIOBasic_MembersInjector implements MembersInjector<SocketIOBasic> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SocketIOBasic_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<SocketIOBasic> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SocketIOBasic_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(SocketIOBasic instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(SocketIOBasic instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // This is a direct field write, so the field must not be private to SocketIOBasic.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
