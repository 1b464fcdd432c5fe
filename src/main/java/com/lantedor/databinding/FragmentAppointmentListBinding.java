/*
 * Holds typed references to the views of the fragment_appointment_list layout, so callers need no
 * findViewById calls. Either inflate overload creates the layout and hands its root to bind, which
 * looks up the five required children by id and builds the instance. bind can also be used on a
 * root inflated elsewhere. Fields are fixed at construction, and getRoot returns the top
 * FrameLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAppointmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUpcoming;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppointmentListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUpcoming,
      @NonNull LinearLayout llEmptyState, @NonNull RecyclerView rvList,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivUpcoming = ivUpcoming;
    this.llEmptyState = llEmptyState;
    this.rvList = rvList;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so a given parent only supplies layout parameters.
    // Attaching is done by hand below, which means a true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.fragment_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if ivUpcoming and llEmptyState are found but rvList is not, id still holds
    // R.id.rvList at the break. tvDescription and tvTitle are then never searched, and the message
    // names rvList.
    missingId: {
      id = R.id.ivUpcoming;
      ImageView ivUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcoming == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAppointmentListBinding((FrameLayout) rootView, ivUpcoming, llEmptyState,
          rvList, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view rather than printing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
