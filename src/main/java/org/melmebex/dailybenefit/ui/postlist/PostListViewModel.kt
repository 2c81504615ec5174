/*
 * Exposes the post list and the feed status to the UI as LiveData. Posts come from the Rx stream
 * in dataModel.posts, which is subscribed on the IO scheduler, delivered on the main thread and
 * mapped to view states. Feed status starts from the current setting and then follows
 * feedStatusFlow, which is collected in viewModelScope. Calling subscribeToPostList again first
 * drops the earlier subscription, and unsubscribeFromPostList ends it.
 */
package org.melmebex.dailybenefit.ui.postlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.melmebex.dailybenefit.model.Post
import org.melmebex.dailybenefit.model.PostDataModel
import org.melmebex.dailybenefit.settings.FeedStatus
import org.melmebex.dailybenefit.settings.SettingsProvider
import timber.log.Timber

class PostListViewModel(
    private val dataModel: PostDataModel,
    settingsProvider: SettingsProvider
) : ViewModel(),
    PostListContract.Inputs,
    PostListContract.Outputs {

    val inputs: PostListContract.Inputs = this
    val outputs: PostListContract.Outputs = this

    /**
     * Starts as an empty list, so observers receive a value before the stream emits anything.
     */
    private val mutablePostListItemViewStates = MutableLiveData<List<PostListItemViewState>>(emptyList())
    /**
     * Seeded with the stored setting so the status is readable before the flow's first emission.
     */
    private val mutableFeedStatus = MutableLiveData(settingsProvider.getFeedStatus())
    private val disposable = CompositeDisposable()

    private fun toPostListItemViewStateList(list: List<Post>) = list.map {
        PostListItemViewState(it)
    }

    init {
        // Collection stops when viewModelScope is cancelled as the ViewModel is cleared.
        viewModelScope.launch {
            settingsProvider.feedStatusFlow.collect {
                mutableFeedStatus.value = it
            }
        }
    }

    override fun getFeedStatus(): LiveData<FeedStatus> =
        mutableFeedStatus

    override fun getPostListItemViewStates(): LiveData<List<PostListItemViewState>> =
        mutablePostListItemViewStates

    override fun subscribeToPostList() {
        // Clearing first means repeated calls never leave two subscriptions writing the same
        // LiveData.
        unsubscribeFromPostList()

        // Errors and completion are only logged, so the list keeps its last emitted value.
        disposable.add(
            dataModel.posts.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mutablePostListItemViewStates.value = toPostListItemViewStateList(it) },
                    { Timber.e(it, "Unable to load post list from stream") },
                    { Timber.w("Unexpected completion of post list stream") }
                )
        )
    }

    override fun unsubscribeFromPostList() {
        // clear() rather than dispose() keeps the container usable for a later subscribeToPostList
        // call.
        disposable.clear()
    }
}
