/*
 * Dagger members injector for MyApplication. It holds one provider for the shared-preferences
 * helper and one for the local repository. injectMembers asks each provider for an instance and
 * writes it straight into the matching @Inject field.
 */
package com.garletix.kalamtime.base;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public MyApplication_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.localRepoProvider = localRepoProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider) {
    return new MyApplication_MembersInjector(sharedPrefsHelperProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // The helper is fetched and assigned before the repository.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  /**
   * This static setter lets a component assign one field without building an injector, which needs
   * the field to be accessible from this package.
   */
  public static void injectSharedPrefsHelper(MyApplication instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectLocalRepo(MyApplication instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
