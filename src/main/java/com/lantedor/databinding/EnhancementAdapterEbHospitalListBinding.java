/*
 * Wires the enhancement_adapter_eb_hospital_list layout, a LinearLayout root with two labels and
 * an inner LinearLayout, to typed references. inflate creates the tree and hands it to bind. bind
 * requires all three child ids and builds an immutable holder only when each is found; otherwise
 * it throws, naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * The three public fields are final and set solely through the private constructor after bind's
 * null checks, so they are never null on a built instance.
 */
public final class EnhancementAdapterEbHospitalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView panelLabel;

  @NonNull
  public final LinearLayout panelView;

  private EnhancementAdapterEbHospitalListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationLabel, @NonNull TextView panelLabel,
      @NonNull LinearLayout panelView) {
    this.rootView = rootView;
    this.locationLabel = locationLabel;
    this.panelLabel = panelLabel;
    this.panelView = panelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static EnhancementAdapterEbHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params taken from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancementAdapterEbHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation. A supplied parent still shapes the layout params,
    // and attachToParent true then adds the root with addView, which needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.enhancement_adapter_eb_hospital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancementAdapterEbHospitalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in the order locationLabel, panelLabel, panelView. The first one absent is the one
    // named in the exception.
    missingId: {
      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.panelLabel;
      TextView panelLabel = ViewBindings.findChildViewById(rootView, id);
      if (panelLabel == null) {
        break missingId;
      }

      id = R.id.panelView;
      LinearLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three children are present.
      return new EnhancementAdapterEbHospitalListBinding((LinearLayout) rootView, locationLabel,
          panelLabel, panelView);
    }
    // Converts the failing id to its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
