/*
 * Supplies PostDataModelRoom instances for Dagger: get() takes a PostDao from the provider on each
 * call and passes it to the constructor through newInstance.
 */
package org.melmebex.dailybenefit.model.room;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDataModelRoom_Factory implements Factory<PostDataModelRoom> {
  private final Provider<PostDao> postDaoProvider;

  public PostDataModelRoom_Factory(Provider<PostDao> postDaoProvider) {
    this.postDaoProvider = postDaoProvider;
  }

  @Override
  public PostDataModelRoom get() {
    // Builds a new PostDataModelRoom on every call; nothing is cached.
    return newInstance(postDaoProvider.get());
  }

  public static PostDataModelRoom_Factory create(Provider<PostDao> postDaoProvider) {
    return new PostDataModelRoom_Factory(postDaoProvider);
  }

  public static PostDataModelRoom newInstance(PostDao postDao) {
    return new PostDataModelRoom(postDao);
  }
}
