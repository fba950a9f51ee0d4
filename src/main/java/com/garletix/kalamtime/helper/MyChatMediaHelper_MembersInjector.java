/*
 * Fills the sharedPrefsHelper field of an already constructed MyChatMediaHelper with a
 * SharedPrefsHelper taken from a provider, one value per injectMembers call.
 */
package com.garletix.kalamtime.helper;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyChatMediaHelper_MembersInjector implements MembersInjector<MyChatMediaHelper> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public MyChatMediaHelper_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<MyChatMediaHelper> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new MyChatMediaHelper_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(MyChatMediaHelper instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(MyChatMediaHelper instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // This is a direct field assignment, so the field must stay visible within this package. Until
    // injectMembers runs, the field keeps whatever value the object set itself.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
