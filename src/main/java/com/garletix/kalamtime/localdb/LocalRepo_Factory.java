/*
 * Builds a LocalRepo by calling its constructor directly with eight DAOs, rather than going
 * through a module method. The constructor stores one Provider per DAO. get resolves each one and
 * forwards the values to newInstance, and create is a static shortcut to the constructor. No
 * module object is involved; the only state is the eight providers, fixed at construction.
 */
package com.garletix.kalamtime.localdb;

import com.garletix.kalamtime.localdb.dao.AllChatListDao;
import com.garletix.kalamtime.localdb.dao.CallLogsDao;
import com.garletix.kalamtime.localdb.dao.ChatDataDao;
import com.garletix.kalamtime.localdb.dao.ContactsDao;
import com.garletix.kalamtime.localdb.dao.GroupDetailDao;
import com.garletix.kalamtime.localdb.dao.GroupFilesDao;
import com.garletix.kalamtime.localdb.dao.MediaDao;
import com.garletix.kalamtime.localdb.dao.StatusDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LocalRepo_Factory implements Factory<LocalRepo> {
  /**
   * Supplies the ContactsDao. The name follows the constructor's first parameter, dao, not the DAO
   * type, and daoChatsProvider below likewise carries the AllChatListDao.
   */
  private final Provider<ContactsDao> daoProvider;

  private final Provider<AllChatListDao> daoChatsProvider;

  private final Provider<ChatDataDao> chatDataDaoProvider;

  private final Provider<CallLogsDao> callLogsDaoProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<GroupFilesDao> groupFilesDaoProvider;

  private final Provider<GroupDetailDao> groupDetailDaoProvider;

  private final Provider<StatusDao> statusDaoProvider;

  public LocalRepo_Factory(Provider<ContactsDao> daoProvider,
      Provider<AllChatListDao> daoChatsProvider, Provider<ChatDataDao> chatDataDaoProvider,
      Provider<CallLogsDao> callLogsDaoProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<GroupFilesDao> groupFilesDaoProvider, Provider<GroupDetailDao> groupDetailDaoProvider,
      Provider<StatusDao> statusDaoProvider) {
    this.daoProvider = daoProvider;
    this.daoChatsProvider = daoChatsProvider;
    this.chatDataDaoProvider = chatDataDaoProvider;
    this.callLogsDaoProvider = callLogsDaoProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.groupFilesDaoProvider = groupFilesDaoProvider;
    this.groupDetailDaoProvider = groupDetailDaoProvider;
    this.statusDaoProvider = statusDaoProvider;
  }

  @Override
  public LocalRepo get() {
    // All eight providers are queried on every call, so each get produces a new LocalRepo built
    // from whatever those providers return at that moment.
    return newInstance(daoProvider.get(), daoChatsProvider.get(), chatDataDaoProvider.get(), callLogsDaoProvider.get(), mediaDaoProvider.get(), groupFilesDaoProvider.get(), groupDetailDaoProvider.get(), statusDaoProvider.get());
  }

  public static LocalRepo_Factory create(Provider<ContactsDao> daoProvider,
      Provider<AllChatListDao> daoChatsProvider, Provider<ChatDataDao> chatDataDaoProvider,
      Provider<CallLogsDao> callLogsDaoProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<GroupFilesDao> groupFilesDaoProvider, Provider<GroupDetailDao> groupDetailDaoProvider,
      Provider<StatusDao> statusDaoProvider) {
    return new LocalRepo_Factory(daoProvider, daoChatsProvider, chatDataDaoProvider, callLogsDaoProvider, mediaDaoProvider, groupFilesDaoProvider, groupDetailDaoProvider, statusDaoProvider);
  }

  public static LocalRepo newInstance(ContactsDao dao, AllChatListDao daoChats,
      ChatDataDao chatDataDao, CallLogsDao callLogsDao, MediaDao mediaDao,
      GroupFilesDao groupFilesDao, GroupDetailDao groupDetailDao, StatusDao statusDao) {
    // The arguments must line up with the LocalRepo constructor's parameter order. Because this is
    // a constructor call it cannot return null, so no null check is applied, unlike the
    // module-provided values.
    return new LocalRepo(dao, daoChats, chatDataDao, callLogsDao, mediaDao, groupFilesDao, groupDetailDao, statusDao);
  }
}
