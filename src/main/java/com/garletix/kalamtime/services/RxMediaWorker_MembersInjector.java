/*
 * Implements Dagger's MembersInjector for RxMediaWorker. It takes a Repository and a LocalRepo
 * from its two providers and writes them into the worker's lateinit fields. injectMembers fetches
 * both values on every call, setting repository before localRepo. The static injectors assign a
 * single field directly, for callers that already hold the value.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RxMediaWorker_MembersInjector implements MembersInjector<RxMediaWorker> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public RxMediaWorker_MembersInjector(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<RxMediaWorker> create(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    return new RxMediaWorker_MembersInjector(repositoryProvider, localRepoProvider);
  }

  /**
   * Nothing is cached here: a second injectMembers call asks both providers again and overwrites
   * both fields.
   */
  @Override
  public void injectMembers(RxMediaWorker instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectRepository(RxMediaWorker instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepo(RxMediaWorker instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
