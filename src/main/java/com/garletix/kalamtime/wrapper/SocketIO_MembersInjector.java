/*
 * Fills SocketIO's localRepo and sharedPrefsHelper for Dagger. injectMembers takes one value from
 * each Provider per call and writes them straight into the fields, localRepo first. The static
 * inject methods make the same writes for a given instance.
 */
package com.garletix.kalamtime.wrapper;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SocketIO_MembersInjector implements MembersInjector<SocketIO> {
  private final Provider<LocalRepo> localRepoProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SocketIO_MembersInjector(Provider<LocalRepo> localRepoProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.localRepoProvider = localRepoProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<SocketIO> create(Provider<LocalRepo> localRepoProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SocketIO_MembersInjector(localRepoProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(SocketIO instance) {
    injectLocalRepo(instance, localRepoProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectLocalRepo(SocketIO instance, LocalRepo localRepo) {
    // Writing the lateinit field directly marks it initialized, so later reads stop throwing.
    instance.localRepo = localRepo;
  }

  public static void injectSharedPrefsHelper(SocketIO instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Same direct write for the preferences helper that startChat reads.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
