package org.melmebex.dailybenefit.ui.postlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.a0;

import d.b.b.c.c.a;
import d.b.c.b_2;
import d.b.c.c_2;
import d.b.c.d_2;

import dagger.hilt.android.internal.managers.f_2;

// Hilt base class that injects the members of PostListFragment.
public abstract class Hilt_PostListFragment extends Fragment
    implements b_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first check in getComponentManager never sees a half-built manager.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run at most once per instance, even when both onAttach overloads fire.
   */
  private boolean injected = false;

  Hilt_PostListFragment() {
    super();
  }

  Hilt_PostListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // The context is set only on the first attach. Because it is assigned before inject(), later
    // attaches skip both steps.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), /* fragment = */ this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      // Checked again under the lock: two threads can both pass the outer check, but only one may
      // create the manager.
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  // Returns null until the fragment has been attached.
  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public a0.b_2 getDefaultViewModelProviderFactory() {
    return a.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a reentrant inject() cannot inject twice.
      injected = true;
      ((PostListFragment_GeneratedInjector) generatedComponent()).injectPostListFragment((PostListFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach must bring the same activity the stored context wraps. A different one fails
    // this check with the message below.
    c_2.c(
        componentContext == null
            || f_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
          + "retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(f_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
