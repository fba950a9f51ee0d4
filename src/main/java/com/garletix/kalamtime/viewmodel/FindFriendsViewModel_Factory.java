/*
 * Produces FindFriendsViewModel for Dagger from a Repository provider. get() resolves that
 * provider and hands the value to newInstance. create wraps a provider in a new factory.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FindFriendsViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class FindFriendsViewModel_Factory implements Factory<FindFriendsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FindFriendsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FindFriendsViewModel get() {
    // The provider is asked on each call. Nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static FindFriendsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new FindFriendsViewModel_Factory(repositoryProvider);
  }

  public static FindFriendsViewModel newInstance(Repository repository) {
    return new FindFriendsViewModel(repository);
  }
}
