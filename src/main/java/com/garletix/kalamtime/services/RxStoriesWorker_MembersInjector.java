/*
 * Implements Dagger's MembersInjector for RxStoriesWorker. It assigns the two fields that
 * createWork uses to upload and to track progress. injectMembers takes a Repository and a
 * LocalRepo from its providers, in that order, and passes them to the static injectors. These
 * write the fields directly, and either one can be called alone with an existing value.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RxStoriesWorker_MembersInjector implements MembersInjector<RxStoriesWorker> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public RxStoriesWorker_MembersInjector(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<RxStoriesWorker> create(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    return new RxStoriesWorker_MembersInjector(repositoryProvider, localRepoProvider);
  }

  /**
   * Both providers are asked again on every call, so re-injecting a worker replaces both fields.
   */
  @Override
  public void injectMembers(RxStoriesWorker instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectRepository(RxStoriesWorker instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepo(RxStoriesWorker instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
