package org.melmebex.dailybenefit.ui.settings;

import d.a;

import javax.inject.Provider;

import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore;

/**
 * Assigns SettingsFragment's field directly, so it cannot be private.
 */
public final class SettingsFragment_MembersInjector implements a<SettingsFragment> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  public static a<SettingsFragment> create(
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new SettingsFragment_MembersInjector(settingsDataStoreProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectSettingsDataStore(instance, settingsDataStoreProvider.get());
  }

  public static void injectSettingsDataStore(SettingsFragment instance,
      SettingsDataStore settingsDataStore) {
    instance.settingsDataStore = settingsDataStore;
  }
}
