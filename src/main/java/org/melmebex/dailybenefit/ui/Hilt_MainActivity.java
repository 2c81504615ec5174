package org.melmebex.dailybenefit.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.a0;

import d.b.c.b_2;

import dagger.hilt.android.internal.managers.a;

/**
 * Lazily creates its component manager and injects MainActivity once.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements b_2 {
    private volatile a componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_MainActivity() {
        _initHiltInternal();
    }

    Hilt_MainActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    /**
     * Injection waits for the context-available callback instead of running inside either
     * constructor.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.c.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public b_2 componentManager() {
        return lazyComponentManager();
    }

    protected a createComponentManager() {
        return new a(this);
    }

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the volatile field publishes the manager built under the lock, so at
     * most one is created.
     */
    public final a lazyComponentManager() {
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
    public a0.b_2 getDefaultViewModelProviderFactory() {
        return d.b.b.c.c.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag keeps injection to a single run even if the callback fires again; it is not
     * synchronized.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) d.b.c.d_2.a(this));
        }
    }
}
