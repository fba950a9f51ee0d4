/*
 * Sets GalleryPostActivity's one injected field. injectMembers takes a value from the
 * SharedPrefsHelper Provider and writes it through the static setter, which callers holding a
 * helper can also use directly. The activity's onCreate requests injection right after
 * super.onCreate, and nothing before that reads the field.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class GalleryPostActivity_MembersInjector implements MembersInjector<GalleryPostActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public GalleryPostActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<GalleryPostActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new GalleryPostActivity_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(GalleryPostActivity instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(GalleryPostActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
