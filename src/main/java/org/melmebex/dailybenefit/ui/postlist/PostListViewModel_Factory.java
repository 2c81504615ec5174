/*
 * Builds PostListViewModel for Dagger. Each get call resolves a PostDataModel and a
 * SettingsProvider from the providers and passes them to the constructor through newInstance, so
 * every call yields a new ViewModel.
 */
package org.melmebex.dailybenefit.ui.postlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melmebex.dailybenefit.model.PostDataModel;
import org.melmebex.dailybenefit.settings.SettingsProvider;

public final class PostListViewModel_Factory implements Factory<PostListViewModel> {
  private final Provider<PostDataModel> dataModelProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public PostListViewModel_Factory(Provider<PostDataModel> dataModelProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.dataModelProvider = dataModelProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PostListViewModel get() {
    return newInstance(dataModelProvider.get(), settingsProvider.get());
  }

  /**
   * Only wraps the two providers; neither is resolved until get is called.
   */
  public static PostListViewModel_Factory create(Provider<PostDataModel> dataModelProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new PostListViewModel_Factory(dataModelProvider, settingsProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it caches nothing.
   */
  public static PostListViewModel newInstance(PostDataModel dataModel,
      SettingsProvider settingsProvider) {
    return new PostListViewModel(dataModel, settingsProvider);
  }
}
