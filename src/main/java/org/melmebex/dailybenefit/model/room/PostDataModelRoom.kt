/*
 * Room-backed PostDataModel that converts between StoredPost rows and Post values. Reads map each
 * emitted row through toPost, and saveNewPosts inserts only posts whose feed item id is not stored
 * yet, then trims the table through deleteEarliestPostsRetainingLatest.
 */
package org.melmebex.dailybenefit.model.room

import io.reactivex.Flowable
import org.melmebex.dailybenefit.model.Post
import org.melmebex.dailybenefit.model.PostDataModel

class PostDataModelRoom(
    private var postDao: PostDao
) : PostDataModel {

    companion object {
        const val RETAIN_POSTS_MAX = 100
    }

    private fun deleteEarliestPostsRetainingLatest(maxToKeep: Int): Int {
        return postDao.run {
            // Passes maxToKeep to the DAO's getPostsEarliest and deletes whatever list it returns;
            // the Int from deletePosts is the result.
            deletePosts(getPostsEarliest(maxToKeep))
        }
    }

    private fun getPostByFeedItemIdOnce(feedItemId: String): Post? {
        return postDao.getPostByFeedItemIdOnce(feedItemId)?.toPost()
    }

    private fun insertPostsWhichAreNew(posts: List<Post>): Boolean {
        var isNew = false

        for (post in posts) {
            if (!isPostInDatabase(post)) {
                insertOrUpdatePost(post)
                isNew = true
            }
        }

        return isNew
    }

    /**
     * A post with a null feedItemId never counts as stored, so it is inserted on every save.
     */
    private fun isPostInDatabase(post: Post): Boolean = post.feedItemId?.let { feedItemId ->
        getPostByFeedItemIdOnce(feedItemId) != null
    } ?: false

    override fun getPostById(id: Long): Flowable<Post> = postDao.getPostById(id).map { it.toPost() }

    override fun getPostLatest(): Flowable<Post> = postDao.getPostLatest().map { it.toPost() }

    override fun getPostLatestOnce(): Post? = postDao.getPostLatestOnce()?.toPost()

    override fun getPostRandom(): Flowable<Post> = postDao.getPostRandom().map { it.toPost() }

    override fun getPosts(): Flowable<List<Post>> = postDao.getPosts().map { posts ->
        posts.map {
            it.toPost()
        }
    }

    override fun insertOrUpdatePost(post: Post): Long = postDao.insertPost(post.toStoredPost())

    override fun saveNewPosts(postList: List<Post>): Boolean {
        val isNew = insertPostsWhichAreNew(postList)

        // Trimming runs on every save, even when nothing new was inserted.
        deleteEarliestPostsRetainingLatest(RETAIN_POSTS_MAX)

        return isNew
    }

    /**
     * Returns 0 when no row has this id; otherwise the row is copied with isDisplayed set to true
     * and the DAO's update result is returned.
     */
    override fun updatePostSetDisplayed(id: Long): Int = postDao.getPostByIdOnce(id)?.run {
        postDao.updatePost(copy(isDisplayed = true))
    } ?: 0
}
