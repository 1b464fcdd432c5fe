/*
 * Wraps the view tree of the iot_activity_add_muscle_mass layout in typed, final references: the
 * button bar, the continue button, a nested LayoutAddScreenBinding and a TextInputEditText for the
 * value. Creation goes only through inflate or bind, as the constructor is private. inflate builds
 * the tree and passes its root to bind, which looks up each required view in a fixed order and
 * throws a NullPointerException naming the first absent one.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;

public final class IotActivityAddMuscleMassBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Sub-binding made from the view with id layoutAddScreen, giving typed access to its contents.
   */
  @NonNull
  public final LayoutAddScreenBinding layoutAddScreen;

  @NonNull
  public final TextInputEditText valueEditText;

  private IotActivityAddMuscleMassBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull AppCompatButton continueButton,
      @NonNull LayoutAddScreenBinding layoutAddScreen, @NonNull TextInputEditText valueEditText) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.continueButton = continueButton;
    this.layoutAddScreen = layoutAddScreen;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attaching.
   */
  @NonNull
  public static IotActivityAddMuscleMassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityAddMuscleMassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached here so that bind receives the layout root; attaching, if asked for,
    // follows.
    View root = inflater.inflate(R.layout.iot_activity_add_muscle_mass, parent, false);
    // Assumes a non-null parent when true; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityAddMuscleMassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out skips the return below, so the error path sees id set to the failed lookup.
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

      id = R.id.layoutAddScreen;
      View layoutAddScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddScreen == null) {
        break missingId;
      }
      // Runs ahead of the valueEditText check, so an exception from the nested bind is raised
      // first.
      LayoutAddScreenBinding binding_layoutAddScreen = LayoutAddScreenBinding.bind(layoutAddScreen);

      id = R.id.valueEditText;
      TextInputEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new IotActivityAddMuscleMassBinding((RelativeLayout) rootView, bottomButtonLayout,
          continueButton, binding_layoutAddScreen, valueEditText);
    }
    // For example, when valueEditText is the only absent view, id equals R.id.valueEditText and
    // the message ends with a name of the form package:id/valueEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
