/*
 * Lets Dagger build LinkedDevicesViewModel from one Repository provider: create wraps it, and each
 * get() reads it once and passes the result to newInstance.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LinkedDevicesViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class LinkedDevicesViewModel_Factory implements Factory<LinkedDevicesViewModel> {
  /**
   * Read on every get(); the binding decides whether the Repository is shared.
   */
  private final Provider<Repository> repositoryProvider;

  public LinkedDevicesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinkedDevicesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LinkedDevicesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new LinkedDevicesViewModel_Factory(repositoryProvider);
  }

  /**
   * Callable with a Repository already at hand.
   */
  public static LinkedDevicesViewModel newInstance(Repository repository) {
    return new LinkedDevicesViewModel(repository);
  }
}
