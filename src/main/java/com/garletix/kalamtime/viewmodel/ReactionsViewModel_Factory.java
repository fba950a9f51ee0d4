/*
 * Produces ReactionsViewModel on demand: get() takes a Repository from the stored provider and
 * hands it to newInstance, which calls the constructor.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ReactionsViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class ReactionsViewModel_Factory implements Factory<ReactionsViewModel> {
  /**
   * Read on each get(), so the binding behind it decides whether instances share one Repository.
   */
  private final Provider<Repository> repositoryProvider;

  public ReactionsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReactionsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as the constructor.
   */
  public static ReactionsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ReactionsViewModel_Factory(repositoryProvider);
  }

  /**
   * Needs no provider.
   */
  public static ReactionsViewModel newInstance(Repository repository) {
    return new ReactionsViewModel(repository);
  }
}
