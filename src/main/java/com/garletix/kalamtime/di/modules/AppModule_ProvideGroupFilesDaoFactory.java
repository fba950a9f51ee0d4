/*
 * Supplies GroupFilesDao, taken from the RoomDB that roomDBProvider returns by way of
 * AppModule.provideGroupFilesDao.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.localdb.RoomDB;
import com.garletix.kalamtime.localdb.dao.GroupFilesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideGroupFilesDaoFactory implements Factory<GroupFilesDao> {
  private final AppModule module;

  private final Provider<RoomDB> roomDBProvider;

  public AppModule_ProvideGroupFilesDaoFactory(AppModule module, Provider<RoomDB> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public GroupFilesDao get() {
    // Asks the provider for a RoomDB on each call, so a failure to open the database shows up here
    // rather than when create runs.
    return provideGroupFilesDao(module, roomDBProvider.get());
  }

  public static AppModule_ProvideGroupFilesDaoFactory create(AppModule module, Provider<RoomDB> roomDBProvider) {
    return new AppModule_ProvideGroupFilesDaoFactory(module, roomDBProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static GroupFilesDao provideGroupFilesDao(AppModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupFilesDao(roomDB));
  }
}
