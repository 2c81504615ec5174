/*
 * Supplies a NetUtils by passing a ConnectivityManager, taken from its provider, to
 * AppModule.provideNetUtils. The ConnectionLiveData factory takes a NetUtils as one of its three
 * inputs.
 */
package org.melmebex.dailybenefit.di;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melmebex.dailybenefit.util.NetUtils;

public final class AppModule_ProvideNetUtilsFactory implements Factory<NetUtils> {
  private final AppModule module;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AppModule_ProvideNetUtilsFactory(AppModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static AppModule_ProvideNetUtilsFactory create(AppModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AppModule_ProvideNetUtilsFactory(module, connectivityManagerProvider);
  }

  /**
   * Throws a NullPointerException instead of returning null if the module method yields null.
   */
  public static NetUtils provideNetUtils(AppModule instance,
      ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetUtils(connectivityManager));
  }

  @Override
  public NetUtils get() {
    // The connectivity manager is fetched fresh from its provider on each call, and the module
    // method runs again each time.
    return provideNetUtils(module, connectivityManagerProvider.get());
  }
}
