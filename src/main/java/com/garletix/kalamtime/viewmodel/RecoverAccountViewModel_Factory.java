/*
 * Creates RecoverAccountViewModel for Dagger from one Repository provider; every get() reads the
 * provider once and passes the Repository to newInstance, which just calls the constructor.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RecoverAccountViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class RecoverAccountViewModel_Factory implements Factory<RecoverAccountViewModel> {
  /**
   * Held for the factory's lifetime and queried anew per get().
   */
  private final Provider<Repository> repositoryProvider;

  public RecoverAccountViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoverAccountViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecoverAccountViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new RecoverAccountViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller with a Repository skip the provider.
   */
  public static RecoverAccountViewModel newInstance(Repository repository) {
    return new RecoverAccountViewModel(repository);
  }
}
