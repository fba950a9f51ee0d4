package com.garletix.kalamtime.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SharedPrefsHelper by calling its constructor directly with the component's
 * SharedPreferences.
 */
@SuppressWarnings("all")
public final class SharedPrefsHelper_Factory implements Factory<SharedPrefsHelper> {
  /**
   * Resolved only in get(), so creating the factory never reads SharedPreferences.
   */
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public SharedPrefsHelper_Factory(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public SharedPrefsHelper get() {
    // Every call resolves the provider and returns a new SharedPrefsHelper. Nothing is cached
    // here; the component wraps this factory in DoubleCheck.
    return newInstance(mSharedPreferencesProvider.get());
  }

  public static SharedPrefsHelper_Factory create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new SharedPrefsHelper_Factory(mSharedPreferencesProvider);
  }

  /**
   * Static, so a SharedPreferences already at hand can be passed without a factory; get() goes
   * through it too, so the constructor is called in one place.
   */
  public static SharedPrefsHelper newInstance(SharedPreferences mSharedPreferences) {
    return new SharedPrefsHelper(mSharedPreferences);
  }
}
