package org.melmebex.dailybenefit.ui.post;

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

/**
 * Lazily creates its component manager and injects PostFragment on first attach.
 */
public abstract class Hilt_PostFragment extends Fragment implements b_2 {
    private ContextWrapper componentContext;

    private volatile f_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_PostFragment() {
    }

    Hilt_PostFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first attach wraps the context and injects; later attaches keep the first wrapper.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            inject();
        }
    }

    public b_2 componentManager() {
        return lazyComponentManager();
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field publishes the manager built under the lock, so at
     * most one is created.
     */
    public final f_2 lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns the wrapped context instead of the host's, and null before the first attach.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public a0.b_2 getDefaultViewModelProviderFactory() {
        return a.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag keeps injection to one run per instance, even across reattachment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PostFragment_GeneratedInjector) generatedComponent()).injectPostFragment((PostFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.componentContext;
        // The condition holds on first attach or on reattaching to the same activity; any other
        // host is the retained-fragment case the message describes.
        c_2.c(wrappedActivity == null || f_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
