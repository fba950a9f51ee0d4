/*
 * Supplies SendEmailViewModel: get() pulls a Repository from the one provider and hands it to
 * newInstance, the only place in this factory where the constructor is called.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SendEmailViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class SendEmailViewModel_Factory implements Factory<SendEmailViewModel> {
  /**
   * Asked afresh on each get(); nothing is cached.
   */
  private final Provider<Repository> repositoryProvider;

  public SendEmailViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendEmailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static SendEmailViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SendEmailViewModel_Factory(repositoryProvider);
  }

  public static SendEmailViewModel newInstance(Repository repository) {
    return new SendEmailViewModel(repository);
  }
}
