/*
 * Gives OpenMediaActivity its SharedPrefsHelper, either from the stored Provider through
 * injectMembers or through the static injectSharedPrefsHelper for a helper already at hand.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OpenMediaActivity_MembersInjector implements MembersInjector<OpenMediaActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public OpenMediaActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<OpenMediaActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new OpenMediaActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(OpenMediaActivity instance) {
    // One get() for each activity injected.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  /**
   * Plain field assignment, so the activity's field must stay reachable from this package.
   */
  public static void injectSharedPrefsHelper(OpenMediaActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
