/*
 * Sets a ReactionViewersBottomSheet's ViewModelFactory and SharedPrefsHelper fields from two
 * providers kept since construction. injectMembers reads each provider once per call and passes
 * the value to a static setter, which can also be called on its own with a ready value.
 */
package com.garletix.kalamtime.view.bottomsheets;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ReactionViewersBottomSheet_MembersInjector implements MembersInjector<ReactionViewersBottomSheet> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public ReactionViewersBottomSheet_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<ReactionViewersBottomSheet> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new ReactionViewersBottomSheet_MembersInjector(factoryProvider, sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(ReactionViewersBottomSheet instance) {
    // The factory is set before the preferences helper; a later call asks both providers again and
    // overwrites the fields.
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectFactory(ReactionViewersBottomSheet instance, ViewModelFactory factory) {
    // A direct field write, so this field must stay reachable from this package.
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(ReactionViewersBottomSheet instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
