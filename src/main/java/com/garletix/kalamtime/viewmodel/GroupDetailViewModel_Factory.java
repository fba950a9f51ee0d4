/*
 * Supplies GroupDetailViewModel to Dagger from two providers held in final fields; each get()
 * pulls one Repository and one LocalRepo and passes them, in that order, to newInstance.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GroupDetailViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class GroupDetailViewModel_Factory implements Factory<GroupDetailViewModel> {
  /**
   * Asked once per get(); whether it returns a shared Repository or a new one depends on how it is
   * bound.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public GroupDetailViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public GroupDetailViewModel get() {
    return newInstance(repositoryProvider.get(), localRepoProvider.get());
  }

  public static GroupDetailViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    return new GroupDetailViewModel_Factory(repositoryProvider, localRepoProvider);
  }

  /**
   * Takes ready dependencies, so a caller that already holds both can skip the providers.
   */
  public static GroupDetailViewModel newInstance(Repository repository, LocalRepo localRepo) {
    return new GroupDetailViewModel(repository, localRepo);
  }
}
