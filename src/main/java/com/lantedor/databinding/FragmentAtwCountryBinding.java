/*
 * Binds the fragment_atw_country layout, rooted at a ScrollView, to ten typed child views. These
 * include a back image, a RecyclerView, several text views, and three views with battle_royale
 * ids: an ImageView, a ConstraintLayout and a plain View. inflate creates the tree and delegates
 * to bind. bind resolves every child by id in declaration order, throws with the resource name of
 * the first one that is absent, and otherwise passes all ten to the private constructor. Every
 * field is a single view; this layout has no nested binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwCountryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBattleRoyaleDiamond;

  /**
   * Exposed as a container; any views inside it that have no field of their own are reached only
   * through this reference.
   */
  @NonNull
  public final ConstraintLayout layoutBattleRoyaleButton;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final AppCompatTextView tvCountryInfo;

  @NonNull
  public final AppCompatTextView tvCountryName;

  @NonNull
  public final AppCompatTextView tvTapMoreInfo;

  @NonNull
  public final AppCompatTextView tvViewBattleRoyale;

  @NonNull
  public final AppCompatTextView tvVisitLocations;

  /**
   * Typed only as View, so just base View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View viewBattleRoyaleBackground;

  /**
   * Private: only bind creates an instance, and only after each of the ten views has been found.
   */
  private FragmentAtwCountryBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBattleRoyaleDiamond,
      @NonNull ConstraintLayout layoutBattleRoyaleButton, @NonNull RecyclerView rvCountries,
      @NonNull AppCompatTextView tvCountryInfo, @NonNull AppCompatTextView tvCountryName,
      @NonNull AppCompatTextView tvTapMoreInfo, @NonNull AppCompatTextView tvViewBattleRoyale,
      @NonNull AppCompatTextView tvVisitLocations, @NonNull View viewBattleRoyaleBackground) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBattleRoyaleDiamond = ivBattleRoyaleDiamond;
    this.layoutBattleRoyaleButton = layoutBattleRoyaleButton;
    this.rvCountries = rvCountries;
    this.tvCountryInfo = tvCountryInfo;
    this.tvCountryName = tvCountryName;
    this.tvTapMoreInfo = tvTapMoreInfo;
    this.tvViewBattleRoyale = tvViewBattleRoyale;
    this.tvVisitLocations = tvVisitLocations;
    this.viewBattleRoyaleBackground = viewBattleRoyaleBackground;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root as ScrollView, so the covariant override spares callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAtwCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params; attachToRoot
    // is false, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_atw_country, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // The attach happens before bind, so if a child is missing the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAtwCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    // Lookups follow field order, so if layout_battle_royale_button and rvCountries are both
    // absent, layout_battle_royale_button is the one reported.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_battle_royale_diamond;
      ImageView ivBattleRoyaleDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleRoyaleDiamond == null) {
        break missingId;
      }

      id = R.id.layout_battle_royale_button;
      ConstraintLayout layoutBattleRoyaleButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBattleRoyaleButton == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tv_country_info;
      AppCompatTextView tvCountryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryInfo == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      AppCompatTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_tap_more_info;
      AppCompatTextView tvTapMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTapMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_view_battle_royale;
      AppCompatTextView tvViewBattleRoyale = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBattleRoyale == null) {
        break missingId;
      }

      id = R.id.tv_visit_locations;
      AppCompatTextView tvVisitLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitLocations == null) {
        break missingId;
      }

      id = R.id.view_battle_royale_background;
      View viewBattleRoyaleBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBattleRoyaleBackground == null) {
        break missingId;
      }

      // rootView must be a ScrollView: a different root that still holds every id gets past all
      // ten lookups and then fails here with ClassCastException.
      return new FragmentAtwCountryBinding((ScrollView) rootView, ivBack, ivBattleRoyaleDiamond,
          layoutBattleRoyaleButton, rvCountries, tvCountryInfo, tvCountryName, tvTapMoreInfo,
          tvViewBattleRoyale, tvVisitLocations, viewBattleRoyaleBackground);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying the full resource name, not as
    // a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
