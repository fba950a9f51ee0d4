/*
 * Supplies MediaDao: get() resolves RoomDB through roomDBProvider and passes it with the stored
 * module to provideMediaDao.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.localdb.RoomDB;
import com.garletix.kalamtime.localdb.dao.MediaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideMediaDaoFactory implements Factory<MediaDao> {
  private final AppModule module;

  private final Provider<RoomDB> roomDBProvider;

  public AppModule_ProvideMediaDaoFactory(AppModule module, Provider<RoomDB> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public MediaDao get() {
    return provideMediaDao(module, roomDBProvider.get());
  }

  /**
   * create only stores its two arguments; nothing is resolved until get() runs.
   */
  public static AppModule_ProvideMediaDaoFactory create(AppModule module, Provider<RoomDB> roomDBProvider) {
    return new AppModule_ProvideMediaDaoFactory(module, roomDBProvider);
  }

  /**
   * Static, so a caller holding a module and a RoomDB can get the DAO without a factory; a null
   * result ends in a NullPointerException.
   */
  public static MediaDao provideMediaDao(AppModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaDao(roomDB));
  }
}
