/*
 * Gives Dagger MainViewModel instances: create stores a Repository provider and a LocalRepo
 * provider, and each get() fetches one of each and calls the constructor through newInstance.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the LocalRepo that MainViewModel writes fetched contacts into.
   */
  private final Provider<LocalRepo> localRepoProvider;

  public MainViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public MainViewModel get() {
    // Whether the two dependencies are shared between instances is decided by the providers alone.
    return newInstance(repositoryProvider.get(), localRepoProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    return new MainViewModel_Factory(repositoryProvider, localRepoProvider);
  }

  /**
   * Usable without providers.
   */
  public static MainViewModel newInstance(Repository repository, LocalRepo localRepo) {
    return new MainViewModel(repository, localRepo);
  }
}
