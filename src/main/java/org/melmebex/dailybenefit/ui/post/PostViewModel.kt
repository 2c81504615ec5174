/*
 * Exposes one post and the feed status to the UI as LiveData. subscribeToPost picks a post
 * Flowable from the data model by view mode, runs it on the IO scheduler and turns each emission
 * into a view state on the main thread. Each new subscription clears the previous one, so one
 * stream at a time feeds postViewState. Feed status mirrors the settings flow from construction
 * on, and marking a post displayed updates the data model and may cancel the latest-post
 * notification.
 */
package org.melmebex.dailybenefit.ui.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.melmebex.dailybenefit.model.Post
import org.melmebex.dailybenefit.model.PostDataModel
import org.melmebex.dailybenefit.settings.FeedStatus
import org.melmebex.dailybenefit.settings.SettingsProvider
import org.melmebex.dailybenefit.util.NotificationUtils
import timber.log.Timber

class PostViewModel(
    private val dataModel: PostDataModel,
    private val notificationUtils: NotificationUtils,
    settingsProvider: SettingsProvider
): ViewModel(), PostContract.Inputs, PostContract.Outputs {
    val inputs: PostContract.Inputs = this
    val outputs: PostContract.Outputs = this

    private var _postViewState = MutableLiveData<PostViewStateForPost>()
    override val postViewState: LiveData<PostViewStateForPost>
        get() = _postViewState

    /**
     * Starts as UNKNOWN until the settings flow emits its first value.
     */
    internal var _feedStatus = MutableLiveData<FeedStatus>(FeedStatus.UNKNOWN)
    override val feedStatus: LiveData<FeedStatus>
        get() = _feedStatus

    private val disposable = CompositeDisposable()

    init {
        // Collection stops when the ViewModel is cleared, since it runs in viewModelScope.
        viewModelScope.launch {
            settingsProvider.feedStatusFlow.collect {
                _feedStatus.value = it
            }
        }
    }

    /**
     * With useCoroutine the latest-post lookup runs in GlobalScope, outside the ViewModel's
     * lifetime; otherwise it runs on the caller's thread.
     */
    override fun cancelNotificationForLatestPost(postId: Long, useCoroutine: Boolean) {
        if (useCoroutine) {
            GlobalScope.launch {
                cancelNotificationForLatestPost(postId)
            }
        } else {
            cancelNotificationForLatestPost(postId)
        }
    }

    override fun markPostAsDisplayed(post: Post, useCoroutine: Boolean) {
        // An already displayed post skips the update, but the notification check still runs.
        if (!post.isDisplayed) {
            if (useCoroutine) {
                GlobalScope.launch {
                    updatePostSetDisplayed(post)
                }
            } else {
                updatePostSetDisplayed(post)
            }
        }
        cancelNotificationForLatestPost(post.id, useCoroutine)
    }

    /**
     * Modes not matched below return early and keep any existing subscription.
     */
    override fun subscribeToPost(postViewMode: PostViewMode, postId: Long) {
        val flowable =
            when (postViewMode) {
                PostViewMode.SPECIFIC -> {
                    // A SPECIFIC request without a post id falls back to the latest post.
                    if (postId != Post.NO_POST_ID)
                        dataModel.getPostById(postId)
                    else dataModel.getPostLatest()
                }
                PostViewMode.LATEST -> dataModel.getPostLatest()
                PostViewMode.RANDOM -> dataModel.getPostRandom()
                else -> return
            }
        subscribeToFlowablePost(flowable)
    }

    override fun unsubscribeFromPost() {
        disposable.clear()
    }

    private fun cancelNotificationForLatestPost(postId: Long) {
        // Example: with no latest post the lookup yields NO_POST_ID, which the first check
        // excludes, so nothing is cancelled; with latest id 7, only postId 7 cancels.
        if (postId != Post.NO_POST_ID && postId == getPostIdForLatestPost())
            notificationUtils.cancelNotification()
    }
    private fun getPostIdForLatestPost(): Long {
        return dataModel.getPostLatestOnce()?.id ?: Post.NO_POST_ID
    }

    private fun subscribeToFlowablePost(flowable: Flowable<Post>) {
        // Subscribe to flowable stream and update viewstate
        unsubscribeFromPost()
        // Clearing first keeps an earlier stream from overwriting state for the new post.
        disposable.add(flowable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ post ->
                val state = toPostViewState(post, _postViewState.value)
                _postViewState.value = state
            }, { e ->
                Timber.e(e, "Unable to load post from stream")
            }, {
                // Completion only logs; the last view state stays.
                Timber.w("Unexpected completion of post stream")
            }))
    }
    /**
     * Example: post 5 emitted again keeps its appearance; a later post 6 gets a new random one.
     */
    private fun toPostViewState(post: Post, currentState: PostViewStateForPost?): PostViewStateForPost {
        // Keep the current appearance while the post id is unchanged, otherwise pick a random one
        val postAppearance =
            if (currentState != null && post.id == currentState.post.id)
                currentState.postAppearance
            else
                PostAppearance.getInstanceRandom()
        return PostViewStateForPost(post, postAppearance)
    }
    private fun updatePostSetDisplayed(post: Post) {
        dataModel.updatePostSetDisplayed(post.id)
    }
}
