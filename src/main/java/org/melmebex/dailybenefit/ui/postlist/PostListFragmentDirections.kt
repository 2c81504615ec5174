/*
 * Builds navigation actions from the post list: the private action class packs
 * displayPostListMenuItem, postViewMode and postId into a Bundle under those key names, tagged
 * with action_navPostList_to_navPostFromList. Callers reach it only through the companion factory,
 * which defaults to false, LATEST and -1. actionNavInfo and actionNavSettings delegate to
 * NavGraphDirections.
 */
package org.melmebex.dailybenefit.ui.postlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import org.melmebex.dailybenefit.NavGraphDirections
import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.ui.post.PostViewMode

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class PostListFragmentDirections private constructor() {
  private data class ActionNavPostListToNavPostFromList(
    val displayPostListMenuItem: Boolean = false,
    val postViewMode: PostViewMode = PostViewMode.LATEST,
    val postId: Long = -1
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_navPostList_to_navPostFromList

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("displayPostListMenuItem", this.displayPostListMenuItem)
        // postViewMode is stored as a Parcelable if its class implements Parcelable, otherwise as
        // a Serializable; if it is neither, the key is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(PostViewMode::class.java)) {
          result.putParcelable("postViewMode", this.postViewMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostViewMode::class.java)) {
          result.putSerializable("postViewMode", this.postViewMode as Serializable)
        }
        result.putLong("postId", this.postId)
        return result
      }
  }

  companion object {
    fun actionNavPostListToNavPostFromList(
      displayPostListMenuItem: Boolean = false,
      postViewMode: PostViewMode = PostViewMode.LATEST,
      postId: Long = -1
    ): NavDirections =
        ActionNavPostListToNavPostFromList(displayPostListMenuItem, postViewMode, postId)

    fun actionNavInfo(): NavDirections = NavGraphDirections.actionNavInfo()

    fun actionNavSettings(): NavDirections = NavGraphDirections.actionNavSettings()
  }
}
