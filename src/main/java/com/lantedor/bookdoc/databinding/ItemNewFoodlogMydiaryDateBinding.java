/*
 * Binds the views of one date cell, which are day-of-month and day-of-week labels plus three dot
 * images inside a ConstraintLayout, to final fields built from
 * R.layout.item_new_foodlog_mydiary_date. inflate creates the tree and delegates to bind, which
 * resolves six children by ID and uses the root CardView itself as llContainer. An instance exists
 * only after every lookup succeeds; a missing view ends in a NullPointerException naming its
 * resource ID.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemNewFoodlogMydiaryDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout flDots;

  @NonNull
  public final RoundedImageView ivDotGreen;

  @NonNull
  public final RoundedImageView ivDotRed;

  @NonNull
  public final RoundedImageView ivDotYellow;

  /**
   * This is the same object as the root that getRoot returns, not a separate child; bind assigns
   * it by casting rootView.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final TextView tvCurrentDayOfMonth;

  @NonNull
  public final TextView tvCurrentDayOfWeek;

  private ItemNewFoodlogMydiaryDateBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout flDots, @NonNull RoundedImageView ivDotGreen,
      @NonNull RoundedImageView ivDotRed, @NonNull RoundedImageView ivDotYellow,
      @NonNull CardView llContainer, @NonNull TextView tvCurrentDayOfMonth,
      @NonNull TextView tvCurrentDayOfWeek) {
    this.rootView = rootView;
    this.flDots = flDots;
    this.ivDotGreen = ivDotGreen;
    this.ivDotRed = ivDotRed;
    this.ivDotYellow = ivDotYellow;
    this.llContainer = llContainer;
    this.tvCurrentDayOfMonth = tvCurrentDayOfMonth;
    this.tvCurrentDayOfWeek = tvCurrentDayOfWeek;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFoodlogMydiaryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFoodlogMydiaryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the binding's root is
    // the item view itself in both cases; a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_new_foodlog_mydiary_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFoodlogMydiaryDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, leaving its ID in id for
      // the error message.
      id = R.id.flDots;
      ConstraintLayout flDots = ViewBindings.findChildViewById(rootView, id);
      if (flDots == null) {
        break missingId;
      }

      id = R.id.ivDotGreen;
      RoundedImageView ivDotGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivDotGreen == null) {
        break missingId;
      }

      id = R.id.ivDotRed;
      RoundedImageView ivDotRed = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRed == null) {
        break missingId;
      }

      id = R.id.ivDotYellow;
      RoundedImageView ivDotYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivDotYellow == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check; a root that is not
      // a CardView throws ClassCastException here instead of taking the missing-view path.
      CardView llContainer = (CardView) rootView;

      id = R.id.tvCurrentDayOfMonth;
      TextView tvCurrentDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDayOfMonth == null) {
        break missingId;
      }

      id = R.id.tvCurrentDayOfWeek;
      TextView tvCurrentDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDayOfWeek == null) {
        break missingId;
      }

      return new ItemNewFoodlogMydiaryDateBinding((CardView) rootView, flDots, ivDotGreen, ivDotRed,
          ivDotYellow, llContainer, tvCurrentDayOfMonth, tvCurrentDayOfWeek);
    }
    // Only a break from the labeled block reaches this line, with id still holding the last ID
    // looked up, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
