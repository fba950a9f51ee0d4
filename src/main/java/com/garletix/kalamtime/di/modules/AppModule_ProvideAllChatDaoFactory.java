/*
 * Supplies AllChatListDao: get() first asks roomDBProvider for the database, then passes it with
 * the module to provideAllChatDao, which reads the DAO off it and rejects a null with a
 * NullPointerException.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.localdb.RoomDB;
import com.garletix.kalamtime.localdb.dao.AllChatListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideAllChatDaoFactory implements Factory<AllChatListDao> {
  private final AppModule module;

  private final Provider<RoomDB> roomDBProvider;

  public AppModule_ProvideAllChatDaoFactory(AppModule module, Provider<RoomDB> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public AllChatListDao get() {
    // The RoomDB is fetched on every get(), so whether this yields one database or a new one
    // depends on the provider passed to create.
    return provideAllChatDao(module, roomDBProvider.get());
  }

  public static AppModule_ProvideAllChatDaoFactory create(AppModule module, Provider<RoomDB> roomDBProvider) {
    return new AppModule_ProvideAllChatDaoFactory(module, roomDBProvider);
  }

  public static AllChatListDao provideAllChatDao(AppModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideAllChatDao(roomDB));
  }
}
