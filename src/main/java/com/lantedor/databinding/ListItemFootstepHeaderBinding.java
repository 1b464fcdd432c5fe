/*
 * Wraps the list_item_footstep_header layout, whose root is itself the only bound view, an
 * AppCompatTextView. The root and the tvFootstepHeader field therefore refer to the same object.
 * inflate builds the view and passes it to bind, which does no child lookups.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ListItemFootstepHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvFootstepHeader;

  private ListItemFootstepHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvFootstepHeader) {
    this.rootView = rootView;
    this.tvFootstepHeader = tvFootstepHeader;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFootstepHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFootstepHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in the inflater call, so attachToParent set to true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_footstep_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFootstepHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id because the root itself is the header text view; a root of any
    // other type throws ClassCastException.
    AppCompatTextView tvFootstepHeader = (AppCompatTextView) rootView;

    return new ListItemFootstepHeaderBinding((AppCompatTextView) rootView, tvFootstepHeader);
  }
}
