/*
 * Supplies ContactsDao, reached through the RoomDB that roomDBProvider returns and then through
 * AppModule.provideContactsDao.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.localdb.RoomDB;
import com.garletix.kalamtime.localdb.dao.ContactsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_ProvideContactsDaoFactory implements Factory<ContactsDao> {
  private final AppModule module;

  private final Provider<RoomDB> roomDBProvider;

  public AppModule_ProvideContactsDaoFactory(AppModule module, Provider<RoomDB> roomDBProvider) {
    this.module = module;
    this.roomDBProvider = roomDBProvider;
  }

  @Override
  public ContactsDao get() {
    // No caching here: two get() calls run provideContactsDao twice, each with whatever RoomDB the
    // provider returns at that moment.
    return provideContactsDao(module, roomDBProvider.get());
  }

  public static AppModule_ProvideContactsDaoFactory create(AppModule module, Provider<RoomDB> roomDBProvider) {
    return new AppModule_ProvideContactsDaoFactory(module, roomDBProvider);
  }

  /**
   * A null from the module method surfaces as a NullPointerException at this call.
   */
  public static ContactsDao provideContactsDao(AppModule instance, RoomDB roomDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactsDao(roomDB));
  }
}
