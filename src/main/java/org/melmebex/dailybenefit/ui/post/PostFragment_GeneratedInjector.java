/*
 * Implemented by the fragment component; Hilt_PostFragment.inject() casts to it.
 */
package org.melmebex.dailybenefit.ui.post;

public interface PostFragment_GeneratedInjector {
    void injectPostFragment(PostFragment postFragment);
}
