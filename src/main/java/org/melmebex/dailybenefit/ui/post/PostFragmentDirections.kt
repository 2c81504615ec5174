/*
 * Exposes the info and settings navigation actions for this screen by delegating to the shared
 * NavGraphDirections.
 */
package org.melmebex.dailybenefit.ui.post

import androidx.navigation.NavDirections
import org.melmebex.dailybenefit.NavGraphDirections

class PostFragmentDirections private constructor() {
  companion object {
    fun actionNavInfo(): NavDirections {
      return NavGraphDirections.actionNavInfo()
    }

    fun actionNavSettings(): NavDirections {
      return NavGraphDirections.actionNavSettings()
    }
  }
}
