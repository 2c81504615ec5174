/*
 * Checks the Room-backed data model against the app's real database: the order of saved posts, the
 * skipping of feed item ids that are already stored, the displayed flag, the cap of one hundred
 * posts, and the Parcel round trip of Post. Every database call goes through inBackground because
 * Room rejects the main thread, and tearDown drops the database instance between tests.
 */
package org.melmebex.dailybenefit.model

import android.os.Parcel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melmebex.dailybenefit.AppTestSupport
import org.melmebex.dailybenefit.AppTestSupport.inBackground
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostDataModelTest {

    private val dataModel = AppTestSupport.postDataModel()

    @After
    fun tearDown() = AppTestSupport.resetProcessState()

    /**
     * Every post starts with id 0, so the tests read the stored ids back from the database instead
     * of assuming them.
     */
    private fun post(guid: String, date: Long?) = Post(0L, guid, date, "Title $guid", "<b>Text</b> $guid", false)

    @Test
    fun savedPostsComeBackFromRoomNewestFirst() {
        val saved = inBackground { dataModel.saveNewPosts(listOf(post("a", 1_000L), post("b", 2_000L), post("c", null))) }
        assertTrue(saved)

        val posts = inBackground { dataModel.posts.blockingFirst() }
        // b (2000) comes before a (1000), and c comes last because its null date sorts lowest in
        // the descending order.
        assertEquals(listOf("b", "a", "c"), posts.map { it.feedItemId })
        assertEquals(Post(posts[0].id, "b", 2_000L, "Title b", "<b>Text</b> b", false), posts[0])
        assertEquals(posts[0], inBackground { dataModel.getPostLatestOnce() })
        assertEquals(posts[1], inBackground { dataModel.getPostById(posts[1].id).blockingFirst() })
    }

    @Test
    fun knownGuidsAreSkippedAndDisplayedFlagIsStored() {
        inBackground { dataModel.saveNewPosts(listOf(post("a", 1_000L))) }
        // Saving guid a a second time adds nothing, and saveNewPosts reports that by returning
        // false.
        assertFalse(inBackground { dataModel.saveNewPosts(listOf(post("a", 1_000L))) })
        val id = inBackground { dataModel.posts.blockingFirst() }.single().id

        assertEquals(1, inBackground { dataModel.updatePostSetDisplayed(id) })
        assertTrue(inBackground { dataModel.getPostLatestOnce() }!!.isDisplayed)
        // id + 1 matches no row, so the update count is 0.
        assertEquals(0, inBackground { dataModel.updatePostSetDisplayed(id + 1) })
    }

    @Test
    fun onlyTheNewestHundredPostsStay() {
        // Saves 105 posts dated 1000 to 105000 ms. Only the newest hundred, g105 down to g6,
        // remain, and g1 to g5 are gone.
        inBackground { dataModel.saveNewPosts((1..105).map { post("g$it", it * 1_000L) }) }

        val posts = inBackground { dataModel.posts.blockingFirst() }
        assertEquals(100, posts.size)
        assertEquals("g105", posts.first().feedItemId)
        assertEquals("g6", posts.last().feedItemId)
    }

    @Test
    fun postSurvivesParcelWithOrWithoutDate() {
        // The second post has every nullable field set to null, including the date, and must still
        // come back equal.
        for (post in listOf(Post(7L, "g", 5L, "T", "X", true), Post(8L, null, null, null, null, false))) {
            val parcel = Parcel.obtain()
            post.writeToParcel(parcel, 0)
            // The parcel is rewound first, or createFromParcel would start reading past the
            // written data.
            parcel.setDataPosition(0)
            assertEquals(post, Post.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
