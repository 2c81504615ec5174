/*
 * Builds FetchRemoteDataWorker instances by combining two runtime arguments, the Context and
 * WorkerParameters, with four dependencies pulled from providers. get resolves every provider
 * afresh on each call, so whether two workers share a NetUtils, SettingsProvider,
 * NotificationUtils or PostDataModel depends only on how those providers are scoped. The static
 * create wires a factory from providers, while newInstance builds a worker from values already in
 * hand, with no providers involved.
 */
package org.melmebex.dailybenefit.net;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import org.melmebex.dailybenefit.model.PostDataModel;
import org.melmebex.dailybenefit.settings.SettingsProvider;
import org.melmebex.dailybenefit.util.NetUtils;
import org.melmebex.dailybenefit.util.NotificationUtils;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchRemoteDataWorker_Factory {
  private final Provider<NetUtils> netUtilsProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<PostDataModel> postDataModelProvider;

  public FetchRemoteDataWorker_Factory(Provider<NetUtils> netUtilsProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<PostDataModel> postDataModelProvider) {
    this.netUtilsProvider = netUtilsProvider;
    this.settingsProvider = settingsProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.postDataModelProvider = postDataModelProvider;
  }

  // Providers are queried in constructor-argument order, so any work done to build one dependency
  // finishes before the next is requested.
  public FetchRemoteDataWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, netUtilsProvider.get(), settingsProvider.get(), notificationUtilsProvider.get(), postDataModelProvider.get());
  }

  public static FetchRemoteDataWorker_Factory create(Provider<NetUtils> netUtilsProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<PostDataModel> postDataModelProvider) {
    return new FetchRemoteDataWorker_Factory(netUtilsProvider, settingsProvider, notificationUtilsProvider, postDataModelProvider);
  }

  public static FetchRemoteDataWorker newInstance(Context appContext, WorkerParameters params,
      NetUtils netUtils, SettingsProvider settingsProvider, NotificationUtils notificationUtils,
      PostDataModel postDataModel) {
    return new FetchRemoteDataWorker(appContext, params, netUtils, settingsProvider, notificationUtils, postDataModel);
  }
}
