/*
 * Implements Dagger's MembersInjector for SFUService, with a single dependency. injectMembers asks
 * its provider for a SharedPrefsHelper on each call and passes it to the static injector, which
 * assigns the service's field directly. Calling it again replaces the field with a fresh value
 * from the provider.
 */
package com.garletix.kalamtime.sfu;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SFUService_MembersInjector implements MembersInjector<SFUService> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SFUService_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<SFUService> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SFUService_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(SFUService instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(SFUService instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
