/*
 * Supplies PostViewModel instances from three providers: the post data model, notification
 * utilities and settings. Each get call resolves all three providers afresh and builds a new view
 * model, so the factory keeps no instance of its own. The static create wires a factory from
 * providers, and newInstance builds a view model directly from values already in hand.
 */
package org.melmebex.dailybenefit.ui.post;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melmebex.dailybenefit.model.PostDataModel;
import org.melmebex.dailybenefit.settings.SettingsProvider;
import org.melmebex.dailybenefit.util.NotificationUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  private final Provider<PostDataModel> dataModelProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public PostViewModel_Factory(Provider<PostDataModel> dataModelProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.dataModelProvider = dataModelProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PostViewModel get() {
    // Arguments are resolved in the order PostDataModel, NotificationUtils, SettingsProvider,
    // which matches the PostViewModel constructor.
    return newInstance(dataModelProvider.get(), notificationUtilsProvider.get(), settingsProvider.get());
  }

  public static PostViewModel_Factory create(Provider<PostDataModel> dataModelProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new PostViewModel_Factory(dataModelProvider, notificationUtilsProvider, settingsProvider);
  }

  public static PostViewModel newInstance(PostDataModel dataModel,
      NotificationUtils notificationUtils, SettingsProvider settingsProvider) {
    return new PostViewModel(dataModel, notificationUtils, settingsProvider);
  }
}
