/*
 * Fills the two injected fields of EditUserProfileActivity, its ViewModelFactory and its
 * SharedPrefsHelper, from two Providers. Each injectMembers call asks each Provider once, the
 * factory first and the preferences helper second. It passes each value to a static setter that
 * writes the field directly. Those setters can also be called alone with a value already in hand.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EditUserProfileActivity_MembersInjector implements MembersInjector<EditUserProfileActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public EditUserProfileActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<EditUserProfileActivity> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new EditUserProfileActivity_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(EditUserProfileActivity instance) {
    // get() runs again on every injectMembers call. Whether two activities end up sharing one
    // factory depends on how the Provider is scoped.
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(EditUserProfileActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(EditUserProfileActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
