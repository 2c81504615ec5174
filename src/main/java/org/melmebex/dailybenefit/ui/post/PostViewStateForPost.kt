/*
 * View state pairing a loaded post with its chosen appearance.
 */
package org.melmebex.dailybenefit.ui.post

import org.melmebex.dailybenefit.model.Post

data class PostViewStateForPost(
    val post: Post,
    override val postAppearance: PostAppearance
): PostViewState()
