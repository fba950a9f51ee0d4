/*
 * Supplies CallLogsViewModel objects. get() asks repositoryProvider and then localRepoProvider for
 * one value each and passes them, in that order, to the static newInstance. create wraps a pair of
 * providers in a new factory, while newInstance takes ready values for callers that already hold
 * them.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CallLogsViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class CallLogsViewModel_Factory implements Factory<CallLogsViewModel> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public CallLogsViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public CallLogsViewModel get() {
    // Both providers are asked again on each call, and this factory caches nothing.
    return newInstance(repositoryProvider.get(), localRepoProvider.get());
  }

  public static CallLogsViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    return new CallLogsViewModel_Factory(repositoryProvider, localRepoProvider);
  }

  public static CallLogsViewModel newInstance(Repository repository, LocalRepo localRepo) {
    return new CallLogsViewModel(repository, localRepo);
  }
}
