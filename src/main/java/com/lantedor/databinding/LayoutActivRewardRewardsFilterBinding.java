/*
 * Holds typed references to the views of the rewards filter layout, so callers do not need
 * repeated findViewById calls. inflate builds the view tree from
 * R.layout.layout_activ_reward_rewards_filter and hands the root to bind. bind looks up each
 * required id under that root in a fixed order and, if all are found, passes them to the private
 * constructor. The first missing id stops the lookups and is reported by its resource name in a
 * NullPointerException. A binding object therefore exists only when every required view was found.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances never change: every field is final and set once by the constructor, and bind only
 * builds an instance after every lookup returns non-null.
 */
public final class LayoutActivRewardRewardsFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind requires it to be a LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView ivByCategoryDropdown;

  @NonNull
  public final ImageView ivCountryDropdown;

  @NonNull
  public final ImageView ivDealsDropdown;

  @NonNull
  public final ImageView ivSortByDropdown;

  @NonNull
  public final ImageView ivStateDropdown;

  @NonNull
  public final TextView tvBronze;

  @NonNull
  public final TextView tvByCategory;

  @NonNull
  public final TextView tvByCategorySubtitle;

  @NonNull
  public final TextView tvByCategoryValue;

  @NonNull
  public final TextView tvCountryValue;

  @NonNull
  public final TextView tvDealValue;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvDealsSubtitle;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPlatinum;

  @NonNull
  public final TextView tvSilver;

  @NonNull
  public final TextView tvSortBy;

  @NonNull
  public final TextView tvSortBySubtitle;

  @NonNull
  public final TextView tvSortByValue;

  @NonNull
  public final TextView tvStateSubtitle;

  @NonNull
  public final TextView tvStateValue;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers who need widget-specific methods must cast it. bind accepts a
   * view of any class under this id.
   */
  @NonNull
  public final View vByCategory;

  @NonNull
  public final View vCountry;

  /**
   * Unlike the other v-prefixed fields, this one is a TextView. bind assigns the lookup result to
   * a TextView, so a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final TextView vCountrySubtitle;

  @NonNull
  public final View vDeals;

  @NonNull
  public final View vSortBy;

  @NonNull
  public final View vState;

  @NonNull
  public final View vTier;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookups.
   */
  private LayoutActivRewardRewardsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnReset,
      @NonNull LinearLayout filterContainer, @NonNull Guideline guidelineCenterVertical,
      @NonNull ImageView ivByCategoryDropdown, @NonNull ImageView ivCountryDropdown,
      @NonNull ImageView ivDealsDropdown, @NonNull ImageView ivSortByDropdown,
      @NonNull ImageView ivStateDropdown, @NonNull TextView tvBronze, @NonNull TextView tvByCategory,
      @NonNull TextView tvByCategorySubtitle, @NonNull TextView tvByCategoryValue,
      @NonNull TextView tvCountryValue, @NonNull TextView tvDealValue, @NonNull TextView tvDeals,
      @NonNull TextView tvDealsSubtitle, @NonNull TextView tvGold, @NonNull TextView tvLocation,
      @NonNull TextView tvPlatinum, @NonNull TextView tvSilver, @NonNull TextView tvSortBy,
      @NonNull TextView tvSortBySubtitle, @NonNull TextView tvSortByValue,
      @NonNull TextView tvStateSubtitle, @NonNull TextView tvStateValue, @NonNull TextView tvTier,
      @NonNull TextView tvTitle, @NonNull View vByCategory, @NonNull View vCountry,
      @NonNull TextView vCountrySubtitle, @NonNull View vDeals, @NonNull View vSortBy,
      @NonNull View vState, @NonNull View vTier) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.filterContainer = filterContainer;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.ivByCategoryDropdown = ivByCategoryDropdown;
    this.ivCountryDropdown = ivCountryDropdown;
    this.ivDealsDropdown = ivDealsDropdown;
    this.ivSortByDropdown = ivSortByDropdown;
    this.ivStateDropdown = ivStateDropdown;
    this.tvBronze = tvBronze;
    this.tvByCategory = tvByCategory;
    this.tvByCategorySubtitle = tvByCategorySubtitle;
    this.tvByCategoryValue = tvByCategoryValue;
    this.tvCountryValue = tvCountryValue;
    this.tvDealValue = tvDealValue;
    this.tvDeals = tvDeals;
    this.tvDealsSubtitle = tvDealsSubtitle;
    this.tvGold = tvGold;
    this.tvLocation = tvLocation;
    this.tvPlatinum = tvPlatinum;
    this.tvSilver = tvSilver;
    this.tvSortBy = tvSortBy;
    this.tvSortBySubtitle = tvSortBySubtitle;
    this.tvSortByValue = tvSortByValue;
    this.tvStateSubtitle = tvStateSubtitle;
    this.tvStateValue = tvStateValue;
    this.tvTier = tvTier;
    this.tvTitle = tvTitle;
    this.vByCategory = vByCategory;
    this.vCountry = vCountry;
    this.vCountrySubtitle = vCountrySubtitle;
    this.vDeals = vDeals;
    this.vSortBy = vSortBy;
    this.vState = vState;
    this.vTier = vTier;
  }

  /**
   * Returns the LinearLayout given to bind, which is the same view held in filterContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to build layout
   * params from, and the view is not attached anywhere.
   */
  @NonNull
  public static LayoutActivRewardRewardsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivRewardRewardsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. Attaching is done just below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.layout_activ_reward_rewards_filter, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes this call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a layout edit that drops or
    // renames an id fails here.
    return bind(root);
  }

  /**
   * Assigns each id to id before its lookup. A null result breaks out of the labelled block with
   * id still holding the id that failed. Example: if btnApply and btnReset are found but
   * guideline_center_vertical is not, id equals R.id.guideline_center_vertical and the message
   * names that resource. Only the first missing id is reported, even when several are absent.
   */
  @NonNull
  public static LayoutActivRewardRewardsFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnApply;
      // findChildViewById returns the view with this id under rootView, or null. The result is
      // cast to the declared type on assignment, so a view of a different class under this id
      // throws ClassCastException instead of taking the break.
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      // The root serves as filterContainer without an id lookup. The cast throws
      // ClassCastException before the remaining lookups if rootView is not a LinearLayout.
      LinearLayout filterContainer = (LinearLayout) rootView;

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.ivByCategoryDropdown;
      ImageView ivByCategoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivByCategoryDropdown == null) {
        break missingId;
      }

      id = R.id.ivCountryDropdown;
      ImageView ivCountryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryDropdown == null) {
        break missingId;
      }

      id = R.id.ivDealsDropdown;
      ImageView ivDealsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDealsDropdown == null) {
        break missingId;
      }

      id = R.id.ivSortByDropdown;
      ImageView ivSortByDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivSortByDropdown == null) {
        break missingId;
      }

      id = R.id.ivStateDropdown;
      ImageView ivStateDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivStateDropdown == null) {
        break missingId;
      }

      id = R.id.tvBronze;
      TextView tvBronze = ViewBindings.findChildViewById(rootView, id);
      if (tvBronze == null) {
        break missingId;
      }

      id = R.id.tvByCategory;
      TextView tvByCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvByCategory == null) {
        break missingId;
      }

      id = R.id.tvByCategorySubtitle;
      TextView tvByCategorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvByCategorySubtitle == null) {
        break missingId;
      }

      id = R.id.tvByCategoryValue;
      TextView tvByCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvByCategoryValue == null) {
        break missingId;
      }

      id = R.id.tvCountryValue;
      TextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryValue == null) {
        break missingId;
      }

      id = R.id.tvDealValue;
      TextView tvDealValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDealValue == null) {
        break missingId;
      }

      id = R.id.tvDeals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tvDealsSubtitle;
      TextView tvDealsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPlatinum;
      TextView tvPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinum == null) {
        break missingId;
      }

      id = R.id.tvSilver;
      TextView tvSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvSilver == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.tvSortBySubtitle;
      TextView tvSortBySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBySubtitle == null) {
        break missingId;
      }

      id = R.id.tvSortByValue;
      TextView tvSortByValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByValue == null) {
        break missingId;
      }

      id = R.id.tvStateSubtitle;
      TextView tvStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateSubtitle == null) {
        break missingId;
      }

      id = R.id.tvStateValue;
      TextView tvStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStateValue == null) {
        break missingId;
      }

      id = R.id.tvTier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vByCategory;
      View vByCategory = ViewBindings.findChildViewById(rootView, id);
      if (vByCategory == null) {
        break missingId;
      }

      id = R.id.vCountry;
      View vCountry = ViewBindings.findChildViewById(rootView, id);
      if (vCountry == null) {
        break missingId;
      }

      id = R.id.vCountrySubtitle;
      TextView vCountrySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vCountrySubtitle == null) {
        break missingId;
      }

      id = R.id.vDeals;
      View vDeals = ViewBindings.findChildViewById(rootView, id);
      if (vDeals == null) {
        break missingId;
      }

      id = R.id.vSortBy;
      View vSortBy = ViewBindings.findChildViewById(rootView, id);
      if (vSortBy == null) {
        break missingId;
      }

      id = R.id.vState;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      id = R.id.vTier;
      View vTier = ViewBindings.findChildViewById(rootView, id);
      if (vTier == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, so rootView and filterContainer hold the same object.
      return new LayoutActivRewardRewardsFilterBinding((LinearLayout) rootView, btnApply, btnReset,
          filterContainer, guidelineCenterVertical, ivByCategoryDropdown, ivCountryDropdown,
          ivDealsDropdown, ivSortByDropdown, ivStateDropdown, tvBronze, tvByCategory,
          tvByCategorySubtitle, tvByCategoryValue, tvCountryValue, tvDealValue, tvDeals,
          tvDealsSubtitle, tvGold, tvLocation, tvPlatinum, tvSilver, tvSortBy, tvSortBySubtitle,
          tvSortByValue, tvStateSubtitle, tvStateValue, tvTier, tvTitle, vByCategory, vCountry,
          vCountrySubtitle, vDeals, vSortBy, vState, vTier);
    }
    // Reached only through a break. getResourceName turns the last attempted id into its full
    // package:type/entry name. It throws Resources.NotFoundException if the id is not in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch by type must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
