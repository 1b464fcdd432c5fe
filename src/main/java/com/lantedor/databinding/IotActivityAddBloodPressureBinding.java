/*
 * Binds the iot_activity_add_blood_pressure layout: a RelativeLayout root with a LinearLayout, an
 * AppCompatButton, two EditText fields and an included section exposed as a nested
 * LayoutAddScreenBinding. Both inflate overloads end in bind. bind looks up the four plain views,
 * then the included section, and wraps that section with LayoutAddScreenBinding.bind. Only then
 * does it build the binding through the private constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotActivityAddBloodPressureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final EditText etDiastolicBloodPressure;

  @NonNull
  public final EditText etSystolicBloodPressure;

  /**
   * Holds a nested binding built from the included section, not the section's View itself.
   */
  @NonNull
  public final LayoutAddScreenBinding layoutAddScreen;

  private IotActivityAddBloodPressureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull AppCompatButton continueButton,
      @NonNull EditText etDiastolicBloodPressure, @NonNull EditText etSystolicBloodPressure,
      @NonNull LayoutAddScreenBinding layoutAddScreen) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.continueButton = continueButton;
    this.etDiastolicBloodPressure = etDiastolicBloodPressure;
    this.etSystolicBloodPressure = etSystolicBloodPressure;
    this.layoutAddScreen = layoutAddScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent afterwards only when attachToParent is
    // true, so bind always sees the layout's root.
    View root = inflater.inflate(R.layout.iot_activity_add_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityAddBloodPressureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order with the included section last. If both continueButton and
    // layoutAddScreen were absent, the message would name continueButton, because the block exits
    // at the first null.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.etDiastolicBloodPressure;
      EditText etDiastolicBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (etDiastolicBloodPressure == null) {
        break missingId;
      }

      id = R.id.etSystolicBloodPressure;
      EditText etSystolicBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (etSystolicBloodPressure == null) {
        break missingId;
      }

      id = R.id.layoutAddScreen;
      // Found as a plain View and checked like the others, so a missing include is reported
      // through id before the nested bind is attempted.
      View layoutAddScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddScreen == null) {
        break missingId;
      }
      // The nested bind receives the included section's root; its views are then reached through
      // binding_layoutAddScreen.
      LayoutAddScreenBinding binding_layoutAddScreen = LayoutAddScreenBinding.bind(layoutAddScreen);

      return new IotActivityAddBloodPressureBinding((RelativeLayout) rootView, bottomButtonLayout,
          continueButton, etDiastolicBloodPressure, etSystolicBloodPressure,
          binding_layoutAddScreen);
    }
    // Resolves the ID left in id to its resource name, so the NullPointerException message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
