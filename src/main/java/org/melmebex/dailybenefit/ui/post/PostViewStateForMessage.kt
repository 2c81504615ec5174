/*
 * View state showing a string resource message instead of a post.
 */
package org.melmebex.dailybenefit.ui.post

import androidx.annotation.StringRes

data class PostViewStateForMessage(
    @StringRes val message: Int,
    override val postAppearance: PostAppearance
): PostViewState()
