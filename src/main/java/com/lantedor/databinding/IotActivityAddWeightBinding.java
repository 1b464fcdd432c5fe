/*
 * Holds direct references to the views of the add-weight layout so callers do not need per-view
 * lookups. inflate builds the view tree from R.layout.iot_activity_add_weight and passes its root
 * to bind. bind finds five required children by id, wraps the included layoutAddScreen view in its
 * own binding, and returns one holder with final fields. A missing view stops binding with a
 * NullPointerException that names the id, so any returned object has every field set.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotActivityAddWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final EditText etWeight;

  /**
   * The included layout is exposed as its own binding rather than as a View, so its children are
   * reached through this field.
   */
  @NonNull
  public final LayoutAddScreenBinding layoutAddScreen;

  @NonNull
  public final SeekBar valueSeekBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private IotActivityAddWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull AppCompatButton continueButton,
      @NonNull EditText etWeight, @NonNull LayoutAddScreenBinding layoutAddScreen,
      @NonNull SeekBar valueSeekBar) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.continueButton = continueButton;
    this.etWeight = etWeight;
    this.layoutAddScreen = layoutAddScreen;
    this.valueSeekBar = valueSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityAddWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityAddWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; bind can then search and cast the right tree. A given parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.iot_activity_add_weight, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityAddWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below it, and a full run
    // returns from inside, so the code after the block runs only on a miss.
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

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.layoutAddScreen;
      View layoutAddScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddScreen == null) {
        break missingId;
      }
      LayoutAddScreenBinding binding_layoutAddScreen = LayoutAddScreenBinding.bind(layoutAddScreen);

      id = R.id.valueSeekBar;
      SeekBar valueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (valueSeekBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding any other root throws
      // ClassCastException.
      return new IotActivityAddWeightBinding((RelativeLayout) rootView, bottomButtonLayout,
          continueButton, etWeight, binding_layoutAddScreen, valueSeekBar);
    }
    // id still holds the last lookup attempted. Lookups run in order, so only the first missing
    // view is named. For example, a layout that lacks etWeight reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
