/*
 * Supplies FriendRequestViewModel to Dagger. get() takes a Repository from the stored provider and
 * hands it to newInstance, and create makes a factory around a given provider.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FriendRequestViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class FriendRequestViewModel_Factory implements Factory<FriendRequestViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FriendRequestViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FriendRequestViewModel get() {
    // The provider is resolved anew on each call. This factory keeps no Repository itself.
    return newInstance(repositoryProvider.get());
  }

  public static FriendRequestViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new FriendRequestViewModel_Factory(repositoryProvider);
  }

  public static FriendRequestViewModel newInstance(Repository repository) {
    return new FriendRequestViewModel(repository);
  }
}
