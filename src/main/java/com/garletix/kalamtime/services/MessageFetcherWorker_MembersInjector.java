/*
 * Sets the LocalRepo, Repository and SharedPrefsHelper fields of a MessageFetcherWorker. The three
 * Dagger Providers are kept from the constructor or create, and injectMembers draws one value from
 * each in turn and stores it through its static setter.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;
import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MessageFetcherWorker_MembersInjector implements MembersInjector<MessageFetcherWorker> {
  private final Provider<LocalRepo> localRepoProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  /**
   * The providers are only stored here; no dependency is created until injectMembers runs.
   */
  public MessageFetcherWorker_MembersInjector(Provider<LocalRepo> localRepoProvider, Provider<Repository> repositoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.localRepoProvider = localRepoProvider;
    this.repositoryProvider = repositoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  /**
   * Each call builds a new injector that shares only the providers passed in.
   */
  public static MembersInjector<MessageFetcherWorker> create(Provider<LocalRepo> localRepoProvider, Provider<Repository> repositoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new MessageFetcherWorker_MembersInjector(localRepoProvider, repositoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(MessageFetcherWorker instance) {
    // The order is LocalRepo, Repository, SharedPrefsHelper; if a provider throws, the fields
    // before it are already set and the later ones stay unset.
    injectLocalRepo(instance, localRepoProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectLocalRepo(MessageFetcherWorker instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }

  /**
   * This is a direct field write that replaces any earlier value.
   */
  public static void injectRepository(MessageFetcherWorker instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPrefsHelper(MessageFetcherWorker instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
