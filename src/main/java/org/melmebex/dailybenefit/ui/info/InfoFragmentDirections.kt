package org.melmebex.dailybenefit.ui.info

import androidx.navigation.q

import org.melmebex.dailybenefit.NavGraphDirections

/**
 * Not instantiable; both actions delegate to the graph-level NavGraphDirections actions.
 */
class InfoFragmentDirections private constructor() {
  companion object {
    fun actionNavInfo(): q = NavGraphDirections.actionNavInfo()

    fun actionNavSettings(): q = NavGraphDirections.actionNavSettings()
  }
}
