/*
 * Supplies a SettingsDataStore by calling AppModule.provideSettingsDataStore with a Context. Its
 * output is the input of the SettingsProvider factory, which in turn feeds the NotificationUtils
 * factory.
 */
package org.melmebex.dailybenefit.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore;

public final class AppModule_ProvideSettingsDataStoreFactory implements Factory<SettingsDataStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSettingsDataStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideSettingsDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSettingsDataStoreFactory(module, contextProvider);
  }

  public static SettingsDataStore provideSettingsDataStore(AppModule instance, Context context) {
    // A null store from the module is turned into a NullPointerException here, before any later
    // factory in that chain receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDataStore(context));
  }

  @Override
  public SettingsDataStore get() {
    // The context is taken from its provider only when a store is requested.
    return provideSettingsDataStore(module, contextProvider.get());
  }
}
