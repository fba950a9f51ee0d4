/*
 * Sets AttachmentActivity's injected field for Dagger. On each call, injectMembers takes one
 * SharedPrefsHelper from the provider and stores it in sharedPrefsHelper. The activity's field is
 * therefore unset until doInjection runs in onCreate.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AttachmentActivity_MembersInjector implements MembersInjector<AttachmentActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public AttachmentActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<AttachmentActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new AttachmentActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(AttachmentActivity instance) {
    // Resolved once for each injection, so each activity instance gets what the provider hands out
    // at that moment.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(AttachmentActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
