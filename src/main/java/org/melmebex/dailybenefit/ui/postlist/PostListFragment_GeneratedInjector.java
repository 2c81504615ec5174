/*
 * Component entry point that sets PostListFragment's injected fields on a given instance.
 */
package org.melmebex.dailybenefit.ui.postlist;

public interface PostListFragment_GeneratedInjector {
  void injectPostListFragment(PostListFragment postListFragment);
}
