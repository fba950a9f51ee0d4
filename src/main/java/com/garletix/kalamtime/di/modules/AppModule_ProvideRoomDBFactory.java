/*
 * Supplies RoomDB: get() asks contextProvider for a Context and passes it with the module to
 * AppModule.provideRoomDB, which builds the "kalam_db" database.
 */
package com.garletix.kalamtime.di.modules;

import android.content.Context;

import com.garletix.kalamtime.localdb.RoomDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideRoomDBFactory implements Factory<RoomDB> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRoomDBFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDB get() {
    // get() keeps no result, so each call builds a new RoomDB through Room.databaseBuilder.
    return provideRoomDB(module, contextProvider.get());
  }

  public static AppModule_ProvideRoomDBFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRoomDBFactory(module, contextProvider);
  }

  /**
   * A null from the module raises a NullPointerException here.
   */
  public static RoomDB provideRoomDB(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDB(context));
  }
}
