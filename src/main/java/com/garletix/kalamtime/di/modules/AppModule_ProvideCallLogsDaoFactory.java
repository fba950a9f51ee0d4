/*
 * Supplies CallLogsDao in two chained steps: roomDBProvider.get() yields the database, and the
 * static provideCallLogsDao calls AppModule.provideCallLogsDao on it.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.localdb.RoomDB;
import com.garletix.kalamtime.localdb.dao.CallLogsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideCallLogsDaoFactory implements Factory<CallLogsDao> {
  private final AppModule module;

  private final Provider<RoomDB> roomDBProvider;

  public AppModule_ProvideCallLogsDaoFactory(AppModule module, Provider<RoomDB> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public CallLogsDao get() {
    return provideCallLogsDao(module, roomDBProvider.get());
  }

  public static AppModule_ProvideCallLogsDaoFactory create(AppModule module, Provider<RoomDB> roomDBProvider) {
    return new AppModule_ProvideCallLogsDaoFactory(module, roomDBProvider);
  }

  /**
   * Usable without a factory instance; Preconditions.checkNotNullFromProvides passes the DAO
   * through and throws a NullPointerException only if the module returned null.
   */
  public static CallLogsDao provideCallLogsDao(AppModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallLogsDao(roomDB));
  }
}
