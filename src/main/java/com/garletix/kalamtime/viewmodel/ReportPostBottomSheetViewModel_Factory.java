/*
 * Feeds ReportPostBottomSheetViewModel to Dagger: a Repository provider is stored, and each get()
 * asks it for a Repository and builds the ViewModel through newInstance.
 */
package com.garletix.kalamtime.viewmodel;

import com.garletix.kalamtime.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ReportPostBottomSheetViewModel by calling its constructor directly; every get() makes a new instance.
 */
@SuppressWarnings("all")
public final class ReportPostBottomSheetViewModel_Factory implements Factory<ReportPostBottomSheetViewModel> {
  /**
   * Queried on every get(); this factory keeps no Repository of its own, so sharing depends on the
   * binding.
   */
  private final Provider<Repository> repositoryProvider;

  public ReportPostBottomSheetViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportPostBottomSheetViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportPostBottomSheetViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ReportPostBottomSheetViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction with a given Repository.
   */
  public static ReportPostBottomSheetViewModel newInstance(Repository repository) {
    return new ReportPostBottomSheetViewModel(repository);
  }
}
