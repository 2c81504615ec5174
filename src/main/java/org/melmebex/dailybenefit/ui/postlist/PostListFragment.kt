/*
 * Hosts the post list screen: it puts a PostListAdapter on a RecyclerView, feeds it view states
 * from PostListViewModel, and navigates to the post screen from rows and the options menu. The
 * view model's post list and feed status are observed only between onStart and onStop, tied to the
 * view lifecycle. When a list arrives, the fragment scrolls to the post id last reported back
 * through the PostFragment result and then clears that id. While the list is empty, the feed
 * status supplies the empty-view message, and each non-null connectivity value triggers a one-time
 * remote fetch.
 */
package org.melmebex.dailybenefit.ui.postlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.databinding.FragmentPostListBinding
import org.melmebex.dailybenefit.model.Post
import org.melmebex.dailybenefit.net.ConnectionLiveData
import org.melmebex.dailybenefit.settings.FeedStatus
import org.melmebex.dailybenefit.ui.post.PostFragment
import org.melmebex.dailybenefit.ui.post.PostViewMode
import org.melmebex.dailybenefit.util.RemoteDataUtils
import org.melmebex.dailybenefit.util.ViewUtils

@AndroidEntryPoint
class PostListFragment : Hilt_PostListFragment() {

    @Inject lateinit var connectionLiveData: ConnectionLiveData
    @Inject lateinit var remoteDataUtils: RemoteDataUtils

    private var _binding: FragmentPostListBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private val postListViewModel: PostListViewModel by viewModels()

    /**
     * Recreated in each onCreateView, so it belongs to the RecyclerView of the current view.
     */
    private var postListAdapter: PostListAdapter? = null

    /**
     * Held in fields so that onStop can remove the same instances that onStart registered.
     */
    private val postListItemViewStatesObserver =
        Observer<List<PostListItemViewState>> { postListItemViewStateList ->
            if (postListItemViewStateList != null) {
                onPostListItemViewStatesObserved(postListItemViewStateList)
            }
    }

    private val feedStatusObserver = Observer<FeedStatus> { feedStatus ->
        if (feedStatus != null) {
            onFeedStatusObserved(feedStatus)
        }
    }

    /**
     * Post id handed back from PostFragment, used once to scroll the next list update, then reset
     * to NO_POST_ID.
     */
    private var displayedItemPostId = Post.NO_POST_ID

    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Subscribes only when there is no saved state, so a recreation that has saved state does
        // not subscribe again.
        if (savedInstanceState == null) {
            postListViewModel.inputs.subscribeToPostList()
        }

        // Records the post id PostFragment reports; Bundle.getLong yields 0 if KEY_POST_ID is
        // absent.
        setFragmentResultListener(PostFragment.KEY_RESULT) { _, bundle ->
            displayedItemPostId = bundle.getLong(PostFragment.KEY_POST_ID)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_post_list, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        activity?.setTheme(R.style.DailyBenefitTheme)

        _binding = FragmentPostListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // A fresh adapter is made for each view, and it is filled when the observers fire after
        // onStart.
        postListAdapter = PostListAdapter()
        recyclerView = binding.viewPostList
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = postListAdapter

        // The view is the lifecycle owner here, so this ends with the fragment's view. Each
        // non-null connection value triggers a remote fetch.
        connectionLiveData.observe(viewLifecycleOwner, {
            if (it != null) remoteDataUtils.fetchRemoteDataOneTime()
        })

        return root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view; reading binding after
        // this throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mnuLatest -> {
                displayPostLatest()
                return true
            }
            R.id.mnuRandom -> {
                displayPostRandom()
                return true
            }
            R.id.navInfo -> {
                findNavController().navigate(R.id.action_navInfo)
                return true
            }
            R.id.navSettings -> {
                findNavController().navigate(R.id.action_navSettings)
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
                true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val outputs = postListViewModel.outputs
        // LiveData delivers its latest value when an observer becomes active, so the list and
        // status refresh each time the screen starts again.
        outputs.postListItemViewStates.observe(viewLifecycleOwner,
            postListItemViewStatesObserver)
        outputs.feedStatus.observe(viewLifecycleOwner,
            feedStatusObserver)
    }

    override fun onStop() {
        val outputs = postListViewModel.outputs
        // Removed here to pair with the registration in onStart, so each start adds the observers
        // afresh.
        outputs.postListItemViewStates.removeObserver(postListItemViewStatesObserver)
        outputs.feedStatus.removeObserver(feedStatusObserver)
        super.onStop()
    }

    private fun onFeedStatusObserved(feedStatus: FeedStatus) {
        // itemCount is null only before an adapter exists; the status message is applied only
        // while the list is empty, so 0 items with a status sets its message, while 5 items leave
        // the view alone.
        val displayedPostCount = postListAdapter?.itemCount
        displayedPostCount?.let {
            if (it == 0) updateEmptyView(feedStatus)
        }
    }

    private fun onPostListItemViewStatesObserved(
        postListItemViewStateList: List<PostListItemViewState>)
    {
        // The adapter gets the new list before scrolling, so the target position exists when
        // scrollToPosition runs.
        postListAdapter?.updateList(postListItemViewStateList)

        // Scrolls once to the post returned from PostFragment, then forgets it so later list
        // updates leave the scroll position alone.
        if (displayedItemPostId != Post.NO_POST_ID) {
            for (postListItemViewState in postListItemViewStateList) {
                if (postListItemViewState.post.id == displayedItemPostId) {
                     recyclerView?.let {
                         // indexOf uses data-class equality and yields the first entry equal to
                         // this one.
                         it.scrollToPosition(postListItemViewStateList.indexOf(postListItemViewState))
                     }
                }
            }
            displayedItemPostId = Post.NO_POST_ID
        }

        // Visibility depends only on whether the list is empty; the text itself comes from the
        // feed status in updateEmptyView.
        binding.viewPostListEmpty.visibility =
            if (postListItemViewStateList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateEmptyView(feedStatus: FeedStatus) {
        // ViewUtils maps the status to a string resource id, which setText then loads.
        val messageRes = ViewUtils.getFeedStatusMessageRes(feedStatus)
        binding.viewPostListEmpty.setText(messageRes)
    }

    /**
     * Opens the post screen in LATEST mode with the default postId.
     */
    private fun displayPostLatest() {
        val action = PostListFragmentDirections
            .actionNavPostListToNavPostFromList(postViewMode = PostViewMode.LATEST)

        findNavController().navigate(action)
    }

    /**
     * Opens the post screen in RANDOM mode with the default postId.
     */
    private fun displayPostRandom() {
        val action = PostListFragmentDirections
            .actionNavPostListToNavPostFromList(postViewMode = PostViewMode.RANDOM)

        findNavController().navigate(action)
    }
}
