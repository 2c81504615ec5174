package org.melmebex.dailybenefit.model;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The posts the app shows and the feed worker saves; PostDataModelRoom keeps them in Room.
 */
public interface PostDataModel {

    Flowable<Post> getPostById(long id);

    Flowable<Post> getPostLatest();

    Post getPostLatestOnce();

    Flowable<Post> getPostRandom();

    Flowable<List<Post>> getPosts();

    long insertOrUpdatePost(Post post);

    boolean saveNewPosts(List<Post> postList);

    int updatePostSetDisplayed(long id);
}
