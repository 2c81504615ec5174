/*
 * Exposes the graph's global actions for the info and settings screens, so code can navigate from
 * the info fragment with this class instead of calling NavGraphDirections directly.
 */
package org.melmebex.dailybenefit.ui.info

import androidx.navigation.NavDirections

import org.melmebex.dailybenefit.NavGraphDirections

class InfoFragmentDirections private constructor() {
  companion object {
    fun actionNavInfo(): NavDirections = NavGraphDirections.actionNavInfo()

    fun actionNavSettings(): NavDirections = NavGraphDirections.actionNavSettings()
  }
}
