/*
 * Binds the include_search_book_filter layout, whose HorizontalScrollView root holds three
 * CardViews, four ImageViews and three TextViews, to ten public final fields. Callers inflate
 * through either overload or call bind on a view they already have; every path ends in bind. bind
 * resolves the ten children one after another and only then calls the private constructor. Because
 * the constructor is private and bind throws on the first absent view, any instance that exists
 * has all ten fields non-null. The root cast requires the layout's outermost view to be a
 * HorizontalScrollView.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IncludeSearchBookFilterBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final CardView cvFilterDate;

  @NonNull
  public final CardView cvFilterResults;

  @NonNull
  public final CardView cvFilterState;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterCountry;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvFilterPanelType;

  @NonNull
  public final TextView tvFilterState;

  private IncludeSearchBookFilterBinding(@NonNull HorizontalScrollView rootView,
      @NonNull CardView cvFilterDate, @NonNull CardView cvFilterResults,
      @NonNull CardView cvFilterState, @NonNull ImageView ivCalendar, @NonNull ImageView ivFilter,
      @NonNull ImageView ivFilterCountry, @NonNull ImageView ivSettings,
      @NonNull TextView tvCalendar, @NonNull TextView tvFilterPanelType,
      @NonNull TextView tvFilterState) {
    this.rootView = rootView;
    this.cvFilterDate = cvFilterDate;
    this.cvFilterResults = cvFilterResults;
    this.cvFilterState = cvFilterState;
    this.ivCalendar = ivCalendar;
    this.ivFilter = ivFilter;
    this.ivFilterCountry = ivFilterCountry;
    this.ivSettings = ivSettings;
    this.tvCalendar = tvCalendar;
    this.tvFilterPanelType = tvFilterPanelType;
    this.tvFilterState = tvFilterState;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBookFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBookFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent contribute layout parameters while leaving the
    // decision to call addView to the flag below.
    View root = inflater.inflate(R.layout.include_search_book_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBookFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups share one labeled block, so a single exit path builds the error. Each break
    // leaves id at the value set just before the failed lookup.
    missingId: {
      // Order matters only for reporting. With cvFilterDate and ivSettings both absent, this first
      // check fails, id still equals R.id.cvFilterDate, and the message names that view alone.
      id = R.id.cvFilterDate;
      CardView cvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterDate == null) {
        break missingId;
      }

      id = R.id.cvFilterResults;
      CardView cvFilterResults = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterResults == null) {
        break missingId;
      }

      id = R.id.cvFilterState;
      CardView cvFilterState = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterState == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivFilterCountry;
      ImageView ivFilterCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterCountry == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvFilterPanelType;
      TextView tvFilterPanelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPanelType == null) {
        break missingId;
      }

      id = R.id.tvFilterState;
      TextView tvFilterState = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterState == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views. The argument order must match
      // the constructor's parameter order; because several arguments share a type, swapping two
      // CardViews or two TextViews would compile but store the wrong views.
      return new IncludeSearchBookFilterBinding((HorizontalScrollView) rootView, cvFilterDate,
          cvFilterResults, cvFilterState, ivCalendar, ivFilter, ivFilterCountry, ivSettings,
          tvCalendar, tvFilterPanelType, tvFilterState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
