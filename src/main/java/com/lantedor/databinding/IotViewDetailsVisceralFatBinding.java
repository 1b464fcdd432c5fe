/*
 * Inflates one layout and binds six of its descendants, one ImageView and five TextViews, into
 * public final fields beside the FrameLayout root. Each inflate overload ends in bind, which
 * resolves every field by ID before building the holder, so the binding is either complete or not
 * created at all. Callers read the fields directly; the object holds no other state.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewDetailsVisceralFatBinding implements ViewBinding {
  /**
   * The view handed to bind; the FrameLayout cast in bind throws ClassCastException if the
   * layout's root is another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView fastingLabel;

  @NonNull
  public final TextView mmoLabel;

  @NonNull
  public final TextView mmoValue;

  @NonNull
  public final TextView statusValue;

  private IotViewDetailsVisceralFatBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView dateValue, @NonNull TextView fastingLabel,
      @NonNull TextView mmoLabel, @NonNull TextView mmoValue, @NonNull TextView statusValue) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.dateValue = dateValue;
    this.fastingLabel = fastingLabel;
    this.mmoLabel = mmoLabel;
    this.mmoValue = mmoValue;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewDetailsVisceralFatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // keeps none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewDetailsVisceralFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root instead of parent, which bind
    // needs; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.iot_view_details_visceral_fat, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewDetailsVisceralFatBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Six lookups in field order; the first null one stops the rest, so with fastingLabel and
    // mmoValue both missing only fastingLabel is reported.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.fastingLabel;
      TextView fastingLabel = ViewBindings.findChildViewById(rootView, id);
      if (fastingLabel == null) {
        break missingId;
      }

      id = R.id.mmoLabel;
      TextView mmoLabel = ViewBindings.findChildViewById(rootView, id);
      if (mmoLabel == null) {
        break missingId;
      }

      id = R.id.mmoValue;
      TextView mmoValue = ViewBindings.findChildViewById(rootView, id);
      if (mmoValue == null) {
        break missingId;
      }

      id = R.id.statusValue;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      return new IotViewDetailsVisceralFatBinding((FrameLayout) rootView, arrowIcon, dateValue,
          fastingLabel, mmoLabel, mmoValue, statusValue);
    }
    // id holds the last ID assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
