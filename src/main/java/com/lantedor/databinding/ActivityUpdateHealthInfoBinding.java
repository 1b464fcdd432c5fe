/*
 * Binds the update-health-info layout, whose root is a LinearLayout, to typed fields: seven
 * EditText inputs, two AppCompatButtons, a title TextView and a nested binding for an included
 * toolbar. inflate inflates R.layout.activity_update_health_info and delegates to bind. bind
 * resolves each ID in order and wraps the included toolbar view in its own
 * ViewToolbarHealthManagementBinding. It constructs the instance only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityUpdateHealthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etDiastolicBloodPressure;

  @NonNull
  public final EditText etHeartRate;

  @NonNull
  public final EditText etOxygenLevel;

  @NonNull
  public final EditText etSodiumIntake;

  @NonNull
  public final EditText etSystolicBloodPressure;

  @NonNull
  public final EditText etWaterIntake;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final AppCompatButton laterButton;

  /**
   * This field holds a nested binding object rather than a View, so the included toolbar's
   * children are reached through its fields.
   */
  @NonNull
  public final ViewToolbarHealthManagementBinding layoutViewToolbarHealthManagement;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every child, including the nested toolbar binding, has been
   * resolved.
   */
  private ActivityUpdateHealthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etDiastolicBloodPressure,
      @NonNull EditText etHeartRate, @NonNull EditText etOxygenLevel,
      @NonNull EditText etSodiumIntake, @NonNull EditText etSystolicBloodPressure,
      @NonNull EditText etWaterIntake, @NonNull EditText etWeight,
      @NonNull AppCompatButton laterButton,
      @NonNull ViewToolbarHealthManagementBinding layoutViewToolbarHealthManagement,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDiastolicBloodPressure = etDiastolicBloodPressure;
    this.etHeartRate = etHeartRate;
    this.etOxygenLevel = etOxygenLevel;
    this.etSodiumIntake = etSodiumIntake;
    this.etSystolicBloodPressure = etSystolicBloodPressure;
    this.etWaterIntake = etWaterIntake;
    this.etWeight = etWeight;
    this.laterButton = laterButton;
    this.layoutViewToolbarHealthManagement = layoutViewToolbarHealthManagement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityUpdateHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the layout root, which is what bind
    // needs. Attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_health_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it to that type. A missing
   * ID stops the scan at that point, so later IDs are never looked up.
   */
  @NonNull
  public static ActivityUpdateHealthInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDiastolicBloodPressure;
      EditText etDiastolicBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (etDiastolicBloodPressure == null) {
        break missingId;
      }

      id = R.id.etHeartRate;
      EditText etHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (etHeartRate == null) {
        break missingId;
      }

      id = R.id.etOxygenLevel;
      EditText etOxygenLevel = ViewBindings.findChildViewById(rootView, id);
      if (etOxygenLevel == null) {
        break missingId;
      }

      id = R.id.etSodiumIntake;
      EditText etSodiumIntake = ViewBindings.findChildViewById(rootView, id);
      if (etSodiumIntake == null) {
        break missingId;
      }

      id = R.id.etSystolicBloodPressure;
      EditText etSystolicBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (etSystolicBloodPressure == null) {
        break missingId;
      }

      id = R.id.etWaterIntake;
      EditText etWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (etWaterIntake == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.laterButton;
      AppCompatButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // The include is first found as a plain View by its ID. It is then handed to the toolbar
      // binding's own bind, which resolves the toolbar's children.
      id = R.id.layout_view_toolbar_health_management;
      View layoutViewToolbarHealthManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewToolbarHealthManagement == null) {
        break missingId;
      }
      // This nested bind runs before the tvTitle lookup, so any exception it raises surfaces ahead
      // of the check on tvTitle.
      ViewToolbarHealthManagementBinding binding_layoutViewToolbarHealthManagement = ViewToolbarHealthManagementBinding.bind(layoutViewToolbarHealthManagement);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUpdateHealthInfoBinding((LinearLayout) rootView, btnSubmit,
          etDiastolicBloodPressure, etHeartRate, etOxygenLevel, etSodiumIntake,
          etSystolicBloodPressure, etWaterIntake, etWeight, laterButton,
          binding_layoutViewToolbarHealthManagement, tvTitle);
    }
    // If, for example, laterButton is absent, id holds R.id.laterButton at the break, and the
    // exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
