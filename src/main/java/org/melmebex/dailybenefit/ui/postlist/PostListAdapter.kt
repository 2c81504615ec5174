/*
 * Shows posts as a RecyclerView list: updateList swaps in a whole new list of view states and
 * redraws the list, onCreateViewHolder inflates a row binding, and onBindViewHolder hands the post
 * at a position to ViewHolder.bind. Each bound row shows the title in bold for posts not yet
 * displayed and gives the title a per-post transition name. Clicking a row opens the post screen,
 * and the title is passed as a shared element only when the post has a real id.
 */
package org.melmebex.dailybenefit.ui.postlist

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import org.melmebex.dailybenefit.databinding.ViewPostListItemBinding
import org.melmebex.dailybenefit.model.Post
import org.melmebex.dailybenefit.ui.post.PostViewMode
import org.melmebex.dailybenefit.util.LangUtils
import org.melmebex.dailybenefit.util.ViewUtils

class PostListAdapter : RecyclerView.Adapter<PostListAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by updateList; it starts empty, so getItemCount is 0 before the first
     * update.
     */
    private var postListItemViewStateList: List<PostListItemViewState> = listOf()

    override fun getItemCount(): Int = postListItemViewStateList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Skips binding for a position outside 0..size-1; with 3 items only positions 0, 1 and 2
        // are bound, and an out-of-range holder keeps what it showed before.
        if (position >= 0 && position <= postListItemViewStateList.size - 1) {
            val postListItemViewState = postListItemViewStateList[position]
            viewHolder.bind(postListItemViewState.post)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ViewPostListItemBinding.inflate(inflater, viewGroup, false)

        return ViewHolder(binding)
    }

    fun updateList(postListItemViewStateList: List<PostListItemViewState>) {
        this.postListItemViewStateList = postListItemViewStateList
        // There is no diffing, so every visible row is rebound after each update, even when only
        // one post changed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(binding: ViewPostListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val txtPostDate = binding.txtPostDate
        private val txtPostTitle = binding.txtPostTitle

        internal var postId: Long = Post.NO_POST_ID
        private var transitionName = ""

        fun bind(post: Post) {
            txtPostTitle.text = ViewUtils.toSpannedTrimmed(post.title)
            txtPostDate.text = LangUtils.formatDateForDisplay(post.date)

            // Bold marks posts whose isDisplayed flag is false.
            val typeface = if (!post.isDisplayed) Typeface.BOLD else Typeface.NORMAL
            txtPostTitle.setTypeface(null, typeface)

            // Built from the post id so each row's title gets its own name; id 42 gives
            // transition_42, and the click handler reuses this same name for the shared-element
            // extras.
            transitionName = "transition_${post.id}"

            ViewCompat.setTransitionName(txtPostTitle, transitionName)

            // The listener is replaced on each bind, so it captures the post most recently bound
            // to this holder.
            itemView.setOnClickListener { view ->
                val navPostViewMode = if (post.id != Post.NO_POST_ID) {
                    PostViewMode.SPECIFIC
                } else {
                    PostViewMode.LATEST
                }

                val action =
                    PostListFragmentDirections.actionNavPostListToNavPostFromList(
                        postViewMode = navPostViewMode,
                        postId = post.id
                    )
                // Only a specific post passes the title view with its transition name as a shared
                // element; LATEST navigates without extras.
                if (navPostViewMode == PostViewMode.SPECIFIC) {
                    val extras = FragmentNavigatorExtras(txtPostTitle to transitionName)
                    view.findNavController().navigate(action, extras)
                } else {
                    view.findNavController().navigate(action)
                }
            }
        }
    }
}
