/*
 * Wraps one inflated activity_health_management_add_height tree, rooted at a LinearLayout, and
 * keeps typed references to its button, height input, two text views and included toolbar. Both
 * inflate overloads build the tree and pass it to bind, which resolves each required child by id
 * and builds the instance only when all of them are present. bind can also be called on an
 * existing tree, and the constructor is private, so the fields always point into the same tree
 * that getRoot returns.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityHealthManagementAddHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etHeight;

  /**
   * A nested binding for the included toolbar layout, not a view; its widgets are reached through
   * that object's own fields.
   */
  @NonNull
  public final ViewToolbarHealthManagementBinding layoutViewToolbarHealthManagement;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ActivityHealthManagementAddHeightBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etHeight,
      @NonNull ViewToolbarHealthManagementBinding layoutViewToolbarHealthManagement,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etHeight = etHeight;
    this.layoutViewToolbarHealthManagement = layoutViewToolbarHealthManagement;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthManagementAddHeightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthManagementAddHeightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attaching is done by hand
    // below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_health_management_add_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthManagementAddHeightBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.layout_view_toolbar_health_management;
      View layoutViewToolbarHealthManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewToolbarHealthManagement == null) {
        break missingId;
      }
      // The include is looked up as a plain View and wrapped by its own binding; an exception from
      // that nested bind propagates out of this method.
      ViewToolbarHealthManagementBinding binding_layoutViewToolbarHealthManagement = ViewToolbarHealthManagementBinding.bind(layoutViewToolbarHealthManagement);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even when every
      // child was found.
      return new ActivityHealthManagementAddHeightBinding((LinearLayout) rootView, btnSave, etHeight,
          binding_layoutViewToolbarHealthManagement, tvDescription, tvTitle);
    }
    // For example, with btnSave present but etHeight absent, id is R.id.etHeight here, and the
    // message ends with its name in package:id/etHeight form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
