/*
 * Supplies StatusDao: roomDBProvider yields the RoomDB, and AppModule.provideStatusDao reads
 * StatusDao from it.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.localdb.RoomDB;
import com.garletix.kalamtime.localdb.dao.StatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideStatusDaoFactory implements Factory<StatusDao> {
  private final AppModule module;

  private final Provider<RoomDB> roomDBProvider;

  /**
   * Stores the module and the provider only; neither is called until get(), and neither is checked
   * for null here.
   */
  public AppModule_ProvideStatusDaoFactory(AppModule module, Provider<RoomDB> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public StatusDao get() {
    return provideStatusDao(module, roomDBProvider.get());
  }

  public static AppModule_ProvideStatusDaoFactory create(AppModule module, Provider<RoomDB> roomDBProvider) {
    return new AppModule_ProvideStatusDaoFactory(module, roomDBProvider);
  }

  public static StatusDao provideStatusDao(AppModule instance, RoomDB roomDB) {
    // The non-null check makes a null DAO fail with a NullPointerException at injection rather
    // than later, at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusDao(roomDB));
  }
}
