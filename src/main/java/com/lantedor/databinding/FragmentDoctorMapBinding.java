/*
 * Binds a layout with a LinearLayout root and thirteen required descendants: three Guidelines,
 * four ImageViews, four TextViews, a ConstraintLayout and a FragmentContainerView. Both inflate
 * overloads delegate to bind, which checks every id in declaration order and only then constructs
 * the binding. Any fragment placed in the container is not tracked here; only the container view
 * itself is held.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentDoctorMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that is itself a View, so it is found by id and stored
   * like the other children.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivAllCategory;

  @NonNull
  public final ImageView ivAttraction;

  @NonNull
  public final ImageView ivHotel;

  @NonNull
  public final ImageView ivRestaurant;

  @NonNull
  public final ConstraintLayout llMenu;

  /**
   * Only the container view is referenced; the fragment it hosts is managed elsewhere through the
   * fragment system.
   */
  @NonNull
  public final FragmentContainerView mapDoctors;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvAttraction;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvRestaurant;

  private FragmentDoctorMapBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView ivAllCategory,
      @NonNull ImageView ivAttraction, @NonNull ImageView ivHotel, @NonNull ImageView ivRestaurant,
      @NonNull ConstraintLayout llMenu, @NonNull FragmentContainerView mapDoctors,
      @NonNull TextView tvAllCategory, @NonNull TextView tvAttraction, @NonNull TextView tvHotel,
      @NonNull TextView tvRestaurant) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivAllCategory = ivAllCategory;
    this.ivAttraction = ivAttraction;
    this.ivHotel = ivHotel;
    this.ivRestaurant = ivRestaurant;
    this.llMenu = llMenu;
    this.mapDoctors = mapDoctors;
    this.tvAllCategory = tvAllCategory;
    this.tvAttraction = tvAttraction;
    this.tvHotel = tvHotel;
    this.tvRestaurant = tvRestaurant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, matching the cast performed in bind.
    return rootView;
  }

  @NonNull
  public static FragmentDoctorMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. A requested attachment is
    // then done with addView, which keeps the root passed to bind the same in both branches.
    View root = inflater.inflate(R.layout.fragment_doctor_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in this fixed order, so with several views absent only the earliest is
    // reported. For example, if guideline2 and tvHotel are both missing, the message names
    // guideline2.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivAllCategory;
      ImageView ivAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCategory == null) {
        break missingId;
      }

      id = R.id.ivAttraction;
      ImageView ivAttraction = ViewBindings.findChildViewById(rootView, id);
      if (ivAttraction == null) {
        break missingId;
      }

      id = R.id.ivHotel;
      ImageView ivHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel == null) {
        break missingId;
      }

      id = R.id.ivRestaurant;
      ImageView ivRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurant == null) {
        break missingId;
      }

      id = R.id.llMenu;
      ConstraintLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.map_doctors;
      FragmentContainerView mapDoctors = ViewBindings.findChildViewById(rootView, id);
      if (mapDoctors == null) {
        break missingId;
      }

      id = R.id.tvAllCategory;
      TextView tvAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = R.id.tvAttraction;
      TextView tvAttraction = ViewBindings.findChildViewById(rootView, id);
      if (tvAttraction == null) {
        break missingId;
      }

      id = R.id.tvHotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tvRestaurant;
      TextView tvRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurant == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when all
      // thirteen children were found.
      return new FragmentDoctorMapBinding((LinearLayout) rootView, guideline1, guideline2,
          guideline3, ivAllCategory, ivAttraction, ivHotel, ivRestaurant, llMenu, mapDoctors,
          tvAllCategory, tvAttraction, tvHotel, tvRestaurant);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
