/*
 * Sets the three injected fields of an InviteFriendsActivity: a ViewModelFactory, the
 * SharedPrefsHelper and a SendEmailViewModel. Providers are stored at construction. injectMembers
 * draws one value from each, in that order, and writes it through a static setter, which any
 * caller can also use to set a single field.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.SendEmailViewModel;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  /**
   * Unlike the other two, this provider supplies a view model object directly rather than a
   * factory for one. The object therefore comes from the provider, not from a ViewModelProvider
   * tied to the activity.
   */
  private final Provider<SendEmailViewModel> viewModelProvider;

  public InviteFriendsActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<SendEmailViewModel> viewModelProvider) {
    this.factoryProvider = factoryProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InviteFriendsActivity> create(Provider<ViewModelFactory> factoryProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<SendEmailViewModel> viewModelProvider) {
    return new InviteFriendsActivity_MembersInjector(factoryProvider, sharedPrefsHelperProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(InviteFriendsActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectFactory(InviteFriendsActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSharedPrefsHelper(InviteFriendsActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectViewModel(InviteFriendsActivity instance, SendEmailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
