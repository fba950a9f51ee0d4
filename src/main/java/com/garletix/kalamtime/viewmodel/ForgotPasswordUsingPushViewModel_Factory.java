/*
 * Lets Dagger build ForgotPasswordUsingPushViewModel. The factory keeps a Repository provider,
 * resolves it on each get(), and passes the value to the static newInstance. create builds the
 * factory from a provider without resolving it.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ForgotPasswordUsingPushViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class ForgotPasswordUsingPushViewModel_Factory implements Factory<ForgotPasswordUsingPushViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ForgotPasswordUsingPushViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordUsingPushViewModel get() {
    // Whether each call returns the same Repository depends on the provider, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ForgotPasswordUsingPushViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ForgotPasswordUsingPushViewModel_Factory(repositoryProvider);
  }

  public static ForgotPasswordUsingPushViewModel newInstance(Repository repository) {
    return new ForgotPasswordUsingPushViewModel(repository);
  }
}
