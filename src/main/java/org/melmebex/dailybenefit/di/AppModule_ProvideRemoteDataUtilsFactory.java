/*
 * Supplies a RemoteDataUtils built by AppModule.provideRemoteDataUtils from a WorkManager. The
 * WorkManager comes from a provider during get(). The WorkManager factory's output matches this
 * input type.
 */
package org.melmebex.dailybenefit.di;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melmebex.dailybenefit.util.RemoteDataUtils;

/**
 * Builds RemoteDataUtils from the WorkManager value held in workManagerProvider. How the two relate is
 * decided inside the module method.
 */
public final class AppModule_ProvideRemoteDataUtilsFactory implements Factory<RemoteDataUtils> {
  private final AppModule module;

  private final Provider<WorkManager> workManagerProvider;

  public AppModule_ProvideRemoteDataUtilsFactory(AppModule module,
      Provider<WorkManager> workManagerProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
  }

  public static AppModule_ProvideRemoteDataUtilsFactory create(AppModule module,
      Provider<WorkManager> workManagerProvider) {
    return new AppModule_ProvideRemoteDataUtilsFactory(module, workManagerProvider);
  }

  /**
   * A caller that already holds a WorkManager can use this static method directly, skipping the
   * provider. A null module result still throws.
   */
  public static RemoteDataUtils provideRemoteDataUtils(AppModule instance, WorkManager workManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataUtils(workManager));
  }

  @Override
  public RemoteDataUtils get() {
    // The WorkManager is requested on each call, and a new module call follows it; nothing is
    // cached in this factory.
    return provideRemoteDataUtils(module, workManagerProvider.get());
  }
}
