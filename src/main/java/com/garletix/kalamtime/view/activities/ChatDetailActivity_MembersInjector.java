/*
 * Sets the three injected fields of a ChatDetailActivity from Dagger providers. The constructor or
 * create stores one Provider per field. injectMembers asks each provider for a value with get()
 * and passes it to the matching static setter, in this order: prefs helper, local repo, view-model
 * factory. The static setters write the fields directly, so those fields must be visible to this
 * package.
 */
package com.garletix.kalamtime.view.activities;

import com.garletix.kalamtime.localdb.LocalRepo;
import com.garletix.kalamtime.util.SharedPrefsHelper;
import com.garletix.kalamtime.viewmodel.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChatDetailActivity_MembersInjector implements MembersInjector<ChatDetailActivity> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<LocalRepo> localRepoProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public ChatDetailActivity_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider, Provider<ViewModelFactory> factoryProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.localRepoProvider = localRepoProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Gives the same result as the constructor, as a factory method the component can call.
   */
  public static MembersInjector<ChatDetailActivity> create(Provider<SharedPrefsHelper> sharedPrefsHelperProvider, Provider<LocalRepo> localRepoProvider, Provider<ViewModelFactory> factoryProvider) {
    return new ChatDetailActivity_MembersInjector(sharedPrefsHelperProvider, localRepoProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ChatDetailActivity instance) {
    // get() runs on every injectMembers call, so the provider's scope decides whether each
    // activity receives a shared instance or a new one.
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSharedPrefsHelper(ChatDetailActivity instance, SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectLocalRepo(ChatDetailActivity instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }

  public static void injectFactory(ChatDetailActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
