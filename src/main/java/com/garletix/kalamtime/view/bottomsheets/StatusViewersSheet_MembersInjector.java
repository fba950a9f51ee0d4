/*
 * Supplies a StatusViewersSheet with its ViewModelFactory and SharedPrefsHelper. The two providers
 * are held from construction, create builds the same object, and injectMembers resolves each
 * provider and writes the fields through the static setters.
 */
package com.garletix.kalamtime.view.bottomsheets;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class StatusViewersSheet_MembersInjector implements MembersInjector<StatusViewersSheet> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public StatusViewersSheet_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<StatusViewersSheet> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new StatusViewersSheet_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(StatusViewersSheet instance) {
    // The factory comes first, then the preferences helper; the fields are overwritten if the same
    // sheet is injected twice.
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(StatusViewersSheet instance, ViewModelFactory factory) {
    // Assigns straight to the field, so that field must not be private.
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(StatusViewersSheet instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
