/*
 * Supplies UserAgentInterceptor by calling AppModule's getUserAgentInterceptor$app_release on the
 * module it was created with. get() keeps no result, so each call builds a new interceptor. The
 * static helper throws a NullPointerException if the module method returns null.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.repository.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppModule_GetUserAgentInterceptor$app_releaseFactory implements Factory<UserAgentInterceptor> {
  private final AppModule module;

  public AppModule_GetUserAgentInterceptor$app_releaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserAgentInterceptor get() {
    return getUserAgentInterceptor$app_release(module);
  }

  public static AppModule_GetUserAgentInterceptor$app_releaseFactory create(AppModule module) {
    return new AppModule_GetUserAgentInterceptor$app_releaseFactory(module);
  }

  public static UserAgentInterceptor getUserAgentInterceptor$app_release(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getUserAgentInterceptor$app_release());
  }
}
