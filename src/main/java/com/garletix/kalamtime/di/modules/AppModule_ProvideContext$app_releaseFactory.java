/*
 * Supplies the Android Context held by AppModule by calling provideContext$app_release on the
 * module passed to create. This is the Context binding that provideRoomDB's context parameter asks
 * for. A null from the module method raises a NullPointerException.
 */
package com.garletix.kalamtime.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_ProvideContext$app_releaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContext$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$app_release(module);
  }

  public static AppModule_ProvideContext$app_releaseFactory create(AppModule module) {
    return new AppModule_ProvideContext$app_releaseFactory(module);
  }

  public static Context provideContext$app_release(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext$app_release());
  }
}
