/*
 * Wraps the check-up list row, a ConstraintLayout holding a CheckBox and a TextView, and exposes
 * both as final fields. inflate builds R.layout.list_item_check_up and hands it to bind, which
 * looks both children up by id and throws at the first one missing. Callers that already hold an
 * inflated view may call bind directly.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemCheckUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbxItemCheckUp;

  @NonNull
  public final TextView txtItemCheckUp;

  private ListItemCheckUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbxItemCheckUp, @NonNull TextView txtItemCheckUp) {
    this.rootView = rootView;
    this.cbxItemCheckUp = cbxItemCheckUp;
    this.txtItemCheckUp = txtItemCheckUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching is done below, so
    // one path serves both settings, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_check_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckUpBinding bind(@NonNull View rootView) {
    // The first missing required child view breaks out with its id.
    int id;
    missingId: {
      // The checkbox is looked up first, so when both children are absent the error names
      // cbx_item_check_up.
      id = R.id.cbx_item_check_up;
      CheckBox cbxItemCheckUp = ViewBindings.findChildViewById(rootView, id);
      if (cbxItemCheckUp == null) {
        break missingId;
      }

      id = R.id.txt_item_check_up;
      TextView txtItemCheckUp = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCheckUp == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListItemCheckUpBinding((ConstraintLayout) rootView, cbxItemCheckUp,
          txtItemCheckUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
