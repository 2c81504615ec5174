/*
 * Runs the app's feed fetch end to end against a local MockWebServer, whose URL reaches the app
 * through the dailybenefit.feed.url system property. Each test triggers a fetch through
 * AppTestSupport.fetch, either by bringing the network up or by calling fetchRemoteDataOneTime. It
 * then waits for the feed status the fetch writes to settings and checks the saved posts,
 * notifications, request count or on-screen message. setUp waits out the fetch the app runs at
 * start, so later waits match only the fetch a test triggers.
 */
package org.melmebex.dailybenefit.net

import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melmebex.dailybenefit.AppTestSupport
import org.melmebex.dailybenefit.AppTestSupport.inBackground
import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.settings.FeedStatus
import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore
import org.melmebex.dailybenefit.ui.MainActivity
import org.melmebex.dailybenefit.ui.post.PostFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedFetchTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val settings = SettingsDataStore(app)
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server.start()
        // The property is set before the activity is built, so the app's fetches in this test go
        // to this server.
        System.setProperty("dailybenefit.feed.url", server.url("/").toString())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start's own fetch runs before the network has come up.
        AppTestSupport.waitForFetch()
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Clearing the property keeps this server's URL out of later tests, which run in the same
        // JVM.
        System.clearProperty("dailybenefit.feed.url")
        AppTestSupport.resetProcessState()
    }

    /**
     * Wraps the items in an RSS 2.0 channel that declares the content namespace, so the
     * content:encoded prefix in each item is bound.
     */
    private fun rss(items: String) = MockResponse().setBody(
        """<?xml version="1.0" encoding="UTF-8"?>
        <rss version="2.0" xmlns:content="http://purl.org/rss/1.0/modules/content/">
          <channel><title>Daily</title>$items</channel>
        </rss>""")

    private fun item(guid: String, title: String, pubDate: String, text: String) =
        "<item><title>$title</title><guid>$guid</guid><pubDate>$pubDate</pubDate>" +
            "<content:encoded><![CDATA[$text]]></content:encoded></item>"

    /**
     * The items are out of date order in the feed, so a newest-first order of saved posts has to
     * come from the dates, not from feed position.
     */
    private val threeItems = item("g1", "First", "Mon, 01 Jan 2024 08:00:00 +0000", "One") +
        item("g3", "Third", "Wed, 03 Jan 2024 08:00:00 +0000", "<p>Three <b>bold</b></p>") +
        item("g2", "Second", "Tue, 02 Jan 2024 08:00:00 +0000", "Two")

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun waitForStatus(status: FeedStatus) = AppTestSupport.waitFor { settings.getFeedStatus() == status }

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun posts() = inBackground { AppTestSupport.postDataModel().posts.blockingFirst() }

    @Test
    fun fetchSavesNewPostsSetsOkAndNotifiesThenSkipsKnownItems() {
        // Queues two responses: one for the fetch when the network comes up and one for the manual
        // fetch that follows.
        server.enqueue(rss(threeItems))
        server.enqueue(rss(threeItems))
        // The post screen would show the new post and cancel its notification: read the list meanwhile.
        shadowOf(activity).clickMenuItem(R.id.navPostList)
        AppTestSupport.waitFor { navHost().navController.currentDestination?.id == R.id.navPostList }

        // Bringing the network up makes the app ask for a fetch, and fetch waits for that new run
        // to finish.
        AppTestSupport.fetch { AppTestSupport.setNetwork(true) }
        waitForStatus(FeedStatus.OK)
        // The app requests /feed under the server's base URL.
        assertEquals("/feed", server.takeRequest().path)
        val posts = posts()
        assertEquals(listOf("g3", "g2", "g1"), posts.map { it.feedItemId })
        // This is the Third item's pubDate, with its +0000 offset, converted to epoch
        // milliseconds.
        assertEquals(1_704_268_800_000L, posts[0].date)
        // The CDATA body is stored as raw HTML, tags and all.
        assertEquals("<p>Three <b>bold</b></p>", posts[0].text)
        // Three posts were new, yet a single notification appears, and it names Third, the newest.
        assertEquals("Third", notifications().single().extras.getString(Notification.EXTRA_TITLE))

        // The same three guids come back. The server is asked again, but nothing new is saved and
        // no notification is added.
        AppTestSupport.fetch { activity.remoteDataUtils.fetchRemoteDataOneTime() }
        assertEquals(2, server.requestCount)
        assertEquals(3, posts().size)
        assertEquals(1, notifications().size)
    }

    @Test
    fun feedWithoutItemsGivesServerNoData() {
        server.enqueue(rss(""))

        AppTestSupport.fetch { AppTestSupport.setNetwork(true) }

        waitForStatus(FeedStatus.SERVER_NO_DATA)
        assertTrue(posts().isEmpty())
    }

    @Test
    fun feedErrorsSetTheirStatusSaveNothingAndShowTheirMessage() {
        val text = activity.findViewById<TextView>(R.id.txtText)
        fun fetchShows(status: FeedStatus, message: Int, trigger: () -> Unit) {
            AppTestSupport.fetch(trigger)
            waitForStatus(status)
            assertTrue(posts().isEmpty())
            AppTestSupport.waitFor { text.text.toString() == app.getString(message) }
        }

        // The three steps each start a new unique fetch: first a 500 response, then a body that is
        // not a feed, then a shut-down server that refuses the connection.
        server.enqueue(MockResponse().setResponseCode(500))
        // Only the first step brings the network up; it stays up afterwards, so the later steps
        // call fetchRemoteDataOneTime directly.
        fetchShows(FeedStatus.SERVER_ERROR, R.string.no_data_server_error) { AppTestSupport.setNetwork(true) }
        server.enqueue(MockResponse().setBody("not a feed"))
        fetchShows(FeedStatus.SERVER_DATA_INVALID, R.string.no_data_server_data_invalid) {
            activity.remoteDataUtils.fetchRemoteDataOneTime()
        }
        server.shutdown()
        fetchShows(FeedStatus.SERVER_INVALID, R.string.no_data_server_invalid) {
            activity.remoteDataUtils.fetchRemoteDataOneTime()
        }
    }

    @Test
    fun offlineFetchSavesNothingAndSetsNetworkUnavailable() {
        // setNetwork is never called, so the app still sees no network and sends no request to the
        // server.
        AppTestSupport.fetch { activity.remoteDataUtils.fetchRemoteDataOneTime() }

        waitForStatus(FeedStatus.NETWORK_UNAVAILABLE)
        assertEquals(0, server.requestCount)
        assertTrue(posts().isEmpty())
    }

    @Test
    fun notificationsSwitchedOffPostNone() {
        settings.putBoolean("pref_notifications_key", false)
        // Waits until the DataStore write is readable, so the fetch already sees notifications
        // switched off.
        AppTestSupport.waitFor { !settings.isNotificationsEnabled() }
        server.enqueue(rss(threeItems))

        AppTestSupport.fetch { AppTestSupport.setNetwork(true) }

        // Posts are still saved while notifications are off.
        assertEquals(3, posts().size)
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun connectionChangesMoveConnectionLiveDataAndAskForFetch() {
        // Takes the post screen's LiveData before the network changes, while that screen is the
        // current one.
        val connection = (navHost().childFragmentManager.primaryNavigationFragment as PostFragment).connectionLiveData
        server.enqueue(rss(threeItems))

        AppTestSupport.fetch { AppTestSupport.setNetwork(true) }
        assertEquals(true, connection.value)
        assertEquals(1, server.requestCount)

        // Losing the network also starts a fetch. That fetch ends offline without any request, so
        // the count stays at 1.
        AppTestSupport.fetch { AppTestSupport.setNetwork(false) }
        assertEquals(false, connection.value)
        waitForStatus(FeedStatus.NETWORK_UNAVAILABLE)
        assertEquals(1, server.requestCount)

        // A screen observes the connection only while its view stands; Info has no observer.
        fun open(screen: Int) {
            shadowOf(activity).clickMenuItem(screen)
            AppTestSupport.waitFor { navHost().navController.currentDestination?.id == screen }
        }
        open(R.id.navPostList)
        navHost().navController.navigateUp()
        open(R.id.navInfo)
        // After leaving the post screen for Info, nothing observes the connection.
        assertFalse(connection.hasObservers())
        navHost().navController.navigateUp()
        // Back on the post screen, the same LiveData has an active observer again.
        AppTestSupport.waitFor { connection.hasActiveObservers() }
    }
}
