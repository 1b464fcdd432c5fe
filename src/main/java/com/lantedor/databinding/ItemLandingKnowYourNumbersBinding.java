/*
 * Gives typed access to the item_landing_know_your_numbers layout: a CardView root with five
 * AppCompatTextViews for date, optimal range, status, title and value. Inflation and bind follow
 * the same path. Each inflate builds the tree without attaching, optionally adds it to the parent,
 * and calls bind. bind requires all five text views, looked up by id in order, before it builds
 * the immutable holder.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemLandingKnowYourNumbersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The fields are typed AppCompatTextView, so the matching views in the layout must be of that
   * class or a subclass. A plain TextView found under the same id would fail when assigned from
   * the lookup.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOptimalRange;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValue;

  private ItemLandingKnowYourNumbersBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvOptimalRange,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvOptimalRange = tvOptimalRange;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLandingKnowYourNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLandingKnowYourNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the view is added by hand below when requested. This
    // keeps the CardView root as the view that bind receives.
    View root = inflater.inflate(R.layout.item_landing_know_your_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLandingKnowYourNumbersBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The five lookups run in declaration order, and the first missing id ends the block without
    // building a holder.
    missingId: {
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Each id here matches its field name exactly, since the layout uses camelCase ids.
      id = R.id.tvOptimalRange;
      AppCompatTextView tvOptimalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimalRange == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Both the cast to CardView and the constructor run only after every child was found.
      return new ItemLandingKnowYourNumbersBinding((CardView) rootView, tvDate, tvOptimalRange,
          tvStatus, tvTitle, tvValue);
    }
    // Only reached through a break, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
