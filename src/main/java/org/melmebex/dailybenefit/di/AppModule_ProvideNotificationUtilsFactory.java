/*
 * Supplies a NotificationUtils by passing a NotificationManager and a SettingsProvider to
 * AppModule.provideNotificationUtils. Both inputs come from providers, and both are asked during
 * get(), not at construction. Of the factories that take these inputs as output, the
 * NotificationManager one skips the null check, while the SettingsProvider one applies it. A null
 * from the NotificationManager side reaches the module method unchecked here.
 */
package org.melmebex.dailybenefit.di;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melmebex.dailybenefit.settings.SettingsProvider;
import org.melmebex.dailybenefit.util.NotificationUtils;

public final class AppModule_ProvideNotificationUtilsFactory implements Factory<NotificationUtils> {
  private final AppModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * This field is a Provider whose get() yields a SettingsProvider; the shared name does not make
   * it one.
   */
  private final Provider<SettingsProvider> settingsProvider;

  public AppModule_ProvideNotificationUtilsFactory(AppModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static AppModule_ProvideNotificationUtilsFactory create(AppModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new AppModule_ProvideNotificationUtilsFactory(module, notificationManagerProvider, settingsProvider);
  }

  public static NotificationUtils provideNotificationUtils(AppModule instance,
      NotificationManager notificationManager, SettingsProvider settingsProvider) {
    // The module result goes through Preconditions.checkNotNullFromProvides, as in every sibling factory except the
    // NotificationManager one.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationUtils(notificationManager, settingsProvider));
  }

  @Override
  public NotificationUtils get() {
    // The notification manager provider is asked first, then the settings provider, because
    // arguments are evaluated left to right.
    return provideNotificationUtils(module, notificationManagerProvider.get(), settingsProvider.get());
  }
}
