/*
 * Gives Dagger UserProfileViewModel instances from a Repository provider and a LocalRepo provider;
 * each get() reads both once, Repository first, and passes them to newInstance.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserProfileViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  private final Provider<Repository> repositoryProvider;

  /**
   * Provides the LocalRepo that UserProfileViewModel uses for nickname writes.
   */
  private final Provider<LocalRepo> localRepoProvider;

  public UserProfileViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public UserProfileViewModel get() {
    // Whether either dependency is shared between instances is up to the providers' bindings.
    return newInstance(repositoryProvider.get(), localRepoProvider.get());
  }

  public static UserProfileViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    return new UserProfileViewModel_Factory(repositoryProvider, localRepoProvider);
  }

  /**
   * Takes both dependencies directly, with no providers.
   */
  public static UserProfileViewModel newInstance(Repository repository, LocalRepo localRepo) {
    return new UserProfileViewModel(repository, localRepo);
  }
}
