/*
 * Keeps direct references to the views of the screen inflated from iot_activity_add_height, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds five required children by id in a fixed order and packs them into
 * one immutable instance; unlike the sibling bindings, there is no nested binding here. If any
 * child is absent, bind throws an exception naming the first id not found, so a partly filled
 * instance is never returned.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances come only from bind, because the constructor is private. All five view fields are
 * final and set once.
 */
public final class IotActivityAddHeightBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a layout whose root has
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Found under the resource id toolbar_container. Only the field name drops the underscore, so
   * renaming the id means changing the lookup in bind.
   */
  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final SeekBar valueSeekBar;

  private IotActivityAddHeightBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull EditText etHeight,
      @NonNull ImageView leftIcon, @NonNull FrameLayout toolbarContainer,
      @NonNull SeekBar valueSeekBar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.etHeight = etHeight;
    this.leftIcon = leftIcon;
    this.toolbarContainer = toolbarContainer;
    this.valueSeekBar = valueSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityAddHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityAddHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done separately below,
    // so bind gets the root itself. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.iot_activity_add_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityAddHeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the error path below, and the return runs only when all five views
    // exist. Lookups follow field order, so if both etHeight and valueSeekBar are absent, the
    // message names etHeight.
    missingId: {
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

      // The resource id uses snake case, unlike the other ids looked up here.
      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.valueSeekBar;
      SeekBar valueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (valueSeekBar == null) {
        break missingId;
      }

      return new IotActivityAddHeightBinding((RelativeLayout) rootView, continueButton, etHeight,
          leftIcon, toolbarContainer, valueSeekBar);
    }
    // id still holds the failed id. getResourceName turns it into a package:id/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
