/*
 * Supplies a ConnectionLiveData by handing a Context, a ConnectivityManager and a NetUtils to
 * AppModule.provideConnectionLiveData. Nothing is built until get() runs. At that point each of
 * the three providers is asked once, and the values are passed to the static
 * provideConnectionLiveData. No result is cached here, so each get() calls the module again.
 */
package org.melmebex.dailybenefit.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melmebex.dailybenefit.net.ConnectionLiveData;
import org.melmebex.dailybenefit.util.NetUtils;

public final class AppModule_ProvideConnectionLiveDataFactory implements Factory<ConnectionLiveData> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<NetUtils> netUtilsProvider;

  /**
   * Only stores the module and the three providers; none of them is called here, so building this
   * factory builds no dependency.
   */
  public AppModule_ProvideConnectionLiveDataFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetUtils> netUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.netUtilsProvider = netUtilsProvider;
  }

  /**
   * Same as the constructor; it adds no caching or checks of its own.
   */
  public static AppModule_ProvideConnectionLiveDataFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetUtils> netUtilsProvider) {
    return new AppModule_ProvideConnectionLiveDataFactory(module, contextProvider, connectivityManagerProvider, netUtilsProvider);
  }

  /**
   * Static, so a caller that already holds all three dependencies can get the value without
   * providers. The module result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ConnectionLiveData provideConnectionLiveData(AppModule instance, Context context,
      ConnectivityManager connectivityManager, NetUtils netUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionLiveData(context, connectivityManager, netUtils));
  }

  @Override
  public ConnectionLiveData get() {
    // Java evaluates arguments left to right, so the providers are asked for the context, then the
    // connectivity manager, then NetUtils. If one of them throws, the later ones are never called
    // and the module method does not run.
    return provideConnectionLiveData(module, contextProvider.get(), connectivityManagerProvider.get(), netUtilsProvider.get());
  }
}
