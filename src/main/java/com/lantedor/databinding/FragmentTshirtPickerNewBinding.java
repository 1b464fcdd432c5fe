/*
 * Binds the fragment_tshirt_picker_new layout, whose root is a CoordinatorLayout. inflate turns
 * the layout into a view tree and passes it to bind. bind looks up each required child in order,
 * wraps the app bar view in an AppbarChallengeBinding, and returns everything in public final
 * fields, or throws, naming the first absent id. The root is stored twice: as the private root
 * behind getRoot and as the public container field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

@SuppressWarnings("all")
public final class FragmentTshirtPickerNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the app bar's own children are reached through
   * that object.
   */
  @NonNull
  public final AppbarChallengeBinding appBar;

  @NonNull
  public final Button btnJoinPaidEntry;

  /**
   * Same object as the root; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView ivShirt;

  @NonNull
  public final RecyclerView rvPrizeOptions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeChart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this after every lookup succeeds. Argument order must match that call, because
   * the five TextView parameters at the end share a type and would still compile if swapped.
   */
  private FragmentTshirtPickerNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarChallengeBinding appBar, @NonNull Button btnJoinPaidEntry,
      @NonNull CoordinatorLayout container, @NonNull ImageView ivShirt,
      @NonNull RecyclerView rvPrizeOptions, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDescription, @NonNull TextView tvNote, @NonNull TextView tvSize,
      @NonNull TextView tvSizeChart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnJoinPaidEntry = btnJoinPaidEntry;
    this.container = container;
    this.ivShirt = ivShirt;
    this.rvPrizeOptions = rvPrizeOptions;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvNote = tvNote;
    this.tvSize = tvSize;
    this.tvSizeChart = tvSizeChart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTshirtPickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTshirtPickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tshirt_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTshirtPickerNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as a plain View, because only the nested binding built from it on the next step
      // is kept.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this call runs even when a later required view
      // turns out to be missing; in that case its result is dropped when the exception is thrown.
      AppbarChallengeBinding binding_appBar = AppbarChallengeBinding.bind(appBar);

      id = R.id.btnJoinPaidEntry;
      Button btnJoinPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPaidEntry == null) {
        break missingId;
      }

      // Taken by casting the root, since findChildViewById skips the view it is given; a root of
      // another class throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.ivShirt;
      ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
      if (ivShirt == null) {
        break missingId;
      }

      id = R.id.rvPrizeOptions;
      RecyclerView rvPrizeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeOptions == null) {
        break missingId;
      }

      // The scroll view here is a child of the root, so it is found by lookup rather than by cast.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSizeChart;
      TextView tvSizeChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeChart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and again as container, which was cast from
      // the same object.
      return new FragmentTshirtPickerNewBinding((CoordinatorLayout) rootView, binding_appBar,
          btnJoinPaidEntry, container, ivShirt, rvPrizeOptions, scrollView, tvDescription, tvNote,
          tvSize, tvSizeChart, tvTitle);
    }
    // Names the id left by the last failed lookup; for example, the name ends in id/tvSizeChart
    // when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
