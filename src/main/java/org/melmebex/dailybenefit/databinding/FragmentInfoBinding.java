/*
 * Wraps the fragment_info layout, whose ScrollView root holds one required TextView, txtInfoText.
 * inflate() and bind() work as in the other bindings, and a failed lookup reports the missing ID's
 * resource name.
 */
package org.melmebex.dailybenefit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melmebex.dailybenefit.R;

public final class FragmentInfoBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView txtInfoText;

  private FragmentInfoBinding(@NonNull ScrollView rootView, @NonNull TextView txtInfoText) {
    this.rootView = rootView;
    this.txtInfoText = txtInfoText;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; a null parent with
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a miss always reports txtInfoText; a root that is not a
    // ScrollView fails the cast at the return instead.
    missingId: {
      id = R.id.txtInfoText;
      TextView txtInfoText = (TextView) rootView.findViewById(id);
      if (txtInfoText == null) {
        break missingId;
      }

      return new FragmentInfoBinding((ScrollView) rootView, txtInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
