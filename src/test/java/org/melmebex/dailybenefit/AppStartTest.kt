/*
 * Launches MainActivity once under Robolectric and checks that the app starts correctly. The
 * launch opens the post screen, creates the "standard" notification channel and enqueues the
 * periodic fetch. It also runs a one-time fetch, and because the network is still down, that
 * fetch's offline status message ends up in the post text view.
 */
package org.melmebex.dailybenefit

import android.app.NotificationManager
import android.widget.TextView
import androidx.hilt.work.HiltWorkerFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melmebex.dailybenefit.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Releases the per-process WorkManager, database and settings instances so the next test
     * starts fresh.
     */
    @After
    fun tearDown() = AppTestSupport.resetProcessState()

    @Test
    fun startShowsPostScreenSchedulesFetchAndCreatesChannel() {
        val app = RuntimeEnvironment.getApplication() as DailyBenefitApplication
        assertTrue(app.workerFactory is HiltWorkerFactory)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navPost, navHost.navController.currentDestination?.id)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("standard"))
        val periodic = WorkManager.getInstance(app).getWorkInfosByTag("TAG_REMOTE_WORK_REQUEST_PERIODIC").get()
        // Exactly one work item carries the periodic tag, and it is waiting rather than running or
        // finished.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), periodic.map { it.state })

        // The one-time fetch runs at once; with no network yet it leaves its status on screen.
        assertEquals(WorkInfo.State.SUCCEEDED, AppTestSupport.waitForFetch().state)
        val text = activity.findViewById<TextView>(R.id.txtText)
        val expected = app.getString(R.string.no_data_network_unavailable)
        // The text view fills in asynchronously, so the test polls the main looper instead of
        // asserting once.
        AppTestSupport.waitFor { text.text.toString() == expected }
    }
}
