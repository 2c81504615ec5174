/*
 * Binds the fragment_post layout: a background image, title, date, separator and body text inside
 * a scroll view, plus a LinearLayout that may be absent. bind() looks the views up in a fixed
 * order and stops at the first required one that is missing. It then throws NullPointerException
 * with that view's resource name. inflate() passes its freshly inflated root to bind().
 */
package org.melmebex.dailybenefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.melmebex.dailybenefit.R;

public final class FragmentPostBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPostBackground;

  /**
   * Nullable because bind() accepts a layout without this view; callers must check it for null
   * before use.
   */
  @Nullable
  public final LinearLayout layoutPost;

  @NonNull
  public final View postSeparator;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ScrollView viewPost;

  private FragmentPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPostBackground, @Nullable LinearLayout layoutPost,
      @NonNull View postSeparator, @NonNull TextView txtDate, @NonNull TextView txtText,
      @NonNull TextView txtTitle, @NonNull ScrollView viewPost) {
    this.rootView = rootView;
    this.imgPostBackground = imgPostBackground;
    this.layoutPost = layoutPost;
    this.postSeparator = postSeparator;
    this.txtDate = txtDate;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
    this.viewPost = viewPost;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout parameters from it, while attaching waits
    // for the check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first failure wins: with both txtDate and txtTitle
    // missing, id is R.id.txtDate when the block exits, so only that name is reported.
    missingId: {
      id = R.id.imgPostBackground;
      ImageView imgPostBackground = (ImageView) rootView.findViewById(id);
      if (imgPostBackground == null) {
        break missingId;
      }

      // Optional view, may be null.
      LinearLayout layoutPost = (LinearLayout) rootView.findViewById(R.id.layoutPost);

      // The optional lookup above leaves id untouched, so a miss here or later still reports the
      // right view.
      id = R.id.postSeparator;
      View postSeparator = rootView.findViewById(id);
      if (postSeparator == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = (TextView) rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPost;
      ScrollView viewPost = (ScrollView) rootView.findViewById(id);
      if (viewPost == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here even when every view was found.
      return new FragmentPostBinding((ConstraintLayout) rootView, imgPostBackground, layoutPost,
          postSeparator, txtDate, txtText, txtTitle, viewPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
