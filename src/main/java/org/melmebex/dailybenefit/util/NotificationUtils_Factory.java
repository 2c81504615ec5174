/*
 * Creates NotificationUtils for Dagger. Each get call takes a NotificationManager and a
 * SettingsProvider from the providers and builds a new NotificationUtils through newInstance.
 * create only wraps the two providers and resolves neither.
 */
package org.melmebex.dailybenefit.util;

import android.app.NotificationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melmebex.dailybenefit.settings.SettingsProvider;

public final class NotificationUtils_Factory implements Factory<NotificationUtils> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public NotificationUtils_Factory(Provider<NotificationManager> notificationManagerProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NotificationUtils get() {
    // Both providers are resolved on every call, the notification manager first and then the
    // settings provider.
    return newInstance(notificationManagerProvider.get(), settingsProvider.get());
  }

  public static NotificationUtils_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new NotificationUtils_Factory(notificationManagerProvider, settingsProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers.
   */
  public static NotificationUtils newInstance(NotificationManager notificationManager,
      SettingsProvider settingsProvider) {
    return new NotificationUtils(notificationManager, settingsProvider);
  }
}
