/*
 * Component entry point that sets SettingsFragment's injected fields on a given instance.
 */
package org.melmebex.dailybenefit.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
