/*
 * Holds typed references to the views of the rewards top filter strip, whose root is a
 * HorizontalScrollView. inflate builds R.layout.layout_activ_rewards_top_filter and passes the
 * root to bind. bind looks up each required id in a fixed order. For each of the seven included
 * sections, it wraps the found view by calling the bind method of that section's binding class.
 * The first missing id ends the lookups and is reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutActivRewardsTopFilterBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Same object as rootView. bind casts the root into this field instead of searching for an id.
   */
  @NonNull
  public final HorizontalScrollView hsvSearchFilter;

  /**
   * Six of the seven included sections share the ViewActivRewardFilterTimeBinding type; only
   * incFilterTier uses ViewActivRewardFilterTierBinding. Each holds a binding object rather than a
   * raw view, so its inner views are reached through that binding.
   */
  @NonNull
  public final ViewActivRewardFilterTimeBinding incFilterCategory;

  @NonNull
  public final ViewActivRewardFilterTimeBinding incFilterCountry;

  @NonNull
  public final ViewActivRewardFilterTimeBinding incFilterDeals;

  @NonNull
  public final ViewActivRewardFilterTimeBinding incFilterKm;

  @NonNull
  public final ViewActivRewardFilterTimeBinding incFilterState;

  @NonNull
  public final ViewActivRewardFilterTierBinding incFilterTier;

  @NonNull
  public final ViewActivRewardFilterTimeBinding incFilterTime;

  @NonNull
  public final ImageView ivSearchFilter;

  @NonNull
  public final TextView tvSearchFilterCount;

  @NonNull
  public final View vFilterSettings;

  /**
   * Private, so instances come only from bind after every lookup and nested bind has succeeded.
   * The constructor only stores references.
   */
  private LayoutActivRewardsTopFilterBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView hsvSearchFilter,
      @NonNull ViewActivRewardFilterTimeBinding incFilterCategory,
      @NonNull ViewActivRewardFilterTimeBinding incFilterCountry,
      @NonNull ViewActivRewardFilterTimeBinding incFilterDeals,
      @NonNull ViewActivRewardFilterTimeBinding incFilterKm,
      @NonNull ViewActivRewardFilterTimeBinding incFilterState,
      @NonNull ViewActivRewardFilterTierBinding incFilterTier,
      @NonNull ViewActivRewardFilterTimeBinding incFilterTime, @NonNull ImageView ivSearchFilter,
      @NonNull TextView tvSearchFilterCount, @NonNull View vFilterSettings) {
    this.rootView = rootView;
    this.hsvSearchFilter = hsvSearchFilter;
    this.incFilterCategory = incFilterCategory;
    this.incFilterCountry = incFilterCountry;
    this.incFilterDeals = incFilterDeals;
    this.incFilterKm = incFilterKm;
    this.incFilterState = incFilterState;
    this.incFilterTier = incFilterTier;
    this.incFilterTime = incFilterTime;
    this.ivSearchFilter = ivSearchFilter;
    this.tvSearchFilterCount = tvSearchFilterCount;
    this.vFilterSettings = vFilterSettings;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivRewardsTopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivRewardsTopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater size the root from
    // parent's layout params. Attaching is done by hand below, so the view is added once.
    View root = inflater.inflate(R.layout.layout_activ_rewards_top_filter, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id before its lookup, so the break leaves the failing id available for the error
   * message after the block.
   */
  @NonNull
  public static LayoutActivRewardsTopFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a HorizontalScrollView throws
      // ClassCastException before any lookup.
      HorizontalScrollView hsvSearchFilter = (HorizontalScrollView) rootView;

      id = R.id.incFilterCategory;
      View incFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (incFilterCategory == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding's bind. Anything that call throws
      // propagates straight out of this method instead of passing through the missingId break.
      ViewActivRewardFilterTimeBinding binding_incFilterCategory = ViewActivRewardFilterTimeBinding.bind(incFilterCategory);

      id = R.id.incFilterCountry;
      View incFilterCountry = ViewBindings.findChildViewById(rootView, id);
      if (incFilterCountry == null) {
        break missingId;
      }
      ViewActivRewardFilterTimeBinding binding_incFilterCountry = ViewActivRewardFilterTimeBinding.bind(incFilterCountry);

      id = R.id.incFilterDeals;
      View incFilterDeals = ViewBindings.findChildViewById(rootView, id);
      if (incFilterDeals == null) {
        break missingId;
      }
      ViewActivRewardFilterTimeBinding binding_incFilterDeals = ViewActivRewardFilterTimeBinding.bind(incFilterDeals);

      id = R.id.incFilterKm;
      View incFilterKm = ViewBindings.findChildViewById(rootView, id);
      if (incFilterKm == null) {
        break missingId;
      }
      ViewActivRewardFilterTimeBinding binding_incFilterKm = ViewActivRewardFilterTimeBinding.bind(incFilterKm);

      id = R.id.incFilterState;
      View incFilterState = ViewBindings.findChildViewById(rootView, id);
      if (incFilterState == null) {
        break missingId;
      }
      ViewActivRewardFilterTimeBinding binding_incFilterState = ViewActivRewardFilterTimeBinding.bind(incFilterState);

      id = R.id.incFilterTier;
      View incFilterTier = ViewBindings.findChildViewById(rootView, id);
      if (incFilterTier == null) {
        break missingId;
      }
      // The tier section goes through a different binding class. Its id must point at a view that
      // ViewActivRewardFilterTierBinding.bind accepts.
      ViewActivRewardFilterTierBinding binding_incFilterTier = ViewActivRewardFilterTierBinding.bind(incFilterTier);

      id = R.id.incFilterTime;
      View incFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (incFilterTime == null) {
        break missingId;
      }
      ViewActivRewardFilterTimeBinding binding_incFilterTime = ViewActivRewardFilterTimeBinding.bind(incFilterTime);

      id = R.id.ivSearchFilter;
      ImageView ivSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFilter == null) {
        break missingId;
      }

      id = R.id.tvSearchFilterCount;
      TextView tvSearchFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFilterCount == null) {
        break missingId;
      }

      id = R.id.vFilterSettings;
      View vFilterSettings = ViewBindings.findChildViewById(rootView, id);
      if (vFilterSettings == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind succeeded. The root is cast again for
      // rootView, so it and hsvSearchFilter are one object.
      return new LayoutActivRewardsTopFilterBinding((HorizontalScrollView) rootView,
          hsvSearchFilter, binding_incFilterCategory, binding_incFilterCountry,
          binding_incFilterDeals, binding_incFilterKm, binding_incFilterState, binding_incFilterTier,
          binding_incFilterTime, ivSearchFilter, tvSearchFilterCount, vFilterSettings);
    }
    // Reached only through a break. getResourceName converts the last attempted id to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
