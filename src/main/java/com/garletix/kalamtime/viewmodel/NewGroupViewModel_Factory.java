/*
 * Makes NewGroupViewModel for Dagger: the single Repository provider is stored at construction and
 * queried each time get() runs, and newInstance does the constructor call.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NewGroupViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class NewGroupViewModel_Factory implements Factory<NewGroupViewModel> {
  /**
   * Final and set once; this class never replaces it.
   */
  private final Provider<Repository> repositoryProvider;

  public NewGroupViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewGroupViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static NewGroupViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new NewGroupViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct route when a Repository is already in hand.
   */
  public static NewGroupViewModel newInstance(Repository repository) {
    return new NewGroupViewModel(repository);
  }
}
