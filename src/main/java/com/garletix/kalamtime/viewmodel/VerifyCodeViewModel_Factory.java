/*
 * Creates VerifyCodeViewModel for Dagger: the constructor stores one Repository provider, and
 * get() reads it and passes the result to newInstance, which calls the ViewModel's constructor.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds VerifyCodeViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class VerifyCodeViewModel_Factory implements Factory<VerifyCodeViewModel> {
  /**
   * Queried on every get(); nothing is cached here.
   */
  private final Provider<Repository> repositoryProvider;

  public VerifyCodeViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyCodeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VerifyCodeViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new VerifyCodeViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct path for a caller holding a Repository.
   */
  public static VerifyCodeViewModel newInstance(Repository repository) {
    return new VerifyCodeViewModel(repository);
  }
}
