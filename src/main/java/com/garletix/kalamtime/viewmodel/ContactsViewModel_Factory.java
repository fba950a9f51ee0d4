package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ContactsViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  /**
   * Read anew on every get(), never at construction, so each ContactsViewModel gets what the
   * provider yields at that moment.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public ContactsViewModel_Factory(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public ContactsViewModel get() {
    return newInstance(repositoryProvider.get(), localRepoProvider.get());
  }

  public static ContactsViewModel_Factory create(Provider<Repository> repositoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    return new ContactsViewModel_Factory(repositoryProvider, localRepoProvider);
  }

  /**
   * Lets callers that already hold a Repository and a LocalRepo skip both providers.
   */
  public static ContactsViewModel newInstance(Repository repository, LocalRepo localRepo) {
    return new ContactsViewModel(repository, localRepo);
  }
}
