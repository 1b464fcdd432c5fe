/*
 * Wraps one inflated activity_health_management_sync_device tree, rooted at a LinearLayout,
 * holding typed references to a continue button, a FrameLayout, a SwitchCompat, an included
 * toolbar and two text views. Both inflate overloads create the tree and hand it to bind, which
 * checks six ids in a fixed order and constructs the object only when all of them resolve. The
 * instance holds no other state, so binding the same tree twice yields two objects over the same
 * views.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityHealthManagementSyncDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout flGoogleFit;

  /**
   * Nested binding of the included toolbar, so its inner views come from its fields rather than
   * from lookups on this root.
   */
  @NonNull
  public final ViewToolbarHealthManagementBinding layoutViewToolbarHealthManagement;

  @NonNull
  public final SwitchCompat tbGoogleFit;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvTitle;

  private ActivityHealthManagementSyncDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull FrameLayout flGoogleFit,
      @NonNull ViewToolbarHealthManagementBinding layoutViewToolbarHealthManagement,
      @NonNull SwitchCompat tbGoogleFit, @NonNull TextView tvLater, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.flGoogleFit = flGoogleFit;
    this.layoutViewToolbarHealthManagement = layoutViewToolbarHealthManagement;
    this.tbGoogleFit = tbGoogleFit;
    this.tvLater = tvLater;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthManagementSyncDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the XML root element are ignored by LayoutInflater;
    // pass a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthManagementSyncDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent-typed layout params,
    // while the addView below decides whether it is actually added; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_management_sync_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthManagementSyncDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names btnContinue
      // before any later one.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.flGoogleFit;
      FrameLayout flGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleFit == null) {
        break missingId;
      }

      id = R.id.layout_view_toolbar_health_management;
      View layoutViewToolbarHealthManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewToolbarHealthManagement == null) {
        break missingId;
      }
      ViewToolbarHealthManagementBinding binding_layoutViewToolbarHealthManagement = ViewToolbarHealthManagementBinding.bind(layoutViewToolbarHealthManagement);

      id = R.id.tbGoogleFit;
      SwitchCompat tbGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (tbGoogleFit == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for any other root type.
      return new ActivityHealthManagementSyncDeviceBinding((LinearLayout) rootView, btnContinue,
          flGoogleFit, binding_layoutViewToolbarHealthManagement, tbGoogleFit, tvLater, tvTitle);
    }
    // For example, if only tvLater is absent, the break leaves id as R.id.tvLater, and
    // getResourceName yields its package:id/tvLater name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
