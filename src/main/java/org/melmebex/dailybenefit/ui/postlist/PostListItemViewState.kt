/*
 * Wraps a Post as one list row's state and makes it Parcelable by writing and reading only the
 * wrapped post through Post's own parcel methods, so both directions depend on Post's format.
 */
package org.melmebex.dailybenefit.ui.postlist

import android.os.Parcel
import android.os.Parcelable
import org.melmebex.dailybenefit.model.Post

data class PostListItemViewState(val post: Post) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        post.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<PostListItemViewState> {
        override fun createFromParcel(parcel: Parcel): PostListItemViewState {
            val post = Post.CREATOR.createFromParcel(parcel)

            return PostListItemViewState(post)
        }

        override fun newArray(size: Int): Array<PostListItemViewState?> {
            return arrayOfNulls(size)
        }
    }
}
