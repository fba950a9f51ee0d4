/*
 * Produces SignUpViewModel for Dagger from a single Repository provider, which get() reads once
 * per call before passing the Repository to newInstance.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SignUpViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Whether each SignUpViewModel gets the same Repository depends on how this provider is bound.
   */
  private final Provider<Repository> repositoryProvider;

  public SignUpViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SignUpViewModel_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider.
   */
  public static SignUpViewModel newInstance(Repository repository) {
    return new SignUpViewModel(repository);
  }
}
