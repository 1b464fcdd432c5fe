/*
 * Holds typed references to the views of the item_layout_visit layout, so callers can reach them
 * without repeating id lookups. Both inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind can also be called directly on a tree that was inflated
 * elsewhere. It looks up each required child in a fixed order and builds the holder through the
 * private constructor. Every field is final and set once there, and no instance exists unless all
 * seven children were found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemLayoutVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVertical70;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvEntitlement;

  @NonNull
  public final TextView tvPracticeLocation;

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvVisitStatus;

  @NonNull
  public final View vVisitStatus;

  private ItemLayoutVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical70, @NonNull TextView tvDoctorName,
      @NonNull TextView tvEntitlement, @NonNull TextView tvPracticeLocation,
      @NonNull TextView tvVisitDate, @NonNull TextView tvVisitStatus, @NonNull View vVisitStatus) {
    this.rootView = rootView;
    this.glVertical70 = glVertical70;
    this.tvDoctorName = tvDoctorName;
    this.tvEntitlement = tvEntitlement;
    this.tvPracticeLocation = tvPracticeLocation;
    this.tvVisitDate = tvVisitDate;
    this.tvVisitStatus = tvVisitStatus;
    this.vVisitStatus = vVisitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemLayoutVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against any
    // container and the returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it, while
    // attachToRoot is false. Because of that, inflate returns the layout's own root rather than
    // the parent, and bind needs exactly that root.
    View root = inflater.inflate(R.layout.item_layout_visit, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutVisitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Views are checked in this order, and the first absent one ends the search. For example, if
    // tvEntitlement is missing, id still holds R.id.tvEntitlement, the last four ids are never
    // looked up, and the message names that entry.
    missingId: {
      id = R.id.glVertical70;
      // The generic lookup casts to the declared type, so a view with this id that is not a
      // Guideline raises ClassCastException here instead of yielding null.
      Guideline glVertical70 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical70 == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvEntitlement;
      TextView tvEntitlement = ViewBindings.findChildViewById(rootView, id);
      if (tvEntitlement == null) {
        break missingId;
      }

      id = R.id.tvPracticeLocation;
      TextView tvPracticeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeLocation == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      id = R.id.tvVisitStatus;
      TextView tvVisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitStatus == null) {
        break missingId;
      }

      id = R.id.vVisitStatus;
      View vVisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (vVisitStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new ItemLayoutVisitBinding((ConstraintLayout) rootView, glVertical70, tvDoctorName,
          tvEntitlement, tvPracticeLocation, tvVisitDate, tvVisitStatus, vVisitStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
