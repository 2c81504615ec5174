/*
 * Supplies the PostDataModel type by passing a PostDataModelRoom to
 * AppModule.providePostDataModel. Callers that depend on PostDataModel get whatever that module
 * method returns for the Room-backed value.
 */
package org.melmebex.dailybenefit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melmebex.dailybenefit.model.PostDataModel;
import org.melmebex.dailybenefit.model.room.PostDataModelRoom;

public final class AppModule_ProvidePostDataModelFactory implements Factory<PostDataModel> {
  private final AppModule module;

  /**
   * Despite its name, this provider yields a PostDataModelRoom, the input type, not the
   * PostDataModel that get() returns.
   */
  private final Provider<PostDataModelRoom> postDataModelProvider;

  public AppModule_ProvidePostDataModelFactory(AppModule module,
      Provider<PostDataModelRoom> postDataModelProvider) {
    this.module = module;
    this.postDataModelProvider = postDataModelProvider;
  }

  public static AppModule_ProvidePostDataModelFactory create(AppModule module,
      Provider<PostDataModelRoom> postDataModelProvider) {
    return new AppModule_ProvidePostDataModelFactory(module, postDataModelProvider);
  }

  public static PostDataModel providePostDataModel(AppModule instance,
      PostDataModelRoom postDataModel) {
    // A null from the module method ends in a NullPointerException instead of a null
    // PostDataModel.
    return Preconditions.checkNotNullFromProvides(instance.providePostDataModel(postDataModel));
  }

  @Override
  public PostDataModel get() {
    return providePostDataModel(module, postDataModelProvider.get());
  }
}
