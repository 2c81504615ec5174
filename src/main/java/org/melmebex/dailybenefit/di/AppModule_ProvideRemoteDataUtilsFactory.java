package org.melmebex.dailybenefit.di;

import androidx.work.y;

import d.c.c_2;
import d.c.g_2;

import javax.inject.Provider;

import org.melmebex.dailybenefit.util.RemoteDataUtils;

/**
 * Builds RemoteDataUtils from the y value held in workManagerProvider. How the two relate is
 * decided inside the module method.
 */
public final class AppModule_ProvideRemoteDataUtilsFactory implements c_2<RemoteDataUtils> {
  private final AppModule module;

  private final Provider<y> workManagerProvider;

  public AppModule_ProvideRemoteDataUtilsFactory(AppModule module,
      Provider<y> workManagerProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
  }

  public static AppModule_ProvideRemoteDataUtilsFactory create(AppModule module,
      Provider<y> workManagerProvider) {
    return new AppModule_ProvideRemoteDataUtilsFactory(module, workManagerProvider);
  }

  public static RemoteDataUtils provideRemoteDataUtils(AppModule instance, y workManager) {
    return g_2.d(instance.provideRemoteDataUtils(workManager));
  }

  @Override
  public RemoteDataUtils get() {
    // Each call reads the provider once and passes the value straight into the module method.
    return provideRemoteDataUtils(module, workManagerProvider.get());
  }
}
