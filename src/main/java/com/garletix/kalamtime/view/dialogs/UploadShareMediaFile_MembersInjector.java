/*
 * Sets an UploadShareMediaFile's LocalRepo and ViewModelFactory fields. Its pair is the local
 * repository and the factory. injectMembers takes one value from each stored provider and writes
 * it through the matching static method.
 */
package com.garletix.kalamtime.view.dialogs;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UploadShareMediaFile_MembersInjector implements MembersInjector<UploadShareMediaFile> {
  private final Provider<LocalRepo> localRepoProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public UploadShareMediaFile_MembersInjector(Provider<LocalRepo> localRepoProvider, Provider<ViewModelFactory> factoryProvider) {
    this.localRepoProvider = localRepoProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UploadShareMediaFile> create(Provider<LocalRepo> localRepoProvider, Provider<ViewModelFactory> factoryProvider) {
    return new UploadShareMediaFile_MembersInjector(localRepoProvider, factoryProvider);
  }

  @Override
  public void injectMembers(UploadShareMediaFile instance) {
    // The repository is set before the factory; each call resolves both providers again.
    injectLocalRepo(instance, localRepoProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectLocalRepo(UploadShareMediaFile instance, LocalRepo localRepo) {
    // A direct write, so the dialog's field must stay visible to this package.
    instance.localRepo = localRepo;
  }

  public static void injectFactory(UploadShareMediaFile instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
