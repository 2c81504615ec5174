/*
 * Implemented by the fragment component; Hilt_InfoFragment.inject() casts to it.
 */
package org.melmebex.dailybenefit.ui.info;

public interface InfoFragment_GeneratedInjector {
    void injectInfoFragment(InfoFragment infoFragment);
}
