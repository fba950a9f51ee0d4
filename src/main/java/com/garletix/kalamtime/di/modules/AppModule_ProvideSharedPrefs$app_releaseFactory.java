/*
 * Supplies SharedPreferences by calling provideSharedPrefs$app_release on the module given to
 * create, which opens the private "kalam-prefs" file through the module's context.
 */
package com.garletix.kalamtime.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideSharedPrefs$app_releaseFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPrefs$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPrefs$app_release(module);
  }

  public static AppModule_ProvideSharedPrefs$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideSharedPrefs$app_releaseFactory(module);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides, which throws a
   * NullPointerException on null and otherwise returns the value unchanged.
   */
  public static SharedPreferences provideSharedPrefs$app_release(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefs$app_release());
  }
}
