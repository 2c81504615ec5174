/*
 * Binds PostViewModel as a ViewModel and provides its key string, the package-qualified class name
 * returned by KeyModule.provide.
 */
package org.melmebex.dailybenefit.ui.post;

import androidx.lifecycle.ViewModel;

public final class PostViewModel_HiltModules {
  private PostViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "org.melmebex.dailybenefit.ui.post.PostViewModel";
    }
  }
}
