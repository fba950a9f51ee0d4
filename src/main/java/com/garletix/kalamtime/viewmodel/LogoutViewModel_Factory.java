/*
 * Builds LogoutViewModel for Dagger from a Repository provider and a LocalRepo provider; get()
 * draws one value from each and passes them in constructor order through newInstance.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LogoutViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<Repository> repositoryProvider;

  /**
   * LocalRepo backs the local deletes that LogoutViewModel runs; it is fetched on every get(),
   * like the Repository.
   */
  private final Provider<LocalRepo> localRepoProvider;

  public LogoutViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Repository is drawn before LocalRepo.
    return newInstance(repositoryProvider.get(), localRepoProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    return new LogoutViewModel_Factory(repositoryProvider, localRepoProvider);
  }

  /**
   * Takes ready dependencies, bypassing both providers.
   */
  public static LogoutViewModel newInstance(Repository repository, LocalRepo localRepo) {
    return new LogoutViewModel(repository, localRepo);
  }
}
