/*
 * Sets the localRepo field of a DownloadFileWorker through Dagger's MembersInjector. The
 * constructor or create keeps a Provider, and injectMembers takes one LocalRepo from it and
 * assigns it through injectLocalRepo.
 */
package com.garletix.kalamtime.services;

import com.garletix.kalamtime.localdb.LocalRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DownloadFileWorker_MembersInjector implements MembersInjector<DownloadFileWorker> {
  private final Provider<LocalRepo> localRepoProvider;

  public DownloadFileWorker_MembersInjector(Provider<LocalRepo> localRepoProvider) {
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<DownloadFileWorker> create(Provider<LocalRepo> localRepoProvider) {
    return new DownloadFileWorker_MembersInjector(localRepoProvider);
  }

  @Override
  public void injectMembers(DownloadFileWorker instance) {
    // The provider is asked again on every call, once for each instance injected.
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectLocalRepo(DownloadFileWorker instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
