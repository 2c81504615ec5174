package org.melmebex.dailybenefit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.melmebex.dailybenefit.settings.FeedStatus
import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore
import org.melmebex.dailybenefit.ui.MainActivity
import org.melmebex.dailybenefit.util.ViewUtils
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start under Robolectric, its host: `mvn -B test -Dtest=StartApp` opens the app from its
 * launcher intent, prints what the first screen shows and saves it as target/first-screen.png.
 * With `-Ddailybenefit.feed.url` set, the network is up and the screen shows the feed's newest post.
 * Its name keeps it out of the plain `mvn test` run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        AppTestSupport.waitForFetch()
        // With the feed on this machine, the network comes up as a device reports it; Robolectric never does.
        val online = System.getProperty("dailybenefit.feed.url") != null
        if (online) AppTestSupport.fetch { AppTestSupport.setNetwork(true) }
        // The fetch writes its feed status without waiting for the write; the screen follows it.
        val settings = SettingsDataStore(app)
        val stale = if (online) listOf(FeedStatus.UNKNOWN, FeedStatus.NETWORK_UNAVAILABLE) else listOf(FeedStatus.UNKNOWN)
        AppTestSupport.waitFor { settings.getFeedStatus() !in stale }
        val latest = AppTestSupport.inBackground { AppTestSupport.postDataModel().getPostLatestOnce() }
        val (viewId, expected) = if (latest == null) {
            R.id.txtText to app.getString(ViewUtils.getFeedStatusMessageRes(settings.getFeedStatus()))
        } else {
            R.id.txtTitle to ViewUtils.toSpannedTrimmed(latest.title).toString()
        }
        AppTestSupport.waitFor { activity.findViewById<TextView>(viewId).text.toString() == expected }

        val root = activity.window.decorView
        println("Screen: ${activity.supportActionBar?.title}")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/first-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath} (${root.width}x${root.height})")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
