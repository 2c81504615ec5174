/*
 * Base for post screen states; each carries a post appearance.
 */
package org.melmebex.dailybenefit.ui.post

sealed class PostViewState {
    abstract val postAppearance: PostAppearance
}
