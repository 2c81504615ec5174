package org.melmebex.dailybenefit.net

import android.content.Context

import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import org.melmebex.dailybenefit.model.Post
import org.melmebex.dailybenefit.model.PostDataModel
import org.melmebex.dailybenefit.settings.FeedStatus
import org.melmebex.dailybenefit.settings.SettingsProvider
import org.melmebex.dailybenefit.util.NetUtils
import org.melmebex.dailybenefit.util.NotificationUtils

import retrofit2.HttpException

import timber.log.Timber

/**
 * Worker class for downloading network data (RSS).
 */
class FetchRemoteDataWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val netUtils: NetUtils,
    private val settingsProvider: SettingsProvider,
    private val notificationUtils: NotificationUtils,
    private val postDataModel: PostDataModel
) : CoroutineWorker(context, workerParams) {

    companion object {
        private const val RSS_FEED_BASE_URL = "https://daily-feed.example"
        private const val RSS_FEED_OFFSET = "/feed"
    }

    /**
     * Show the specified [Post] to the user as [Android Notification][android.app.Notification].
     * @see notificationUtils
     * @param post
     */
    private fun displayNotification(post: Post) {
        // Nothing is shown when both title and text are blank. A single missing field is shown as
        // empty.
        if (post.title.isNullOrBlank() && post.text.isNullOrBlank()) return
        notificationUtils.displayNotification(
            applicationContext,
            post.title ?: "",
            post.text ?: ""
        )
    }

    /**
     * In most cases items can't be null. All other operations are secured by safe-call operator (see below.)
     *
     * (?.) Safe Call Operator:
     * Safely invoke an Object or property. If effectively null return null. Otherwise return invocation.
     *
     * (?:) The Elvis Operator and Operator Precedence:
     * If left-hand expression is null, return right-hand expression.
     */
    private fun newPost(item: Rss.Channel.Item): Post = Post(
        id = 0L,
        feedItemId = item.guid ?: "",
        date = item.pubDateAsDate,
        title = item.title?.trim() ?: "",
        text = item.description?.trim() ?: "",
        isDisplayed = false
    )

    private fun processItemList(items: List<Rss.Channel.Item>) {

        // An empty list saves nothing and shows nothing. The caller has already stored status OK.
        if (items.isEmpty()) return

        val list: List<Post> = toPostList(items)
        // A notification is considered only when saveNewPosts reports true, and only for a latest
        // post not yet marked displayed.
        if (postDataModel.saveNewPosts(list)) {
            val post = postDataModel.getPostLatestOnce()
            if (post != null && !post.isDisplayed) {
                displayNotification(post)
            }
        }
    }

    private suspend fun processRssFeed() {

        // Checking the network first skips building the client when offline.
        if (netUtils.isNetworkAvailable()) {
            readRssChannelItems()
        } else {
            setFeedStatus(FeedStatus.NETWORK_UNAVAILABLE)
            Timber.d("Network is not available")
        }
    }

    private suspend fun readRssChannelItems() {

        val dailyReaderClient: DailyReaderClient = MelmeBexServiceGenerator
            .createService(DailyReaderClient::class.java, System.getProperty("dailybenefit.feed.url", RSS_FEED_BASE_URL))

        // A failed call records its kind of error as the feed status and saves nothing.
        val rss: Rss = try {
            dailyReaderClient.rssCall(RSS_FEED_OFFSET)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SocketTimeoutException) {
            return setFeedStatus(FeedStatus.SERVER_TIMEOUT)
        } catch (e: HttpException) {
            return setFeedStatus(FeedStatus.SERVER_ERROR)
        } catch (e: IOException) {
            return setFeedStatus(FeedStatus.SERVER_INVALID)
        } catch (e: RuntimeException) {
            // The XML converter wraps each parse error in a RuntimeException.
            return setFeedStatus(FeedStatus.SERVER_DATA_INVALID)
        }
        val items = rss.channel?.items
        // A missing channel or a missing item list counts as no data. An empty list counts as OK.
        if (items != null) {
            setFeedStatus(FeedStatus.OK)
            processItemList(items)
        } else {
            setFeedStatus(FeedStatus.SERVER_NO_DATA)
        }
    }

    private suspend fun setFeedStatus(status: FeedStatus) {
        settingsProvider.setFeedStatus(status)
    }

    private fun toPostList(items: List<Rss.Channel.Item>): List<Post> {
        if (items.isEmpty()) return emptyList()
        return items.map { item -> newPost(item) }
    }

    override suspend fun doWork(): Result {
        processRssFeed()
        // Returned for both an offline run and a fetched feed, so WorkManager does not retry
        // either.
        return Result.success()
    }
}
