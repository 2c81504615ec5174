/*
 * Declares the Room queries over the `posts` table. One-shot reads return a nullable row or a
 * plain list, while Flowable reads emit again whenever the table changes. An insert replaces any
 * row it clashes with on a key, and getPostsEarliest skips the newest n rows and returns the rest.
 */
package org.melmebex.dailybenefit.model.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable

@Dao
interface PostDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPost(post: StoredPost): Long

    @Delete
    fun deletePosts(posts: List<StoredPost>): Int

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updatePost(post: StoredPost): Int

    @Query("SELECT * FROM posts WHERE feed_item_id = :feedItemId")
    fun getPostByFeedItemIdOnce(feedItemId: String?): StoredPost?

    @Query("SELECT * FROM posts WHERE _id = :id")
    fun getPostByIdOnce(id: Long): StoredPost?

    @Query("SELECT * FROM posts WHERE _id = :id")
    fun getPostById(id: Long): Flowable<StoredPost>

    /**
     * Rows with a null post_datetime sort last here, because SQLite orders NULL lowest and the
     * order is descending.
     */
    @Query("SELECT * FROM posts ORDER BY post_datetime DESC LIMIT 1 ")
    fun getPostLatest(): Flowable<StoredPost>

    @Query("SELECT * FROM posts ORDER BY post_datetime DESC LIMIT 1 ")
    fun getPostLatestOnce(): StoredPost?

    @Query("SELECT * FROM posts ORDER BY RANDOM() LIMIT 1 ")
    fun getPostRandom(): Flowable<StoredPost>

    @Query("SELECT * FROM posts ORDER BY post_datetime DESC LIMIT 100")
    fun getPosts(): Flowable<List<StoredPost>>

    /**
     * In SQLite, LIMIT -1 means no limit, so with n = 100 this returns every row older than the
     * newest hundred.
     */
    @Query("SELECT * FROM posts ORDER BY post_datetime DESC LIMIT -1 OFFSET :n")
    fun getPostsEarliest(n: Int): List<StoredPost>
}
