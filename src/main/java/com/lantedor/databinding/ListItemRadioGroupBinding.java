/*
 * Holds typed references to the radio group list item, a ConstraintLayout root with a divider
 * view, an icon ImageView and a group-name TextView. The inflate overloads build
 * R.layout.list_item_radio_group and pass the tree to bind. bind finds the three children by id in
 * order and fails with the resource name of the first one missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemRadioGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider is typed as a plain View, so any view class with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGroupName;

  private ListItemRadioGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivIcon, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here, and attaching happens through addView
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRadioGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so the error path always knows which view was absent. If
    // tvGroupName is missing, divider and ivIcon are found first and the message names
    // tvGroupName.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all children are confirmed, so a different
      // root type throws ClassCastException after the lookups.
      return new ListItemRadioGroupBinding((ConstraintLayout) rootView, divider, ivIcon,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
