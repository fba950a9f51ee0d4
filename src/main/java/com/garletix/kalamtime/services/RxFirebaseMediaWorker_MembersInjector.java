/*
 * Fills RxFirebaseMediaWorker's repository and localRepo from two Dagger Providers. Each
 * injectMembers call draws a value from each provider and stores it with the matching static
 * setter.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RxFirebaseMediaWorker_MembersInjector implements MembersInjector<RxFirebaseMediaWorker> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public RxFirebaseMediaWorker_MembersInjector(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  /**
   * Each call returns a new injector that shares only the providers passed in.
   */
  public static MembersInjector<RxFirebaseMediaWorker> create(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    return new RxFirebaseMediaWorker_MembersInjector(repositoryProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(RxFirebaseMediaWorker instance) {
    // Both fields are lateinit and read by createWork, so reading them before they are set throws
    // UninitializedPropertyAccessException.
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectRepository(RxFirebaseMediaWorker instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepo(RxFirebaseMediaWorker instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
