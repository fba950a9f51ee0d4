/*
 * Writes a SharedPrefsHelper into the sharedPrefsHelper field of a ReactionsFragment. The provider
 * given at construction is asked for a value each time injectMembers runs, and the static
 * injectSharedPrefsHelper does the assignment.
 */
package com.garletix.kalamtime.view.fragments;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ReactionsFragment_MembersInjector implements MembersInjector<ReactionsFragment> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public ReactionsFragment_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<ReactionsFragment> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new ReactionsFragment_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(ReactionsFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice resolves it
    // twice. Whether it hands back the same object is up to the provider.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(ReactionsFragment instance, SharedPrefsHelper sharedPrefsHelper) {
    // This is a direct field write, with nothing cached in the injector.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
