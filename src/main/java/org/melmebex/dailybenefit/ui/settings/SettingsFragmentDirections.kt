/*
 * Gives the settings screen its navigation actions by delegating to the graph-wide
 * NavGraphDirections.
 */
package org.melmebex.dailybenefit.ui.settings

import org.melmebex.dailybenefit.NavGraphDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionNavSettings() = NavGraphDirections.actionNavSettings()

    fun actionNavInfo() = NavGraphDirections.actionNavInfo()
  }
}
