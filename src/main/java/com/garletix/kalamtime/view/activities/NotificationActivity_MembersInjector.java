/*
 * Fills NotificationActivity's injected sharedPrefsHelper field from a Provider, through an
 * injector instance or the static setter.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public NotificationActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<NotificationActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new NotificationActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    // Calls get() once for each activity passed in; whether that returns one shared object or a
    // new one is up to the provider.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  /**
   * Assigns the lateinit backing field directly, so the Kotlin property must not be made private.
   */
  public static void injectSharedPrefsHelper(NotificationActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
