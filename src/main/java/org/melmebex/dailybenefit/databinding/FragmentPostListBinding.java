/*
 * Binds the fragment_post_list layout: a FrameLayout root with a RecyclerView, viewPostList, and a
 * TextView, viewPostListEmpty. bind() requires both views and names the first missing one in a
 * NullPointerException.
 */
package org.melmebex.dailybenefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.melmebex.dailybenefit.R;

public final class FragmentPostListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView viewPostList;

  @NonNull
  public final TextView viewPostListEmpty;

  private FragmentPostListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView viewPostList, @NonNull TextView viewPostListEmpty) {
    this.rootView = rootView;
    this.viewPostList = viewPostList;
    this.viewPostListEmpty = viewPostListEmpty;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand if requested; requesting it with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostListBinding bind(@NonNull View rootView) {
    int id;
    // If viewPostList is missing, id still holds R.id.viewPostList at the break, so the exception
    // names that resource; the second lookup is reached only after the first succeeds.
    missingId: {
      id = R.id.viewPostList;
      RecyclerView viewPostList = (RecyclerView) rootView.findViewById(id);
      if (viewPostList == null) {
        break missingId;
      }

      id = R.id.viewPostListEmpty;
      TextView viewPostListEmpty = (TextView) rootView.findViewById(id);
      if (viewPostListEmpty == null) {
        break missingId;
      }

      return new FragmentPostListBinding((FrameLayout) rootView, viewPostList, viewPostListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
