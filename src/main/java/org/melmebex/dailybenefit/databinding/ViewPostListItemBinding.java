/*
 * Binds one row of the post list from view_post_list_item: a ConstraintLayout root with a date
 * TextView and a title TextView, created by inflate() or by bind() on an existing row view.
 */
package org.melmebex.dailybenefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.melmebex.dailybenefit.R;

public final class ViewPostListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot(), since bind() uses the root itself
   * for this field.
   */
  @NonNull
  public final ConstraintLayout layoutPostListItem;

  @NonNull
  public final TextView txtPostDate;

  @NonNull
  public final TextView txtPostTitle;

  private ViewPostListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPostListItem, @NonNull TextView txtPostDate,
      @NonNull TextView txtPostTitle) {
    this.rootView = rootView;
    this.layoutPostListItem = layoutPostListItem;
    this.txtPostDate = txtPostDate;
    this.txtPostTitle = txtPostTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation; a null parent combined with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.view_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostListItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a row whose root is not a ConstraintLayout throws
    // ClassCastException rather than the missing-ID exception.
    ConstraintLayout layoutPostListItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The date is checked before the title; if both are absent, the message names txtPostDate.
      id = R.id.txtPostDate;
      TextView txtPostDate = (TextView) rootView.findViewById(id);
      if (txtPostDate == null) {
        break missingId;
      }

      id = R.id.txtPostTitle;
      TextView txtPostTitle = (TextView) rootView.findViewById(id);
      if (txtPostTitle == null) {
        break missingId;
      }

      return new ViewPostListItemBinding((ConstraintLayout) rootView, layoutPostListItem,
          txtPostDate, txtPostTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
