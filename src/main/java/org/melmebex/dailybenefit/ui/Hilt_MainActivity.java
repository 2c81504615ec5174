/*
 * Base activity that injects MainActivity's fields once its Context becomes available, using a
 * lazily created ActivityComponentManager. Both constructors register a context-available
 * listener, and when it fires, inject() casts the component to MainActivity_GeneratedInjector and
 * injects this activity. The component manager is built at most once through double-checked
 * locking on a volatile field, and view models get their factory from Hilt's activity-level
 * default factory.
 */
package org.melmebex.dailybenefit.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_MainActivity() {
        _initHiltInternal();
    }

    Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public GeneratedComponentManager<?> componentManager() {
        return lazyComponentManager();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Set before injecting, so any later context-available callback that calls inject() again does
     * nothing.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public final ActivityComponentManager lazyComponentManager() {
        // The volatile read skips the lock once the manager exists; the second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
