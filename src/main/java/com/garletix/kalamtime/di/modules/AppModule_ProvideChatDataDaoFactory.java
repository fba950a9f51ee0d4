/*
 * Supplies ChatDataDao: each get() pulls a RoomDB from roomDBProvider and hands it with the module
 * to AppModule.provideChatDataDao, whose result must not be null.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.localdb.RoomDB;
import com.garletix.kalamtime.localdb.dao.ChatDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideChatDataDaoFactory implements Factory<ChatDataDao> {
  private final AppModule module;

  private final Provider<RoomDB> roomDBProvider;

  /**
   * Holds the provider, not a RoomDB, so building this factory opens nothing; the database is only
   * requested once get() runs.
   */
  public AppModule_ProvideChatDataDaoFactory(AppModule module, Provider<RoomDB> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public ChatDataDao get() {
    return provideChatDataDao(module, roomDBProvider.get());
  }

  public static AppModule_ProvideChatDataDaoFactory create(AppModule module, Provider<RoomDB> roomDBProvider) {
    return new AppModule_ProvideChatDataDaoFactory(module, roomDBProvider);
  }

  public static ChatDataDao provideChatDataDao(AppModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatDataDao(roomDB));
  }
}
