/*
 * Splits the post list screen's ViewModel API into inputs that start and stop the post list
 * subscription and outputs that expose item view states and feed status as LiveData.
 */
package org.melmebex.dailybenefit.ui.postlist;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.melmebex.dailybenefit.settings.FeedStatus;

public interface PostListContract {

    interface Inputs {

        void subscribeToPostList();

        void unsubscribeFromPostList();

    }

    interface Outputs {

        LiveData<List<PostListItemViewState>> getPostListItemViewStates();

        LiveData<FeedStatus> getFeedStatus();

    }

}
