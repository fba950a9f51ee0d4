/*
 * Each get() calls UtilsModule.getHttpLoggingInterceptor$app_release with no arguments and so
 * returns a new interceptor set to BASIC.
 */
package com.garletix.kalamtime.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HttpLoggingInterceptor from UtilsModule's static method; the method takes nothing, so one shared factory
 * instance serves every caller.
 */
@SuppressWarnings("all")
public final class UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return getHttpLoggingInterceptor$app_release();
  }

  /**
   * Returns the stored INSTANCE instead of allocating, which works because the factory holds no
   * state.
   */
  public static UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result raises a NullPointerException.
   */
  public static HttpLoggingInterceptor getHttpLoggingInterceptor$app_release() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.getHttpLoggingInterceptor$app_release());
  }

  /**
   * The holder class is only loaded on the first create(), so INSTANCE is built lazily, and JVM
   * class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory INSTANCE = new UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory();
  }
}
