/*
 * Gives a RxFirebaseMediaWorkerOld its Repository and LocalRepo from two Dagger Providers held
 * since construction. injectMembers gets one value from each provider and assigns it with the
 * matching static setter.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RxFirebaseMediaWorkerOld_MembersInjector implements MembersInjector<RxFirebaseMediaWorkerOld> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  /**
   * This only stores the providers; no dependency is created until injectMembers runs.
   */
  public RxFirebaseMediaWorkerOld_MembersInjector(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<RxFirebaseMediaWorkerOld> create(Provider<Repository> repositoryProvider, Provider<LocalRepo> localRepoProvider) {
    return new RxFirebaseMediaWorkerOld_MembersInjector(repositoryProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(RxFirebaseMediaWorkerOld instance) {
    // Repository is set first, then LocalRepo; if a provider throws, the fields after it stay
    // unset.
    injectRepository(instance, repositoryProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectRepository(RxFirebaseMediaWorkerOld instance, Repository repository) {
    instance.repository = repository;
  }

  /**
   * This is a direct field write that replaces any earlier value.
   */
  public static void injectLocalRepo(RxFirebaseMediaWorkerOld instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
