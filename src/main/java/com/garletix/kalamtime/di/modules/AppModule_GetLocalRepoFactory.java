/*
 * Supplies a LocalRepo to the Dagger graph by calling the getLocalRepo method of an AppModule
 * instance with eight DAOs. The constructor stores the module and one Provider per DAO. get pulls
 * a value from each Provider and hands them to the static getLocalRepo, which calls the module and
 * rejects a null result. create is a static shortcut to the constructor, so callers can build the
 * factory without naming it.
 */
package com.garletix.kalamtime.di.modules;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.localdb.dao.AllChatListDao;
import com.garletix.kalamtime.localdb.dao.CallLogsDao;
import com.garletix.kalamtime.localdb.dao.ChatDataDao;
import com.garletix.kalamtime.localdb.dao.ContactsDao;
import com.garletix.kalamtime.localdb.dao.GroupDetailDao;
import com.garletix.kalamtime.localdb.dao.GroupFilesDao;
import com.garletix.kalamtime.localdb.dao.MediaDao;
import com.garletix.kalamtime.localdb.dao.StatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppModule_GetLocalRepoFactory implements Factory<LocalRepo> {
  /**
   * Held because getLocalRepo is an instance method of AppModule, so the module object must be
   * passed on every call.
   */
  private final AppModule module;

  private final Provider<ContactsDao> contactsDaoProvider;

  private final Provider<AllChatListDao> allChatListDaoProvider;

  private final Provider<ChatDataDao> chatDataDaoProvider;

  private final Provider<CallLogsDao> callLogsDaoProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<GroupFilesDao> groupFilesDaoProvider;

  private final Provider<GroupDetailDao> groupDetailDaoProvider;

  private final Provider<StatusDao> statusDaoProvider;

  public AppModule_GetLocalRepoFactory(AppModule module,
      Provider<ContactsDao> contactsDaoProvider, Provider<AllChatListDao> allChatListDaoProvider,
      Provider<ChatDataDao> chatDataDaoProvider, Provider<CallLogsDao> callLogsDaoProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<GroupFilesDao> groupFilesDaoProvider,
      Provider<GroupDetailDao> groupDetailDaoProvider, Provider<StatusDao> statusDaoProvider) {
    this.module = module;
    this.contactsDaoProvider = contactsDaoProvider;
    this.allChatListDaoProvider = allChatListDaoProvider;
    this.chatDataDaoProvider = chatDataDaoProvider;
    this.callLogsDaoProvider = callLogsDaoProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.groupFilesDaoProvider = groupFilesDaoProvider;
    this.groupDetailDaoProvider = groupDetailDaoProvider;
    this.statusDaoProvider = statusDaoProvider;
  }

  @Override
  public LocalRepo get() {
    // Each call asks all eight providers afresh, in the order of the module method's parameters.
    // Whether the DAOs or the repo are shared between calls depends on those providers and on the
    // module, not on this factory.
    return getLocalRepo(module, contactsDaoProvider.get(), allChatListDaoProvider.get(), chatDataDaoProvider.get(), callLogsDaoProvider.get(), mediaDaoProvider.get(), groupFilesDaoProvider.get(), groupDetailDaoProvider.get(), statusDaoProvider.get());
  }

  public static AppModule_GetLocalRepoFactory create(AppModule module,
      Provider<ContactsDao> contactsDaoProvider, Provider<AllChatListDao> allChatListDaoProvider,
      Provider<ChatDataDao> chatDataDaoProvider, Provider<CallLogsDao> callLogsDaoProvider,
      Provider<MediaDao> mediaDaoProvider, Provider<GroupFilesDao> groupFilesDaoProvider,
      Provider<GroupDetailDao> groupDetailDaoProvider, Provider<StatusDao> statusDaoProvider) {
    return new AppModule_GetLocalRepoFactory(module, contactsDaoProvider, allChatListDaoProvider, chatDataDaoProvider, callLogsDaoProvider, mediaDaoProvider, groupFilesDaoProvider, groupDetailDaoProvider, statusDaoProvider);
  }

  public static LocalRepo getLocalRepo(AppModule instance, ContactsDao contactsDao,
      AllChatListDao allChatListDao, ChatDataDao chatDataDao, CallLogsDao callLogsDao,
      MediaDao mediaDao, GroupFilesDao groupFilesDao, GroupDetailDao groupDetailDao,
      StatusDao statusDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null LocalRepo. The arguments pass through unchanged and in
    // the same order.
    return Preconditions.checkNotNullFromProvides(instance.getLocalRepo(contactsDao, allChatListDao, chatDataDao, callLogsDao, mediaDao, groupFilesDao, groupDetailDao, statusDao));
  }
}
