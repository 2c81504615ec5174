/*
 * Fills SettingsFragment's single injected field. injectMembers takes a SettingsDataStore from its
 * provider and writes it into the fragment, and the static setter does the same with a value the
 * caller already has.
 */
package org.melmebex.dailybenefit.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsDataStore> settingsDataStoreProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    this.settingsDataStoreProvider = settingsDataStoreProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsDataStore> settingsDataStoreProvider) {
    return new SettingsFragment_MembersInjector(settingsDataStoreProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectSettingsDataStore(instance, settingsDataStoreProvider.get());
  }

  public static void injectSettingsDataStore(SettingsFragment instance,
      SettingsDataStore settingsDataStore) {
    // This direct write needs settingsDataStore to stay non-private in SettingsFragment.
    instance.settingsDataStore = settingsDataStore;
  }
}
