/*
 * Builds argument-free navigation directions for two global actions, each wrapping only an action
 * ID.
 */
package org.melmebex.dailybenefit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {
  companion object {
    fun actionNavInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_navInfo)

    fun actionNavSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_navSettings)
  }
}
