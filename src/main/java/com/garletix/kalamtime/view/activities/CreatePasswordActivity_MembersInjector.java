/*
 * Sets CreatePasswordActivity's single injected field, the view-model factory, from one stored
 * Dagger provider.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CreatePasswordActivity_MembersInjector implements MembersInjector<CreatePasswordActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  public CreatePasswordActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CreatePasswordActivity> create(Provider<ViewModelFactory> factoryProvider) {
    return new CreatePasswordActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CreatePasswordActivity instance) {
    // A value is fetched from the provider on each call, so the provider's scope decides whether
    // it is shared.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CreatePasswordActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
