/*
 * Binds the activity_health_management_sync_device layout, giving typed access to its button,
 * switch, two text views, frame and a nested toolbar binding. Both inflate overloads pass through
 * bind, which checks six ids in order. For the toolbar id, bind hands that subtree to
 * ViewToolbarHealthManagementBinding.bind before continuing. A missing id ends in a
 * NullPointerException naming it; otherwise the root, cast to LinearLayout, and all parts go to
 * the private constructor.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

public final class ActivityHealthManagementSyncDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout flGoogleFit;

  /**
   * Held as the nested binding rather than a View, so the toolbar's own children are reached
   * through this object's fields.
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
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityHealthManagementSyncDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so LayoutParams come from the parent but the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_health_management_sync_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthManagementSyncDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view leaves the block and is reported below.
    int id;
    missingId: {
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
      // Found as plain View because only the nested binding needs its type; the id is written in
      // snake case while the field is camel case.
      View layoutViewToolbarHealthManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewToolbarHealthManagement == null) {
        break missingId;
      }
      // Runs before tbGoogleFit, tvLater and tvTitle are checked, so any exception from the nested
      // bind surfaces ahead of a missing-view error for those ids.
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

      // Succeeds only when rootView is a LinearLayout; any other class throws ClassCastException
      // at this cast.
      return new ActivityHealthManagementSyncDeviceBinding((LinearLayout) rootView, btnContinue,
          flGoogleFit, binding_layoutViewToolbarHealthManagement, tbGoogleFit, tvLater, tvTitle);
    }
    // The reported name carries package and type, for example ending in id/tvLater when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
