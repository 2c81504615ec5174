/*
 * Fills MainActivity's remoteDataUtils and notificationUtils fields from their providers.
 * injectMembers takes one value from each provider per call and assigns it directly, so both
 * fields have to be non-private and visible in this package. The static inject methods let a
 * component set a single field from a value it already holds.
 */
package org.melmebex.dailybenefit.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.melmebex.dailybenefit.util.NotificationUtils;
import org.melmebex.dailybenefit.util.RemoteDataUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RemoteDataUtils> remoteDataUtilsProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  public MainActivity_MembersInjector(Provider<RemoteDataUtils> remoteDataUtilsProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    this.remoteDataUtilsProvider = remoteDataUtilsProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RemoteDataUtils> remoteDataUtilsProvider,
      Provider<NotificationUtils> notificationUtilsProvider) {
    return new MainActivity_MembersInjector(remoteDataUtilsProvider, notificationUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // remoteDataUtils is set before notificationUtils, and each provider is asked once per
    // injected instance.
    injectRemoteDataUtils(instance, remoteDataUtilsProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
  }

  public static void injectRemoteDataUtils(MainActivity instance,
      RemoteDataUtils remoteDataUtils) {
    instance.remoteDataUtils = remoteDataUtils;
  }

  public static void injectNotificationUtils(MainActivity instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }
}
