/*
 * Supplies a SettingsProvider by passing a SettingsDataStore to AppModule.provideSettingsProvider.
 * The store comes from settingsDataStoreProvider, which is asked during get(). The result is the
 * settings input that the NotificationUtils factory passes to its module method.
 */
package org.melmebex.dailybenefit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melmebex.dailybenefit.settings.SettingsProvider;
import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore;

public final class AppModule_ProvideSettingsProviderFactory implements Factory<SettingsProvider> {
  private final AppModule module;

  /**
   * This is a Dagger Provider of the store, not the store itself; calling get() on it may run the
   * SettingsDataStore module method.
   */
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public AppModule_ProvideSettingsProviderFactory(AppModule module,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.module = module;
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  public static AppModule_ProvideSettingsProviderFactory create(AppModule module,
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new AppModule_ProvideSettingsProviderFactory(module, settingsDataStoreProvider);
  }

  public static SettingsProvider provideSettingsProvider(AppModule instance,
      SettingsDataStore settingsDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsProvider(settingsDataStore));
  }

  @Override
  public SettingsProvider get() {
    // The store is fetched first, and the module method then runs on every call. If the store
    // provider throws, no SettingsProvider is built.
    return provideSettingsProvider(module, settingsDataStoreProvider.get());
  }
}
