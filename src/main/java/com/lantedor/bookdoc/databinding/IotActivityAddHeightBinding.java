/*
 * Wraps the view tree of the iot_activity_add_height layout in typed, final references: the button
 * bar, the continue button, an EditText, an ImageView and a SeekBar. Unlike the other add screens,
 * it has no nested binding. The private constructor leaves inflate and bind as the only entry
 * points. inflate builds the tree and hands the root to bind, which checks the five required views
 * in order and throws on the first that is missing.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class IotActivityAddHeightBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Typed as the platform SeekBar; the binding only stores the reference.
   */
  @NonNull
  public final SeekBar valueSeekBar;

  private IotActivityAddHeightBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull AppCompatButton continueButton,
      @NonNull EditText etHeight, @NonNull ImageView leftIcon, @NonNull SeekBar valueSeekBar) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.continueButton = continueButton;
    this.etHeight = etHeight;
    this.leftIcon = leftIcon;
    this.valueSeekBar = valueSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full form with no parent and attachToParent false.
   */
  @NonNull
  public static IotActivityAddHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityAddHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root bind needs; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.iot_activity_add_height, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityAddHeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block early, skipping the return, with id naming the view that was not
    // found.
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

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, every view the constructor needs is present.
      id = R.id.valueSeekBar;
      SeekBar valueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (valueSeekBar == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root and throws ClassCastException otherwise.
      return new IotActivityAddHeightBinding((RelativeLayout) rootView, bottomButtonLayout,
          continueButton, etHeight, leftIcon, valueSeekBar);
    }
    // For example, a missing valueSeekBar leaves id at R.id.valueSeekBar, and the message ends
    // with a name of the form package:id/valueSeekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
