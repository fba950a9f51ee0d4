/*
 * Fills NewWelcomeActivity's injected sharedPrefsHelper field from a Provider, either through an
 * injector instance or through the static setter.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewWelcomeActivity_MembersInjector implements MembersInjector<NewWelcomeActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public NewWelcomeActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<NewWelcomeActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new NewWelcomeActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(NewWelcomeActivity instance) {
    // Asks the provider each time an activity is injected, so each new activity object gets
    // whatever the provider returns at that moment.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  /**
   * Writes the lateinit property's backing field directly, which works only while that property
   * stays non-private.
   */
  public static void injectSharedPrefsHelper(NewWelcomeActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
