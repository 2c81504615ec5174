/*
 * Fills the fields PostListFragment receives by injection. injectMembers takes a value from each
 * provider and assigns it straight to the fragment's non-private fields. The static inject methods
 * set one field from a value the caller already has.
 */
package org.melmebex.dailybenefit.ui.postlist;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.melmebex.dailybenefit.net.ConnectionLiveData;
import org.melmebex.dailybenefit.util.RemoteDataUtils;

public final class PostListFragment_MembersInjector implements MembersInjector<PostListFragment> {
  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  private final Provider<RemoteDataUtils> remoteDataUtilsProvider;

  public PostListFragment_MembersInjector(Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<RemoteDataUtils> remoteDataUtilsProvider) {
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.remoteDataUtilsProvider = remoteDataUtilsProvider;
  }

  public static MembersInjector<PostListFragment> create(
      Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<RemoteDataUtils> remoteDataUtilsProvider) {
    return new PostListFragment_MembersInjector(connectionLiveDataProvider, remoteDataUtilsProvider);
  }

  @Override
  public void injectMembers(PostListFragment instance) {
    // The connection value is resolved and assigned before the remote data value. Whether each get
    // call yields a new or a shared object depends on the provider's binding.
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectRemoteDataUtils(instance, remoteDataUtilsProvider.get());
  }

  public static void injectConnectionLiveData(PostListFragment instance,
      ConnectionLiveData connectionLiveData) {
    // This direct field write needs connectionLiveData and remoteDataUtils to stay visible to this
    // package in PostListFragment.
    instance.connectionLiveData = connectionLiveData;
  }

  public static void injectRemoteDataUtils(PostListFragment instance,
      RemoteDataUtils remoteDataUtils) {
    instance.remoteDataUtils = remoteDataUtils;
  }
}
