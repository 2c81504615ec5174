package org.melmebex.dailybenefit.di;

import android.content.Context;

import androidx.work.y;

import d.c.c_2;
import d.c.g_2;

import javax.inject.Provider;

/**
 * Supplies a y value from a context through AppModule. The RemoteDataUtils factory takes the same
 * y type.
 */
public final class AppModule_ProvideWorkManagerFactory implements c_2<y> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static y provideWorkManager(AppModule instance, Context context) {
    return g_2.d(instance.provideWorkManager(context));
  }

  @Override
  public y get() {
    // The module method runs on every call, and its result goes through g_2.d before it is
    // returned.
    return provideWorkManager(module, contextProvider.get());
  }
}
