/*
 * Supplies SupportPageVM: get() asks the single Repository provider for a value and builds the
 * ViewModel through newInstance.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SupportPageVM by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class SupportPageVM_Factory implements Factory<SupportPageVM> {
  /**
   * Read anew per get(); the binding decides whether the Repository is shared across instances.
   */
  private final Provider<Repository> repositoryProvider;

  public SupportPageVM_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportPageVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static SupportPageVM_Factory create(Provider<Repository> repositoryProvider) {
    return new SupportPageVM_Factory(repositoryProvider);
  }

  /**
   * Skips the provider when a Repository is at hand.
   */
  public static SupportPageVM newInstance(Repository repository) {
    return new SupportPageVM(repository);
  }
}
