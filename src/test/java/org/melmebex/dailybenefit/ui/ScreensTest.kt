/*
 * Drives MainActivity's screens under Robolectric over posts saved directly into the app's
 * database. It covers the post screen, random and latest, sharing, the post list with its empty
 * message, and the settings screen. Posts are stored before launch so the first screen already has
 * data. Navigation uses menu clicks and the up action, and each check polls the main looper
 * through waitFor because views fill in asynchronously. tearDown releases WorkManager, the
 * database and settings after each test.
 */
package org.melmebex.dailybenefit.ui

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melmebex.dailybenefit.AppTestSupport
import org.melmebex.dailybenefit.AppTestSupport.inBackground
import org.melmebex.dailybenefit.AppTestSupport.waitFor
import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.model.Post
import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore
import org.melmebex.dailybenefit.settings.datastore.SettingsProviderDataStore
import org.melmebex.dailybenefit.ui.settings.SettingsFragment
import org.melmebex.dailybenefit.util.NotificationUtils
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private val dataModel = AppTestSupport.postDataModel()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)
    private lateinit var activity: MainActivity

    @After
    fun tearDown() = AppTestSupport.resetProcessState()

    /** Three posts, newest last in the feed; the oldest has been read already. */
    private fun storePosts(): List<Post> {
        inBackground {
            // g1 is stored as already displayed while g2 and g3 are not, and each date is
            // 86,400,000 ms (one day) after the previous one.
            dataModel.saveNewPosts(listOf(
                Post(0L, "g1", 1_704_096_000_000L, "First", "One", true),
                Post(0L, "g2", 1_704_182_400_000L, "Second", "Two", false),
                Post(0L, "g3", 1_704_268_800_000L, "Third", "<p>Three <b>bold</b></p>", false)))
        }
        // Returns the posts as the model lists them, newest first, with their database ids.
        return inBackground { dataModel.posts.blockingFirst() }
    }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun navController() = navHost().navController

    private fun currentFragment(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

    /**
     * The wait is optional because menu items such as random and share stay on the current
     * destination.
     */
    private fun select(itemId: Int, destination: Int? = null) {
        shadowOf(activity).clickMenuItem(itemId)
        if (destination != null) waitFor { navController().currentDestination?.id == destination }
    }

    private fun up(destination: Int) {
        activity.onSupportNavigateUp()
        waitFor { navController().currentDestination?.id == destination }
    }

    private fun shownTitle() = activity.findViewById<TextView>(R.id.txtTitle).text.toString()

    /**
     * Builds a separate NotificationUtils over the same settings store the app uses, so the test
     * can post notifications as the app would.
     */
    private fun notificationUtils() = NotificationUtils(notificationManager, SettingsProviderDataStore(SettingsDataStore(app)))

    private fun nextChooserTarget(): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real intent in EXTRA_INTENT, and this returns that inner intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun postScreenShowsLatestPostStyledMarksItReadAndCancelsItsNotification() {
        storePosts()
        // Posts a notification for Third, so the test can see the post screen cancel it once the
        // post is shown.
        notificationUtils().displayNotification(app, "Third", "Three")
        launch()

        waitFor { shownTitle() == "Third" }
        // The date line shows the day and the full month name, with no year.
        assertEquals("3 January", activity.findViewById<TextView>(R.id.txtDate).text.toString())
        val text = activity.findViewById<TextView>(R.id.txtText).text as Spanned
        assertEquals("Three bold", text.toString())
        // The HTML is rendered, leaving no tags in the text and exactly one bold span, on "bold".
        assertEquals(Typeface.BOLD, text.getSpans(0, text.length, StyleSpan::class.java).single().style)
        assertNotNull(activity.findViewById<ImageView>(R.id.imgPostBackground).drawable)
        waitFor { shadowOf(notificationManager).allNotifications.isEmpty() }
        // Showing the post sets its displayed flag in the database. The check polls because that
        // write runs in the background.
        waitFor { inBackground { dataModel.getPostLatestOnce()!!.isDisplayed } }
    }

    @Test
    fun randomAndLatestResubscribeAndReportTheShownPost() {
        val posts = storePosts()
        launch()
        waitFor { shownTitle() == "Third" }
        val reported = mutableListOf<Long>()
        // The post screen reports each shown post's id as a fragment result under KEY_RESULT, and
        // this listener collects those ids.
        currentFragment().parentFragmentManager.setFragmentResultListener("KEY_RESULT", activity) { _, bundle ->
            reported += bundle.getLong("KEY_POST_ID")
        }

        select(R.id.mnuRandom)
        waitFor { reported.isNotEmpty() }
        // Random can pick any of the three posts, Third included, so the check compares against
        // the reported id instead of a fixed title.
        assertEquals(posts.single { it.id == reported.last() }.title, shownTitle())

        val before = reported.size
        select(R.id.mnuLatest)
        // Latest has to report posts[0], which is Third, after the random pick.
        waitFor { reported.size > before && reported.last() == posts[0].id }
        assertEquals("Third", shownTitle())
    }

    @Test
    fun shareOpensChooserWithTitleAndText() {
        storePosts()
        launch()
        waitFor { shownTitle() == "Third" }

        select(R.id.mnuShare)

        val send = nextChooserTarget()
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Third", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // Share sends the raw HTML text, not the styled text on screen.
        assertEquals("<p>Three <b>bold</b></p>", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun menuOpensListInfoAndSettingsAndUpGoesBack() {
        launch()

        select(R.id.navPostList, R.id.navPostList)
        up(R.id.navPost)
        select(R.id.navInfo, R.id.navInfo)
        val info = activity.findViewById<TextView>(R.id.txtInfoText).text.toString()
        // Checks that the info text ends with the app's info_realise string.
        assertTrue(info.endsWith(app.getString(R.string.info_realise)))
        up(R.id.navPost)
        select(R.id.navSettings, R.id.navSettings)
        up(R.id.navPost)
    }

    @Test
    fun postListShowsNewestFirstUnreadBoldAndOpensTappedPost() {
        storePosts()
        launch()
        select(R.id.navPostList, R.id.navPostList)
        val list = activity.findViewById<RecyclerView>(R.id.viewPostList)
        // Also waits for the third row to be laid out, because the adapter count arrives before
        // the rows are bound.
        waitFor { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }

        val titles = (0..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtPostTitle) }
        assertEquals(listOf("Third", "Second", "First"), titles.map { it.text.toString() })
        // Second is unread and so shows in bold. First was stored as displayed, so its style is
        // normal, and a null typeface also counts as normal.
        assertEquals(Typeface.BOLD, titles[1].typeface?.style)
        assertEquals(Typeface.NORMAL, titles[2].typeface?.style ?: Typeface.NORMAL)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping a row opens navPostFromList, a separate destination from the post screen shown
        // at launch.
        waitFor { navController().currentDestination?.id == R.id.navPostFromList && shownTitle() == "Second" }
        up(R.id.navPostList)
        // Latest, chosen from a post opened from the list, stays on navPostFromList and only
        // changes the shown post.
        select(R.id.mnuLatest, R.id.navPostFromList)
        waitFor { shownTitle() == "Third" }
    }

    @Test
    fun postListScrollsBackToThePostShownLast() {
        // Saves 30 posts: Post 30 is the newest and sits at position 0, and Post 1 is the oldest
        // at position 29.
        inBackground { dataModel.saveNewPosts((1..30).map { Post(0L, "g$it", it * 1_000L, "Post $it", "", false) }) }
        launch()
        select(R.id.navPostList, R.id.navPostList)
        val list = activity.findViewById<RecyclerView>(R.id.viewPostList)!!
        waitFor { list.adapter?.itemCount == 30 }
        list.scrollToPosition(29)
        waitFor { list.findViewHolderForAdapterPosition(29) != null }

        list.findViewHolderForAdapterPosition(29)!!.itemView.performClick()
        waitFor { shownTitle() == "Post 1" }
        select(R.id.mnuLatest)
        waitFor { shownTitle() == "Post 30" }
        up(R.id.navPostList)

        val layout = activity.findViewById<RecyclerView>(R.id.viewPostList)!!.layoutManager as LinearLayoutManager
        // The list was opened from Post 1 at position 29, but Post 30 was shown last, so it comes
        // back scrolled to position 0.
        waitFor { layout.findFirstVisibleItemPosition() == 0 }
    }

    @Test
    fun emptyPostListShowsFeedStatusMessage() {
        launch()
        // Waits for the start's offline fetch, so the feed status is network unavailable before
        // the list opens.
        AppTestSupport.waitForFetch()
        select(R.id.navPostList, R.id.navPostList)

        val empty = activity.findViewById<TextView>(R.id.viewPostListEmpty)
        val message = app.getString(R.string.no_data_network_unavailable)
        waitFor { empty.visibility == View.VISIBLE && empty.text.toString() == message }
    }

    @Test
    fun notificationsSwitchIsStoredAndObeyed() {
        launch()
        select(R.id.navSettings, R.id.navSettings)
        val switch = (currentFragment() as SettingsFragment).findPreference<SwitchPreferenceCompat>("pref_notifications_key")!!
        assertTrue(switch.isChecked)

        switch.performClick()

        // The switch writes through DataStore asynchronously, so the test waits until the stored
        // setting reads false.
        waitFor { !SettingsDataStore(app).isNotificationsEnabled() }
        notificationUtils().displayNotification(app, "Title", "Text")
        // With the setting off, displayNotification posts nothing.
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }

    @Test
    fun contactFeedbackAndAboutPreferences() {
        launch()
        select(R.id.navSettings, R.id.navSettings)
        val settings = currentFragment() as SettingsFragment
        fun preference(key: Int) = settings.findPreference<Preference>(app.getString(key))!!

        preference(R.string.pref_contact_key).performClick()
        val mail = nextChooserTarget()
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The contact mail goes only to the app's email address string.
        assertEquals(listOf(app.getString(R.string.app_email_address)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Daily Benefit", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        preference(R.string.pref_feedback_key).performClick()
        val view = nextChooserTarget()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(app.getString(R.string.app_url), view.dataString)

        // The about summary joins the app name and its version.
        assertEquals("Daily Benefit, version 1.4.1", preference(R.string.pref_about_key).summary.toString())
    }
}
