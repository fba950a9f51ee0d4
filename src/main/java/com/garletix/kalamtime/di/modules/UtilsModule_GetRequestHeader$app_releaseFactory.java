/*
 * Supplies an OkHttpClient to the Dagger graph. get pulls an HttpLoggingInterceptor and a
 * UserAgentInterceptor from their providers and passes them to the static
 * UtilsModule.getRequestHeader$app_release, whose result must not be null.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.repository.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings("all")
public final class UtilsModule_GetRequestHeader$app_releaseFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public UtilsModule_GetRequestHeader$app_releaseFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No module instance is held or needed, because the UtilsModule method is static. Both
    // providers are queried on every call.
    return getRequestHeader$app_release(interceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static UtilsModule_GetRequestHeader$app_releaseFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new UtilsModule_GetRequestHeader$app_releaseFactory(interceptorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient getRequestHeader$app_release(HttpLoggingInterceptor interceptor,
      UserAgentInterceptor userAgentInterceptor) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // code that injects the client.
    return Preconditions.checkNotNullFromProvides(UtilsModule.getRequestHeader$app_release(interceptor, userAgentInterceptor));
  }
}
