/*
 * Wraps the list_item_footstep layout, whose root is a ConstraintLayout, in a holder that exposes
 * its icon, title and separator views as final fields. Both inflate methods end in bind, and
 * callers can also pass an already inflated view to bind directly. bind looks up each child by id
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemFootstepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFootstepIcon;

  @NonNull
  public final AppCompatTextView tvFootstepTitle;

  @NonNull
  public final View vSeperator;

  private ListItemFootstepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFootstepIcon, @NonNull AppCompatTextView tvFootstepTitle,
      @NonNull View vSeperator) {
    this.rootView = rootView;
    this.ivFootstepIcon = ivFootstepIcon;
    this.tvFootstepTitle = tvFootstepTitle;
    this.vSeperator = vSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFootstepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the other overload with no parent and no attaching, so no layout params from
    // a parent are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFootstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is done separately below, so attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_footstep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFootstepBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, and
    // the constructor is skipped. For example, if the icon is found but tv_footstep_title is not,
    // the error names tv_footstep_title and v_seperator is never looked up.
    missingId: {
      id = R.id.iv_footstep_icon;
      AppCompatImageView ivFootstepIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFootstepIcon == null) {
        break missingId;
      }

      id = R.id.tv_footstep_title;
      AppCompatTextView tvFootstepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFootstepTitle == null) {
        break missingId;
      }

      id = R.id.v_seperator;
      View vSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vSeperator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ListItemFootstepBinding((ConstraintLayout) rootView, ivFootstepIcon,
          tvFootstepTitle, vSeperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
