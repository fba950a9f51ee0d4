/*
 * Sets the Repository and LocalRepo fields of a RxFirebaseShareFileWorkerOld from two Dagger
 * Providers stored at construction. injectMembers asks each provider once per call and writes the
 * result through its static setter.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RxFirebaseShareFileWorkerOld_MembersInjector implements MembersInjector<RxFirebaseShareFileWorkerOld> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  /**
   * This keeps the providers only; nothing is created yet.
   */
  public RxFirebaseShareFileWorkerOld_MembersInjector(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<RxFirebaseShareFileWorkerOld> create(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    return new RxFirebaseShareFileWorkerOld_MembersInjector(repositoryProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(RxFirebaseShareFileWorkerOld instance) {
    // Repository comes first and LocalRepo second; if the first provider throws, neither field is
    // set.
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  /**
   * Each static setter can set one field alone and overwrites any earlier value.
   */
  public static void injectRepository(RxFirebaseShareFileWorkerOld instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepo(RxFirebaseShareFileWorkerOld instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
