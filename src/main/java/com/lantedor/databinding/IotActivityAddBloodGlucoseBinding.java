/*
 * Binds the iot_activity_add_blood_glucose layout. Its RelativeLayout root contains an included
 * section wrapped as a nested LayoutAddScreenBinding, plus a LinearLayout, an AppCompatButton, an
 * ImageView, two TextInputEditText fields and a Spinner. bind resolves the included section first
 * and builds the nested binding from it. It then looks up the remaining six views in order before
 * calling the private constructor. Callers reach the included section's own views through
 * addScreenLayout rather than through this class.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class IotActivityAddBloodGlucoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View. It is built by LayoutAddScreenBinding.bind on the
   * included section's root, so that section's children are reached through this object.
   */
  @NonNull
  public final LayoutAddScreenBinding addScreenLayout;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ImageView typeButton;

  @NonNull
  public final TextInputEditText typeEditText;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextInputEditText valueEditText;

  private IotActivityAddBloodGlucoseBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAddScreenBinding addScreenLayout,
      @NonNull LinearLayout bottomButtonLayout, @NonNull AppCompatButton continueButton,
      @NonNull ImageView typeButton, @NonNull TextInputEditText typeEditText,
      @NonNull Spinner typeSpinner, @NonNull TextInputEditText valueEditText) {
    this.rootView = rootView;
    this.addScreenLayout = addScreenLayout;
    this.bottomButtonLayout = bottomButtonLayout;
    this.continueButton = continueButton;
    this.typeButton = typeButton;
    this.typeEditText = typeEditText;
    this.typeSpinner = typeSpinner;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityAddBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityAddBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own RelativeLayout root, which bind
    // casts; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.iot_activity_add_blood_glucose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityAddBloodGlucoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addScreenLayout;
      // The included section is first looked up as a plain View, so its presence is checked with
      // the same null test and id as the other views before it is handed to the nested bind.
      View addScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (addScreenLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      // The result replaces the raw View in the constructor call.
      LayoutAddScreenBinding binding_addScreenLayout = LayoutAddScreenBinding.bind(addScreenLayout);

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

      id = R.id.typeButton;
      ImageView typeButton = ViewBindings.findChildViewById(rootView, id);
      if (typeButton == null) {
        break missingId;
      }

      id = R.id.typeEditText;
      TextInputEditText typeEditText = ViewBindings.findChildViewById(rootView, id);
      if (typeEditText == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.valueEditText;
      TextInputEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The constructor stores the nested binding,
      // not the raw included view.
      return new IotActivityAddBloodGlucoseBinding((RelativeLayout) rootView,
          binding_addScreenLayout, bottomButtonLayout, continueButton, typeButton, typeEditText,
          typeSpinner, valueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
