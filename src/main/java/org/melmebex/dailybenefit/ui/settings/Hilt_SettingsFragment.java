package org.melmebex.dailybenefit.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.a0;
import androidx.preference.g_2;

import d.b.b.c.c.a;
import d.b.c.b_2;
import d.b.c.c_2;
import d.b.c.d_2;

import dagger.hilt.android.internal.managers.f_2;

// Hilt base class that injects the members of SettingsFragment.
public abstract class Hilt_SettingsFragment extends g_2
    implements b_2 {
  /**
   * Null until the first attach. getContext() returns this field as is.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile, which lets the lock-free read in getComponentManager see only a fully constructed
   * manager.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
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
      synchronized(componentManagerLock) {
        // Rechecked inside the lock so that concurrent first callers create just one manager.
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
      // Setting the flag first keeps a nested inject() call from injecting the fragment twice.
      injected = true;
      ((SettingsFragment_GeneratedInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) d_2.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach has to use the same activity as the first, otherwise this check fails.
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
