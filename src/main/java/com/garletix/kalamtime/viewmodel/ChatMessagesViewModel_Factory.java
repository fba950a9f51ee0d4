/*
 * Builds ChatMessagesViewModel for Dagger from a Repository provider and a LocalRepo provider kept
 * in final fields. get() resolves both and delegates to the static newInstance. create makes the
 * factory from two providers without calling either one.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ChatMessagesViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class ChatMessagesViewModel_Factory implements Factory<ChatMessagesViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public ChatMessagesViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public ChatMessagesViewModel get() {
    // Each call to get() resolves both providers again, Repository first.
    return newInstance(repositoryProvider.get(), localRepoProvider.get());
  }

  public static ChatMessagesViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    return new ChatMessagesViewModel_Factory(repositoryProvider, localRepoProvider);
  }

  public static ChatMessagesViewModel newInstance(Repository repository, LocalRepo localRepo) {
    return new ChatMessagesViewModel(repository, localRepo);
  }
}
