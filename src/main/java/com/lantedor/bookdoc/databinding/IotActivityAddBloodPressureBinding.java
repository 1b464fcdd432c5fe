/*
 * Wraps the view tree of the iot_activity_add_blood_pressure layout in typed, final references:
 * the button bar, the continue button, the systolic and diastolic text fields, and a nested
 * LayoutAddScreenBinding. Callers get an instance only through inflate or bind. inflate builds the
 * tree and hands its root to bind. bind looks up each required view once, then either returns a
 * complete binding or throws.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class IotActivityAddBloodPressureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the layout's RelativeLayout root.
   */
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
   * Holds the sub-binding made from the view with id layoutAddScreen rather than the raw View, so
   * that view's children are reached through it.
   */
  @NonNull
  public final LayoutAddScreenBinding layoutAddScreen;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static IotActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below instead, so bind runs on the inflated root itself;
    // parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.iot_activity_add_blood_pressure, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityAddBloodPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this labelled block without returning, and id still holds the failed lookup.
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
      View layoutAddScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddScreen == null) {
        break missingId;
      }
      // Made only after the view is found; an exception thrown by the nested bind propagates out
      // of this method.
      LayoutAddScreenBinding binding_layoutAddScreen = LayoutAddScreenBinding.bind(layoutAddScreen);

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new IotActivityAddBloodPressureBinding((RelativeLayout) rootView, bottomButtonLayout,
          continueButton, etDiastolicBloodPressure, etSystolicBloodPressure, binding_layoutAddScreen
          );
    }
    // Reached only through a break. For example, a missing continueButton leaves id equal to
    // R.id.continueButton, so the message ends with its full name, of the form
    // package:id/continueButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
