/*
 * Fills PostFragment's connectionLiveData and remoteDataUtils fields from their providers.
 * injectMembers takes one value from each provider per call and writes it into the field directly,
 * so both fields must be non-private and visible in this package. The static inject methods let a
 * component set one field from a value it already has.
 */
package org.melmebex.dailybenefit.ui.post;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.melmebex.dailybenefit.net.ConnectionLiveData;
import org.melmebex.dailybenefit.util.RemoteDataUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<ConnectionLiveData> connectionLiveDataProvider;

  private final Provider<RemoteDataUtils> remoteDataUtilsProvider;

  public PostFragment_MembersInjector(Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<RemoteDataUtils> remoteDataUtilsProvider) {
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.remoteDataUtilsProvider = remoteDataUtilsProvider;
  }

  public static MembersInjector<PostFragment> create(
      Provider<ConnectionLiveData> connectionLiveDataProvider,
      Provider<RemoteDataUtils> remoteDataUtilsProvider) {
    return new PostFragment_MembersInjector(connectionLiveDataProvider, remoteDataUtilsProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    // connectionLiveData is assigned before remoteDataUtils, and each provider is called once per
    // injected fragment.
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectRemoteDataUtils(instance, remoteDataUtilsProvider.get());
  }

  public static void injectConnectionLiveData(PostFragment instance,
      ConnectionLiveData connectionLiveData) {
    instance.connectionLiveData = connectionLiveData;
  }

  public static void injectRemoteDataUtils(PostFragment instance,
      RemoteDataUtils remoteDataUtils) {
    instance.remoteDataUtils = remoteDataUtils;
  }
}
