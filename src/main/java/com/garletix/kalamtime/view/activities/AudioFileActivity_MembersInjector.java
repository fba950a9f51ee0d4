/*
 * Sets AudioFileActivity's injected field for Dagger. On each call, injectMembers takes one
 * SharedPrefsHelper from the provider and writes it straight into the activity's sharedPrefsHelper
 * field. The field stays unset until doInjection runs in onCreate.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AudioFileActivity_MembersInjector implements MembersInjector<AudioFileActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public AudioFileActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<AudioFileActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new AudioFileActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(AudioFileActivity instance) {
    // Resolved once for each injection; the provider decides whether instances are shared.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(AudioFileActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
