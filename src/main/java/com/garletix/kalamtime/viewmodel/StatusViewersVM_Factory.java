/*
 * Makes StatusViewersVM for Dagger: the stored Repository provider is read on each get(), and the
 * Repository goes to newInstance, which calls the constructor.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StatusViewersVM by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class StatusViewersVM_Factory implements Factory<StatusViewersVM> {
  /**
   * Final, set once by the constructor.
   */
  private final Provider<Repository> repositoryProvider;

  public StatusViewersVM_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StatusViewersVM get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static StatusViewersVM_Factory create(Provider<Repository> repositoryProvider) {
    return new StatusViewersVM_Factory(repositoryProvider);
  }

  /**
   * Usable with a Repository already obtained.
   */
  public static StatusViewersVM newInstance(Repository repository) {
    return new StatusViewersVM(repository);
  }
}
