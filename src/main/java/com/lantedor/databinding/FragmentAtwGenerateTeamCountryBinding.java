/*
 * Holds typed references to the views of the fragment_atw_generate_team_country layout, whose root
 * is a ConstraintLayout. The inflate methods build that tree and pass it to bind. bind looks up
 * fourteen required children in a fixed order and creates the object only when all of them are
 * present; otherwise it throws NullPointerException naming the first missing id. getRoot returns
 * the root that was bound.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.lantedor.R;

public final class FragmentAtwGenerateTeamCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline views are positioning references for other views in the ConstraintLayout and draw
   * nothing themselves.
   */
  @NonNull
  public final Guideline glVertical40;

  @NonNull
  public final Guideline glVertical65;

  @NonNull
  public final Guideline glVerticalEquator;

  /**
   * Typed as GestureFrameLayout, so callers get its gesture-handling API directly. It shares the
   * gl prefix with the Guideline fields above but is not a Guideline.
   */
  @NonNull
  public final GestureFrameLayout glWorldMap;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivWorldMap;

  @NonNull
  public final AppCompatTextView tvSelectCountry;

  @NonNull
  public final AppCompatTextView tvSelectCountryDetails;

  /**
   * Plain View references with no narrower type, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vAfrica;

  @NonNull
  public final View vAsia;

  @NonNull
  public final View vAustralia;

  @NonNull
  public final View vEurope;

  @NonNull
  public final View vNorthAmerica;

  @NonNull
  public final View vSouthAmerica;

  private FragmentAtwGenerateTeamCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical40, @NonNull Guideline glVertical65,
      @NonNull Guideline glVerticalEquator, @NonNull GestureFrameLayout glWorldMap,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivWorldMap,
      @NonNull AppCompatTextView tvSelectCountry, @NonNull AppCompatTextView tvSelectCountryDetails,
      @NonNull View vAfrica, @NonNull View vAsia, @NonNull View vAustralia, @NonNull View vEurope,
      @NonNull View vNorthAmerica, @NonNull View vSouthAmerica) {
    this.rootView = rootView;
    this.glVertical40 = glVertical40;
    this.glVertical65 = glVertical65;
    this.glVerticalEquator = glVerticalEquator;
    this.glWorldMap = glWorldMap;
    this.ivBack = ivBack;
    this.ivWorldMap = ivWorldMap;
    this.tvSelectCountry = tvSelectCountry;
    this.tvSelectCountryDetails = tvSelectCountryDetails;
    this.vAfrica = vAfrica;
    this.vAsia = vAsia;
    this.vAustralia = vAustralia;
    this.vEurope = vEurope;
    this.vNorthAmerica = vNorthAmerica;
    this.vSouthAmerica = vSouthAmerica;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and a detached root, so the caller must place getRoot into a
   * container.
   */
  @NonNull
  public static FragmentAtwGenerateTeamCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwGenerateTeamCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent, when given, only supplies layout params; the attach
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_atw_generate_team_country, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwGenerateTeamCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if gl_world_map is missing, the three Guideline lookups have already succeeded, id
    // is left at R.id.gl_world_map, and the message below names that id.
    missingId: {
      id = R.id.gl_vertical_40;
      Guideline glVertical40 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical40 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_65;
      Guideline glVertical65 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical65 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_equator;
      Guideline glVerticalEquator = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalEquator == null) {
        break missingId;
      }

      id = R.id.gl_world_map;
      GestureFrameLayout glWorldMap = ViewBindings.findChildViewById(rootView, id);
      if (glWorldMap == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_world_map;
      AppCompatImageView ivWorldMap = ViewBindings.findChildViewById(rootView, id);
      if (ivWorldMap == null) {
        break missingId;
      }

      id = R.id.tvSelectCountry;
      AppCompatTextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvSelectCountryDetails;
      AppCompatTextView tvSelectCountryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryDetails == null) {
        break missingId;
      }

      id = R.id.v_africa;
      View vAfrica = ViewBindings.findChildViewById(rootView, id);
      if (vAfrica == null) {
        break missingId;
      }

      id = R.id.v_asia;
      View vAsia = ViewBindings.findChildViewById(rootView, id);
      if (vAsia == null) {
        break missingId;
      }

      id = R.id.v_australia;
      View vAustralia = ViewBindings.findChildViewById(rootView, id);
      if (vAustralia == null) {
        break missingId;
      }

      id = R.id.v_europe;
      View vEurope = ViewBindings.findChildViewById(rootView, id);
      if (vEurope == null) {
        break missingId;
      }

      id = R.id.v_north_america;
      View vNorthAmerica = ViewBindings.findChildViewById(rootView, id);
      if (vNorthAmerica == null) {
        break missingId;
      }

      id = R.id.v_south_america;
      View vSouthAmerica = ViewBindings.findChildViewById(rootView, id);
      if (vSouthAmerica == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. rootView is cast to ConstraintLayout here, so
      // a root of another type throws ClassCastException even when every child exists.
      return new FragmentAtwGenerateTeamCountryBinding((ConstraintLayout) rootView, glVertical40,
          glVertical65, glVerticalEquator, glWorldMap, ivBack, ivWorldMap, tvSelectCountry,
          tvSelectCountryDetails, vAfrica, vAsia, vAustralia, vEurope, vNorthAmerica,
          vSouthAmerica);
    }
    // getResourceName gives the name in package:id/entry form, so the message identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
