/*
 * Keeps direct references to the views of the screen inflated from iot_activity_add_cholesterol,
 * so callers can use them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id in a fixed order and packs them into
 * one immutable instance, with the included add-screen section wrapped in its own nested binding.
 * If any child is absent, bind throws an exception naming the first id not found, so a partly
 * filled instance is never returned.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Only bind constructs instances, because the constructor is private. It does so after checking
 * every view for null, so no field here is ever null.
 */
public final class IotActivityAddCholesterolBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a layout whose root has a
   * different type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Nested binding for the view with id layoutAddScreen. The included section's children are
   * reached through it, not through fields here.
   */
  @NonNull
  public final LayoutAddScreenBinding layoutAddScreen;

  @NonNull
  public final TextInputEditText valueEditText;

  private IotActivityAddCholesterolBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull AppCompatButton continueButton,
      @NonNull LayoutAddScreenBinding layoutAddScreen,
      @NonNull TextInputEditText valueEditText) {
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

  @NonNull
  public static IotActivityAddCholesterolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityAddCholesterolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater a source for the root's layout params. Attaching is done
    // separately below, so bind gets the root itself. With attachToParent true, parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.iot_activity_add_cholesterol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityAddCholesterolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks straight to the error path below, and the return runs only when all
    // four views exist. Lookups follow field order: for example, if layoutAddScreen and
    // valueEditText are both absent, the message names layoutAddScreen.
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
      // Wraps the included view in its own binding before the last lookup runs.
      LayoutAddScreenBinding binding_layoutAddScreen = LayoutAddScreenBinding.bind(layoutAddScreen);

      id = R.id.valueEditText;
      TextInputEditText valueEditText = ViewBindings.findChildViewById(rootView, id);
      if (valueEditText == null) {
        break missingId;
      }

      return new IotActivityAddCholesterolBinding((RelativeLayout) rootView, bottomButtonLayout,
          continueButton, binding_layoutAddScreen, valueEditText);
    }
    // id is left at the id that failed. getResourceName turns it into a package:id/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
