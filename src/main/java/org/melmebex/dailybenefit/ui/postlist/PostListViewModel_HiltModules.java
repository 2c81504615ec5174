/*
 * Holds the two pieces Hilt uses to register PostListViewModel: a binding of it as a ViewModel and
 * a string key naming its class.
 */
package org.melmebex.dailybenefit.ui.postlist;

import androidx.lifecycle.ViewModel;

public final class PostListViewModel_HiltModules {
  private PostListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PostListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "org.melmebex.dailybenefit.ui.postlist.PostListViewModel";
    }
  }
}
