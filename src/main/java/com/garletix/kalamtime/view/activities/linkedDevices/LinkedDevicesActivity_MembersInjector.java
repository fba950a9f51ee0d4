/*
 * Sets a LinkedDevicesActivity's local repository, shared-preferences helper and view-model
 * factory from three Dagger providers held since construction. injectMembers draws one value from
 * each provider at call time and passes it to the matching static setter, which writes the field
 * on the activity. The setters are public and static, so a single field can be given any value
 * without a provider.
 */
package com.garletix.kalamtime.view.activities.linkedDevices;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LinkedDevicesActivity_MembersInjector implements MembersInjector<LinkedDevicesActivity> {
  private final Provider<LocalRepo> localRepoProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  /**
   * create does the same as this constructor but returns the MembersInjector interface type.
   */
  public LinkedDevicesActivity_MembersInjector(Provider<LocalRepo> localRepoProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    this.localRepoProvider = localRepoProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LinkedDevicesActivity> create(Provider<LocalRepo> localRepoProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<ViewModelFactory> factoryProvider) {
    return new LinkedDevicesActivity_MembersInjector(localRepoProvider, sharedPrefsHelperProvider, factoryProvider);
  }

  /**
   * The fields are set in this order: repository, helper, factory. A provider that throws stops
   * the rest, and the later fields keep their old values.
   */
  @Override
  public void injectMembers(LinkedDevicesActivity instance) {
    injectLocalRepo(instance, localRepoProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectLocalRepo(LinkedDevicesActivity instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }

  public static void injectSharedPrefsHelper(LinkedDevicesActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectFactory(LinkedDevicesActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
