/*
 * Implements Dagger's MembersInjector for WorkMangerScheduler. It writes the scheduler's
 * repository and localRepo fields from two providers. injectMembers fetches one value from each
 * provider every time it runs and passes it to the static injectors, setting the repository first.
 * Each static injector assigns its field directly, so a caller with an existing value can set one
 * field alone.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WorkMangerScheduler_MembersInjector implements MembersInjector<WorkMangerScheduler> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public WorkMangerScheduler_MembersInjector(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<WorkMangerScheduler> create(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    return new WorkMangerScheduler_MembersInjector(repositoryProvider, localRepoProvider);
  }

  /**
   * Calling this again asks both providers afresh and overwrites both fields.
   */
  @Override
  public void injectMembers(WorkMangerScheduler instance) {
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectRepository(WorkMangerScheduler instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectLocalRepo(WorkMangerScheduler instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
