/*
 * Carries this screen's three navigation arguments and converts them to and from a Bundle. Missing
 * keys fall back to the defaults false, LATEST and -1, which match the constructor defaults. When
 * a key exists but holds an unusable value, reading postViewMode throws instead.
 */
package org.melmebex.dailybenefit.ui.post

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PostFragmentArgs(
  val displayPostListMenuItem: Boolean = false,
  val postViewMode: PostViewMode = PostViewMode.LATEST,
  val postId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("displayPostListMenuItem", this.displayPostListMenuItem)
    // The mode is stored as a Parcelable if possible, otherwise as a Serializable. If it is
    // neither, the key is omitted and fromBundle yields LATEST.
    if (Parcelable::class.java.isAssignableFrom(PostViewMode::class.java)) {
      result.putParcelable("postViewMode", this.postViewMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PostViewMode::class.java)) {
      result.putSerializable("postViewMode", this.postViewMode as Serializable)
    }
    result.putLong("postId", this.postId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostFragmentArgs {
      // Lets the Bundle resolve this package's classes when unmarshalling the stored mode.
      bundle.classLoader = PostFragmentArgs::class.java.classLoader
      val __displayPostListMenuItem : Boolean
      if (bundle.containsKey("displayPostListMenuItem")) {
        __displayPostListMenuItem = bundle.getBoolean("displayPostListMenuItem")
      } else {
        __displayPostListMenuItem = false
      }
      val __postViewMode : PostViewMode
      if (bundle.containsKey("postViewMode")) {
        if (Parcelable::class.java.isAssignableFrom(PostViewMode::class.java) ||
            Serializable::class.java.isAssignableFrom(PostViewMode::class.java)) {
          // A key that is present but holds null throws IllegalArgumentException rather than
          // falling back to LATEST.
          __postViewMode = bundle.get("postViewMode") as PostViewMode?
              ?: throw IllegalArgumentException("Argument \"postViewMode\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(PostViewMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __postViewMode = PostViewMode.LATEST
      }
      val __postId : Long
      if (bundle.containsKey("postId")) {
        __postId = bundle.getLong("postId")
      } else {
        // -1 marks a missing id. PostFragment reads postId only in SPECIFIC mode.
        __postId = -1L
      }
      return PostFragmentArgs(__displayPostListMenuItem, __postViewMode, __postId)
    }
  }
}
