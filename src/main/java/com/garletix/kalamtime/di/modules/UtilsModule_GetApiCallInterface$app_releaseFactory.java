/*
 * No module instance is held: the factory keeps only a Retrofit provider. Each get() resolves
 * Retrofit and calls UtilsModule.getApiCallInterface$app_release, which runs retrofit.create
 * again.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.repository.net.ApiCallInterface;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApiCallInterface from UtilsModule's static method, built from the Retrofit the provider gives.
 */
@SuppressWarnings("all")
public final class UtilsModule_GetApiCallInterface$app_releaseFactory implements Factory<ApiCallInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public UtilsModule_GetApiCallInterface$app_releaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCallInterface get() {
    // Retrofit is fetched before the interface is created, so Gson and OkHttpClient behind it are
    // resolved first.
    return getApiCallInterface$app_release(retrofitProvider.get());
  }

  public static UtilsModule_GetApiCallInterface$app_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new UtilsModule_GetApiCallInterface$app_releaseFactory(retrofitProvider);
  }

  /**
   * Static, taking the Retrofit directly, so it can be called without a factory; a null from
   * UtilsModule raises a NullPointerException.
   */
  public static ApiCallInterface getApiCallInterface$app_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UtilsModule.getApiCallInterface$app_release(retrofit));
  }
}
