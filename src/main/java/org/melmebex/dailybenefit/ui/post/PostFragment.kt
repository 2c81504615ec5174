/*
 * Shows one post, chosen as the latest, a specific or a random one, or a feed status message when
 * there is no post, and lets the user switch posts, share the current one or navigate elsewhere.
 * Requests go to the view model's inputs, and results come back through its postViewState and
 * feedStatus LiveData. The post is subscribed once in onCreate. Observers are attached in onStart
 * and removed in onStop, so views are only updated while the fragment is started. Once the user
 * has switched posts from the menu, the id of every post shown afterwards is published as a
 * fragment result.
 */
package org.melmebex.dailybenefit.ui.post

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.databinding.FragmentPostBinding
import org.melmebex.dailybenefit.net.ConnectionLiveData
import org.melmebex.dailybenefit.settings.FeedStatus
import org.melmebex.dailybenefit.util.LangUtils
import org.melmebex.dailybenefit.util.RemoteDataUtils
import org.melmebex.dailybenefit.util.ViewUtils

@AndroidEntryPoint
class PostFragment : Hilt_PostFragment()
{
    @Inject
    lateinit var connectionLiveData: ConnectionLiveData

    @Inject
    lateinit var remoteDataUtils: RemoteDataUtils

    private val args: PostFragmentArgs by navArgs()

    private val postViewModel: PostViewModel by viewModels()

    private var _binding: FragmentPostBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set to true by the Latest and Random menu items and never reset here, so every post
     * displayed after the first switch sends a fragment result.
     */
    private var displayedPostChanged = false

    private val postViewStateObserver = Observer<PostViewStateForPost?> { postViewState ->
        postViewState?.let {
            onPostViewStateObserved(it)
        }
    }

    private val feedStatusObserver = Observer<FeedStatus?> { feedStatus ->
        feedStatus?.let {
            onFeedStatusObserved(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // Subscribes only on first creation. After recreation from saved state no new subscription
        // is requested, so, for example, a RANDOM view is not re-picked by this call.
        if (savedInstanceState == null)
        {
            subscribeToPost(args)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, menuInflater)

        menuInflater.inflate(R.menu.menu_post, menu)

        // The menu item leading to the PostList is shown only when the navigation arguments ask for it.
        menu.findItem(R.id.navPostList)?.isVisible = args.displayPostListMenuItem
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        super.onCreateView(inflater, container, savedInstanceState)

        // Applied before the layout is inflated below, so the inflated views pick up this theme.
        activity?.setTheme(R.style.DailyBenefitTheme)

        // When the connection state changes, fetch the remote data.
        connectionLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected != null)
            {
                remoteDataUtils.fetchRemoteDataOneTime()
            }
        }

        _binding = FragmentPostBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Only SPECIFIC passes postId. For LATEST and RANDOM the default -1 is ignored.
     */
    private fun subscribeToPost(args: PostFragmentArgs)
    {
        when (args.postViewMode)
        {
            PostViewMode.LATEST ->
            {
                postViewModel.inputs.subscribeToPost(PostViewMode.LATEST)
            }

            PostViewMode.SPECIFIC ->
            {
                postViewModel.inputs.subscribeToPost(PostViewMode.SPECIFIC, args.postId)
            }

            PostViewMode.RANDOM ->
            {
                postViewModel.inputs.subscribeToPost(PostViewMode.RANDOM)
            }
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is gone.
        _binding = null
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean
    {
        when (menuItem.itemId)
        {
            R.id.navPostList ->
            {
                findNavController().navigate(R.id.action_navPost_to_navPostList)
            }

            R.id.mnuLatest ->
            {
                // Set before subscribing so that the display triggered by the new post already
                // reports its id.
                displayedPostChanged = true
                postViewModel.inputs.subscribeToPost(PostViewMode.LATEST)
            }

            R.id.mnuRandom ->
            {
                displayedPostChanged = true
                postViewModel.inputs.subscribeToPost(PostViewMode.RANDOM)
            }

            R.id.mnuShare ->
            {
                // Shares whatever the view model currently holds. When that is null or a message,
                // nothing happens.
                shareText(displayedPostViewState())
            }

            R.id.navInfo ->
            {
                findNavController().navigate(R.id.action_navInfo)
            }

            R.id.navSettings ->
            {
                findNavController().navigate(R.id.action_navSettings)
            }

            else ->
            {
                // The result of super is discarded. The method returns true for every item,
                // including unhandled ones.
                super.onOptionsItemSelected(menuItem)
            }
        }
        return true
    }

    private fun getShareIntent(subject: String, extraText: String): Intent = Intent().apply {
        action = Intent.ACTION_SEND
        // FLAG_ACTIVITY_NEW_DOCUMENT opens the share target as a separate task entry.
        addFlagReturnToApp()
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, extraText)
        type = "text/plain"
    }

    /**
     * Adds the Intent.FLAG_ACTIVITY_NEW_DOCUMENT flag to the received Intent and returns
     * the received Intent.
     */
    private fun Intent.addFlagReturnToApp(): Intent =
        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

    private fun shareText(postViewState: PostViewState?)
    {
        if (postViewState is PostViewStateForPost)
        {
            // A null title or text is shared as an empty string, for example a post with a text
            // but no title gets an empty subject.
            startActivity(
                Intent.createChooser(getShareIntent(
                    postViewState.post.title ?: "",
                    postViewState.post.text ?: ""
                ),
                    getString(R.string.share_chooser_title))
            )
        }
    }

    override fun onStart()
    {
        super.onStart()
        // When an observer is re-added in each onStart, LiveData redelivers the latest value. The
        // post is therefore redrawn and marked as displayed again after every stop and start.
        postViewModel.outputs.postViewState.observe(viewLifecycleOwner, postViewStateObserver)
        postViewModel.outputs.feedStatus.observe(viewLifecycleOwner, feedStatusObserver)
    }

    override fun onStop()
    {
        postViewModel.outputs.postViewState.removeObserver(postViewStateObserver)
        postViewModel.outputs.feedStatus.removeObserver(feedStatusObserver)
        super.onStop()
    }

    private fun onPostViewStateObserved(postViewState: PostViewStateForPost)
    {
        displayPostViewState(postViewState)
        // Runs on every delivery of a post state, not only the first.
        postViewModel.inputs.markPostAsDisplayed(postViewState.post, true)
    }

    private fun onFeedStatusObserved(feedStatus: FeedStatus)
    {
        // Feed status messages are shown only while the view model holds no post state. Once a
        // post exists, feed status changes are ignored.
        if (displayedPostViewState() == null)
        {
            displayPostViewState(getPostViewStateForFeedStatus(feedStatus))
        }
    }

    private fun displayPostViewState(postViewState: PostViewState)
    {
        // Posts show their formatted date and messages show an empty date. The final branch is
        // reached only by a PostViewState subtype other than these two.
        val date = if (postViewState is PostViewStateForPost)
        {
            LangUtils.formatDateForDisplay(postViewState.post.date)

        }

        else if (postViewState is PostViewStateForMessage)
        {
            ""
        }
        else
        {
            throw NoWhenBranchMatchedException()
        }

        val title = if (postViewState is PostViewStateForPost)
        {
            postViewState.post.title

        }

        else if (postViewState is PostViewStateForMessage)
        {
            ""
        }
        else
        {
            throw NoWhenBranchMatchedException()
        }


        // Only real posts are reported, and only after a menu switch. Receivers read the id under
        // KEY_POST_ID from the KEY_RESULT result.
        if (postViewState is PostViewStateForPost)
        {
            if (displayedPostChanged)
            {
                setFragmentResult(KEY_RESULT, bundleOf(KEY_POST_ID to postViewState.post.id))
            }
        }

        val text = if (postViewState is PostViewStateForPost)
        {
            postViewState.post.text

        }
        else if (postViewState is PostViewStateForMessage)
        {
            // For messages, the message field is a string resource id, resolved here to its text.
            getString(postViewState.message)
        }
        else
        {
            throw NoWhenBranchMatchedException()
        }

        val titleSpanned = ViewUtils.toSpannedTrimmed(title)
        val dateSpanned = ViewUtils.toSpannedTrimmed(date)
        val textSpanned = ViewUtils.toSpannedTrimmed(text)

        // Messages built by getPostViewStateForFeedStatus use POST_APPEARANCE_EMPTY for this
        // background.
        binding.imgPostBackground.setImageResource(
            postViewState.postAppearance.backgroundImageResId)
        binding.txtTitle.text = titleSpanned
        binding.txtDate.text = dateSpanned
        binding.txtText.text = textSpanned
    }

    private fun displayedPostViewState(): PostViewState?
    {
        // Returns the view model's current value, which may differ from what was last drawn while
        // the fragment is stopped.
        return postViewModel.outputs.postViewState.value
    }

    private fun getPostViewStateForFeedStatus(feedStatus: FeedStatus): PostViewState
    {
        return PostViewStateForMessage(ViewUtils.getFeedStatusMessageRes(feedStatus), PostAppearance.POST_APPEARANCE_EMPTY)
    }

    companion object {
        /**
         * Bundle key for the post id inside the fragment result.
         */
        const val KEY_POST_ID = "KEY_POST_ID"
        /**
         * Result key under which setFragmentResult publishes the displayed post.
         */
        const val KEY_RESULT = "KEY_RESULT"
    }
}
