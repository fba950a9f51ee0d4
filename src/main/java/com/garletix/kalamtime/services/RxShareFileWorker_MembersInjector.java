/*
 * Implements Dagger's MembersInjector for RxShareFileWorker. It fills the worker's repository and
 * localRepo fields, which are the targets of its @Inject lateinit properties. injectMembers pulls
 * one value from each provider per call and hands it to the matching static injector. Each static
 * injector only assigns its one field, so it can be used with a value from anywhere.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RxShareFileWorker_MembersInjector implements MembersInjector<RxShareFileWorker> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public RxShareFileWorker_MembersInjector(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<RxShareFileWorker> create(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    return new RxShareFileWorker_MembersInjector(repositoryProvider, localRepoProvider);
  }

  /**
   * Both providers are queried on every call, and any earlier field values are replaced; the
   * repository is always set first.
   */
  @Override
  public void injectMembers(RxShareFileWorker instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectRepository(RxShareFileWorker instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepo(RxShareFileWorker instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
