/*
 * Turns a Repository provider into LoginViewModel instances; get() asks the provider for a
 * Repository and passes it to newInstance, which calls the constructor.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Queried anew on each get(); this factory caches nothing.
   */
  private final Provider<Repository> repositoryProvider;

  public LoginViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as the constructor with the given provider.
   */
  public static LoginViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LoginViewModel_Factory(repositoryProvider);
  }

  public static LoginViewModel newInstance(Repository repository) {
    return new LoginViewModel(repository);
  }
}
