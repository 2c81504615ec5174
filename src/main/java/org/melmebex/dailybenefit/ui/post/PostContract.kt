/*
 * Defines the two sides of the post screen's view model: Outputs are the LiveData streams the UI
 * observes for the post view state and the feed status, and Inputs are the calls the UI makes to
 * subscribe, unsubscribe and update post or notification state.
 */
package org.melmebex.dailybenefit.ui.post

import androidx.lifecycle.LiveData

import org.melmebex.dailybenefit.model.Post
import org.melmebex.dailybenefit.settings.FeedStatus

interface PostContract {

    interface Outputs {
        val postViewState: LiveData<PostViewStateForPost>
        val feedStatus: LiveData<FeedStatus>
    }

    interface Inputs {
        /**
         * When no postId is given it defaults to Post.NO_POST_ID, so the mode alone determines
         * which post is shown.
         */
        fun subscribeToPost(mode: PostViewMode, postId: Long = Post.NO_POST_ID)
        fun unsubscribeFromPost()
        fun markPostAsDisplayed(post: Post, useCoroutine: Boolean)
        fun cancelNotificationForLatestPost(postId: Long, useCoroutine: Boolean)
    }

}
