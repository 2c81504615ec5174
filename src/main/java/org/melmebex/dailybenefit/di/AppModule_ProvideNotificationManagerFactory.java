/*
 * Supplies a NotificationManager by calling AppModule.provideNotificationManager with a Context
 * from contextProvider. The NotificationUtils factory takes a NotificationManager as input.
 */
package org.melmebex.dailybenefit.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other factories, this one returns the module's NotificationManager directly, without
 * passing it through Preconditions.checkNotNullFromProvides.
 */
public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(AppModule instance,
      Context context) {
    // Whatever the module returns, null included, is what get() returns.
    return instance.provideNotificationManager(context);
  }

  @Override
  public NotificationManager get() {
    // The context is requested only here, once per get(), and no result is kept between calls.
    return provideNotificationManager(module, contextProvider.get());
  }
}
