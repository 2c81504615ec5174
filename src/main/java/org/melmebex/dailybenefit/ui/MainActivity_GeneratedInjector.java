/*
 * Implemented by the activity component; Hilt_MainActivity.inject() casts to it.
 */
package org.melmebex.dailybenefit.ui;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
