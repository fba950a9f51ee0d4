/*
 * Implements Dagger's MembersInjector for RxFirebaseShareFileWorker. It fills the worker's
 * repository and localRepo fields from two providers. injectMembers takes one value from each
 * provider per call and passes it to the static injectors. Those injectors assign the fields
 * directly and can also be called on their own with ready values.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RxFirebaseShareFileWorker_MembersInjector implements MembersInjector<RxFirebaseShareFileWorker> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public RxFirebaseShareFileWorker_MembersInjector(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<RxFirebaseShareFileWorker> create(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    return new RxFirebaseShareFileWorker_MembersInjector(repositoryProvider, localRepoProvider);
  }

  /**
   * Each call asks both providers again. Whether the worker gets a new or a shared instance
   * depends on how the binding is scoped, not on this class. The repository is set before
   * localRepo.
   */
  @Override
  public void injectMembers(RxFirebaseShareFileWorker instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  /**
   * The field is overwritten on every call, so injecting the same worker twice replaces the
   * earlier values.
   */
  public static void injectRepository(RxFirebaseShareFileWorker instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepo(RxFirebaseShareFileWorker instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
