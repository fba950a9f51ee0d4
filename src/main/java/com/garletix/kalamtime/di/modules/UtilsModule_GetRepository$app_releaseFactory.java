/*
 * Each get() first resolves ApiCallInterface through its provider, which in turn needs Retrofit,
 * and then calls UtilsModule.getRepository$app_release to wrap it in a new Repository.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.repository.Repository;
import com.garletix.kalamtime.repository.net.ApiCallInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Repository from UtilsModule's static method, built from the ApiCallInterface the provider gives.
 */
@SuppressWarnings("all")
public final class UtilsModule_GetRepository$app_releaseFactory implements Factory<Repository> {
  /**
   * Only the provider is stored, so creating the factory builds neither the API interface nor the
   * Retrofit behind it.
   */
  private final Provider<ApiCallInterface> apiCallInterfaceProvider;

  public UtilsModule_GetRepository$app_releaseFactory(Provider<ApiCallInterface> apiCallInterfaceProvider) {
    this.apiCallInterfaceProvider = apiCallInterfaceProvider;
  }

  @Override
  public Repository get() {
    return getRepository$app_release(apiCallInterfaceProvider.get());
  }

  public static UtilsModule_GetRepository$app_releaseFactory create(Provider<ApiCallInterface> apiCallInterfaceProvider) {
    return new UtilsModule_GetRepository$app_releaseFactory(apiCallInterfaceProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here.
   */
  public static Repository getRepository$app_release(ApiCallInterface apiCallInterface) {
    return Preconditions.checkNotNullFromProvides(UtilsModule.getRepository$app_release(apiCallInterface));
  }
}
