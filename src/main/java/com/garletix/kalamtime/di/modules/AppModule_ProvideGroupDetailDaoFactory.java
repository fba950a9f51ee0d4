/*
 * Supplies GroupDetailDao in two steps that run in this order: roomDBProvider.get() produces the
 * database, then provideGroupDetailDao calls AppModule.provideGroupDetailDao on it and checks that
 * the result is not null.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.localdb.RoomDB;
import com.garletix.kalamtime.localdb.dao.GroupDetailDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideGroupDetailDaoFactory implements Factory<GroupDetailDao> {
  private final AppModule module;

  private final Provider<RoomDB> roomDBProvider;

  /**
   * Keeps the module as well as the provider because provideGroupDetailDao is an instance method
   * of AppModule, not a static one.
   */
  public AppModule_ProvideGroupDetailDaoFactory(AppModule module, Provider<RoomDB> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public GroupDetailDao get() {
    return provideGroupDetailDao(module, roomDBProvider.get());
  }

  public static AppModule_ProvideGroupDetailDaoFactory create(AppModule module, Provider<RoomDB> roomDBProvider) {
    return new AppModule_ProvideGroupDetailDaoFactory(module, roomDBProvider);
  }

  public static GroupDetailDao provideGroupDetailDao(AppModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupDetailDao(roomDB));
  }
}
