/*
 * Builds StatusViewModel from two providers, Repository and LocalRepo; get() reads each once,
 * Repository first, and passes both to newInstance in constructor order.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StatusViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class StatusViewModel_Factory implements Factory<StatusViewModel> {
  /**
   * Neither provider is cached here; a fresh value is requested per get(), and the bindings decide
   * whether it is shared.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public StatusViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public StatusViewModel get() {
    return newInstance(repositoryProvider.get(), localRepoProvider.get());
  }

  public static StatusViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    // Same as calling the constructor.
    return new StatusViewModel_Factory(repositoryProvider, localRepoProvider);
  }

  /**
   * For callers that already hold both dependencies.
   */
  public static StatusViewModel newInstance(Repository repository, LocalRepo localRepo) {
    return new StatusViewModel(repository, localRepo);
  }
}
