/*
 * Tests the post screen's view model under Robolectric, using the test support's data model, the
 * app's settings store and a notification helper built on the real NotificationManager. Each test
 * saves posts through the data model in the background, subscribes through the view model's
 * inputs, then polls its outputs' post view state until the expected post appears. Process state
 * is reset after every test so saved posts and settings do not leak between tests.
 */
package org.melmebex.dailybenefit.ui.post

import android.app.NotificationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melmebex.dailybenefit.AppTestSupport
import org.melmebex.dailybenefit.AppTestSupport.inBackground
import org.melmebex.dailybenefit.AppTestSupport.waitFor
import org.melmebex.dailybenefit.model.Post
import org.melmebex.dailybenefit.settings.datastore.SettingsDataStore
import org.melmebex.dailybenefit.settings.datastore.SettingsProviderDataStore
import org.melmebex.dailybenefit.util.NotificationUtils
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PostViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val dataModel = AppTestSupport.postDataModel()
    private val settings = SettingsProviderDataStore(SettingsDataStore(app))
    private val viewModel = PostViewModel(
        dataModel, NotificationUtils(app.getSystemService(NotificationManager::class.java), settings), settings)

    @After
    fun tearDown() = AppTestSupport.resetProcessState()

    /**
     * Reads the current view state, which is null until something has been shown; waitFor polls
     * this.
     */
    private fun shown() = viewModel.outputs.postViewState.value

    @Test
    fun specificWithoutIdShowsLatestAndWithIdShowsThatPost() {
        inBackground {
            // Both posts are saved with id 0L, so the test later reads the stored list back to
            // learn the old post's id.
            dataModel.saveNewPosts(listOf(Post(0L, "old", 1_000L, "Old", "", false), Post(0L, "new", 2_000L, "New", "", false)))
        }
        viewModel.inputs.subscribeToPost(PostViewMode.SPECIFIC)
        // SPECIFIC with no id should pick the post with the larger timestamp, 2_000L, which is
        // "New".
        waitFor { shown()?.post?.title == "New" }

        val old = inBackground { dataModel.posts.blockingFirst() }.single { it.title == "Old" }
        viewModel.inputs.subscribeToPost(PostViewMode.SPECIFIC, old.id)
        waitFor { shown()?.post?.title == "Old" }
    }

    @Test
    fun samePostKeepsItsAppearanceWhenItComesAgain() {
        inBackground { dataModel.saveNewPosts(listOf(Post(0L, "g", 1_000L, "T", "", false))) }
        viewModel.inputs.subscribeToPost(PostViewMode.LATEST)
        waitFor { shown() != null }
        val first = shown()!!

        for (edit in 1..6) {
            // Only the title changes and the copy keeps the shown post's id, so the same post is
            // emitted six more times.
            inBackground { dataModel.insertOrUpdatePost(first.post.copy(title = "T$edit")) }
            waitFor { shown()?.post?.title == "T$edit" }
            // The appearance picked the first time must stay equal on every later emission of that
            // post.
            assertEquals(first.postAppearance, shown()!!.postAppearance)
        }
    }
}
