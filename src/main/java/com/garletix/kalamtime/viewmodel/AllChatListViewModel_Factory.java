/*
 * Creates AllChatListViewModel instances for Dagger from two providers, one for Repository and one
 * for LocalRepo. get() resolves both providers and passes the values to newInstance. The static
 * create and newInstance let other code build the factory, or the view model itself, from
 * providers or from ready values.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AllChatListViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class AllChatListViewModel_Factory implements Factory<AllChatListViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public AllChatListViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public AllChatListViewModel get() {
    // Repository is resolved before LocalRepo, which matches the order of the constructor's
    // arguments.
    return newInstance(repositoryProvider.get(), localRepoProvider.get());
  }

  public static AllChatListViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    return new AllChatListViewModel_Factory(repositoryProvider, localRepoProvider);
  }

  public static AllChatListViewModel newInstance(Repository repository, LocalRepo localRepo) {
    return new AllChatListViewModel(repository, localRepo);
  }
}
