package com.garletix.kalamtime.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson from UtilsModule's static method; the method takes nothing, so one shared factory
 * instance serves every caller.
 */
@SuppressWarnings("all")
public final class UtilsModule_ProvideGson$app_releaseFactory implements Factory<Gson> {
  /**
   * Each get() builds a new lenient Gson, with no sharing unless a scope wraps this factory.
   */
  @Override
  public Gson get() {
    return provideGson$app_release();
  }

  public static UtilsModule_ProvideGson$app_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson$app_release() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideGson$app_release());
  }

  /**
   * The holder defers INSTANCE until create() first runs; class initialisation makes it once.
   */
  private static final class InstanceHolder {
    private static final UtilsModule_ProvideGson$app_releaseFactory INSTANCE = new UtilsModule_ProvideGson$app_releaseFactory();
  }
}
