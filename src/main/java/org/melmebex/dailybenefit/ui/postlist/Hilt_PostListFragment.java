/*
 * Lets the post list fragment take part in dependency injection. On the first attach it wraps the
 * host context in a fragment component wrapper and then injects the subclass once, through a
 * component from a lazily created FragmentComponentManager. getContext, the layout inflater and
 * the default ViewModel factory all go through Hilt, so views and ViewModels built from this
 * fragment see the fragment component. Injection therefore happens during onAttach, before the
 * subclass's onCreate runs.
 */
package org.melmebex.dailybenefit.ui.postlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base class that injects the members of PostListFragment.
public abstract class Hilt_PostListFragment extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Set on the first onAttach and never cleared, so a later attach reuses the same wrapper.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked first check in getComponentManager sees a fully built manager
   * that another thread published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PostListFragment() {
    super();
  }

  Hilt_PostListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because the overridden getContext returns this still-null wrapper.
      // inject runs right after, so the injected fields are set as soon as the context exists.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking means only one manager is created, even if several threads race on
      // the first call.
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  // Returns null until the fragment has been attached.
  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second attach or a re-entrant call never injects
      // the members twice.
      injected = true;
      ((PostListFragment_GeneratedInjector) generatedComponent()).injectPostListFragment((PostListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to a different activity than the one its wrapper
    // was built from, since the wrapper and the injected members are kept from the first attach.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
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
    // Wraps the inflater's context as well, so views inflated by this fragment resolve through the
    // fragment component and not the bare activity context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
