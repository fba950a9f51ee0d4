/*
 * Supplies a Retrofit instance by passing a Gson and an OkHttpClient, taken fresh from their
 * providers on each get, to the static UtilsModule.provideRetrofit$app_release.
 */
package com.garletix.kalamtime.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class UtilsModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UtilsModule_ProvideRetrofit$app_releaseFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$app_release(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static UtilsModule_ProvideRetrofit$app_releaseFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UtilsModule_ProvideRetrofit$app_releaseFactory(gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit$app_release(Gson gson, OkHttpClient okHttpClient) {
    // Fails with a NullPointerException if the module returns null. Otherwise the Retrofit object
    // is returned as built, with no further configuration added here.
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideRetrofit$app_release(gson, okHttpClient));
  }
}
