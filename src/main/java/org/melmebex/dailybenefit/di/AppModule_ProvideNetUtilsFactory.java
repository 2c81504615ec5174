package org.melmebex.dailybenefit.di;

import android.net.ConnectivityManager;

import d.c.c_2;
import d.c.g_2;

import javax.inject.Provider;

import org.melmebex.dailybenefit.util.NetUtils;

/**
 * Supplies NetUtils from AppModule using one ConnectivityManager provider. The constructor only
 * stores references, so a null provider fails at get() rather than here.
 */
public final class AppModule_ProvideNetUtilsFactory implements c_2<NetUtils> {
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

  public static NetUtils provideNetUtils(AppModule instance,
      ConnectivityManager connectivityManager) {
    return g_2.d(instance.provideNetUtils(connectivityManager));
  }

  @Override
  public NetUtils get() {
    // Each call asks the provider again and builds the value again through the module.
    return provideNetUtils(module, connectivityManagerProvider.get());
  }
}
