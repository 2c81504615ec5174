/*
 * Extension functions copying every field between the StoredPost entity and the Post model, passed
 * positionally in constructor order.
 */
@file:JvmName("PostDataModelRoomKt")

package org.melmebex.dailybenefit.model.room

import org.melmebex.dailybenefit.model.Post

fun StoredPost.toPost(): Post = Post(id, feedItemId, date, title, text, isDisplayed)

fun Post.toStoredPost(): StoredPost = StoredPost(id, feedItemId, date, title, text, isDisplayed)
