/*
 * Supplies a PostDao by calling AppModule.providePostDao with a Context from contextProvider. The
 * module method runs on each get(). A null result from it becomes a NullPointerException.
 */
package org.melmebex.dailybenefit.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melmebex.dailybenefit.model.room.PostDao;

public final class AppModule_ProvidePostDaoFactory implements Factory<PostDao> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePostDaoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidePostDaoFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePostDaoFactory(module, contextProvider);
  }

  public static PostDao providePostDao(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePostDao(context));
  }

  @Override
  public PostDao get() {
    // The context is fetched at call time, so the DAO is built only when something asks for it.
    return providePostDao(module, contextProvider.get());
  }
}
