/*
 * Gives Dagger a way to build EditUserProfileViewModel from a single Repository provider. get()
 * resolves the provider and calls newInstance, and create wraps a provider in a new factory.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EditUserProfileViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class EditUserProfileViewModel_Factory implements Factory<EditUserProfileViewModel> {
  private final Provider<Repository> repositoryProvider;

  public EditUserProfileViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditUserProfileViewModel get() {
    // The provider is asked on every get(). The factory holds no Repository of its own.
    return newInstance(repositoryProvider.get());
  }

  public static EditUserProfileViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EditUserProfileViewModel_Factory(repositoryProvider);
  }

  public static EditUserProfileViewModel newInstance(Repository repository) {
    return new EditUserProfileViewModel(repository);
  }
}
