/*
 * Wraps the fragment_atw_landing layout and exposes its ConstraintLayout root and twenty-eight
 * required children: a button, three image views, six text views, four Guidelines, a FrameLayout,
 * a GestureFrameLayout, six plain Views and six nested ViewAtwMarkerContinentBinding objects. The
 * inflate overloads build the view tree and pass it to bind. bind resolves each child by id in the
 * same order as the fields are declared, turns every pin_* view into its own nested binding, and
 * throws on the first id not found. The private constructor runs only after every lookup succeeds,
 * so callers never see a partly filled binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.lantedor.R;

public final class FragmentAtwLandingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type comes from the cast at the end of bind, which
   * fails with ClassCastException if the inflated root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnToggleChallenge;

  /**
   * Typed as the platform FrameLayout rather than an AppCompat class; bind checks it the same way
   * as every other child.
   */
  @NonNull
  public final FrameLayout flWorldMap;

  /**
   * Guideline is a ConstraintLayout helper view; bind requires all four like any other child, so
   * removing one from the layout makes bind throw even though nothing else in this class reads it.
   */
  @NonNull
  public final Guideline glVertical2;

  @NonNull
  public final Guideline glVertical40;

  @NonNull
  public final Guideline glVertical65;

  @NonNull
  public final Guideline glVerticalEquator;

  /**
   * Typed as the gestures library's GestureFrameLayout, so the generic lookup in bind is inferred
   * to that class; a view of another class under gl_world_map fails with ClassCastException at
   * that assignment.
   */
  @NonNull
  public final GestureFrameLayout glWorldMap;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Like the next three fields, this is typed as AppCompatTextView; the layout's view under this
   * id must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivBattleRoyale;

  @NonNull
  public final AppCompatTextView ivChallengeBattle;

  @NonNull
  public final AppCompatTextView ivMyJourney;

  @NonNull
  public final AppCompatTextView ivMyTeam;

  @NonNull
  public final AppCompatImageView ivWorldMap;

  @NonNull
  public final AppCompatImageView ivWorldMapLogo;

  /**
   * The six pin fields hold nested bindings, not views: bind finds each pin_* view, passes it to
   * ViewAtwMarkerContinentBinding.bind and keeps the result.
   */
  @NonNull
  public final ViewAtwMarkerContinentBinding pinAfrica;

  @NonNull
  public final ViewAtwMarkerContinentBinding pinAsia;

  @NonNull
  public final ViewAtwMarkerContinentBinding pinAustralia;

  @NonNull
  public final ViewAtwMarkerContinentBinding pinEurope;

  @NonNull
  public final ViewAtwMarkerContinentBinding pinNorthAmerica;

  @NonNull
  public final ViewAtwMarkerContinentBinding pinSouthAmerica;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvViewMore;

  /**
   * The six v fields are bare Views, so any view class under these ids satisfies bind.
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

  /**
   * Private so instances come only from bind, after every argument was found; the argument order
   * must match the call at the end of bind, because many neighbouring parameters share a type and
   * a swap would still compile.
   */
  private FragmentAtwLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnToggleChallenge, @NonNull FrameLayout flWorldMap,
      @NonNull Guideline glVertical2, @NonNull Guideline glVertical40,
      @NonNull Guideline glVertical65, @NonNull Guideline glVerticalEquator,
      @NonNull GestureFrameLayout glWorldMap, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView ivBattleRoyale, @NonNull AppCompatTextView ivChallengeBattle,
      @NonNull AppCompatTextView ivMyJourney, @NonNull AppCompatTextView ivMyTeam,
      @NonNull AppCompatImageView ivWorldMap, @NonNull AppCompatImageView ivWorldMapLogo,
      @NonNull ViewAtwMarkerContinentBinding pinAfrica,
      @NonNull ViewAtwMarkerContinentBinding pinAsia,
      @NonNull ViewAtwMarkerContinentBinding pinAustralia,
      @NonNull ViewAtwMarkerContinentBinding pinEurope,
      @NonNull ViewAtwMarkerContinentBinding pinNorthAmerica,
      @NonNull ViewAtwMarkerContinentBinding pinSouthAmerica, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvViewMore, @NonNull View vAfrica, @NonNull View vAsia,
      @NonNull View vAustralia, @NonNull View vEurope, @NonNull View vNorthAmerica,
      @NonNull View vSouthAmerica) {
    this.rootView = rootView;
    this.btnToggleChallenge = btnToggleChallenge;
    this.flWorldMap = flWorldMap;
    this.glVertical2 = glVertical2;
    this.glVertical40 = glVertical40;
    this.glVertical65 = glVertical65;
    this.glVerticalEquator = glVerticalEquator;
    this.glWorldMap = glWorldMap;
    this.ivBack = ivBack;
    this.ivBattleRoyale = ivBattleRoyale;
    this.ivChallengeBattle = ivChallengeBattle;
    this.ivMyJourney = ivMyJourney;
    this.ivMyTeam = ivMyTeam;
    this.ivWorldMap = ivWorldMap;
    this.ivWorldMapLogo = ivWorldMapLogo;
    this.pinAfrica = pinAfrica;
    this.pinAsia = pinAsia;
    this.pinAustralia = pinAustralia;
    this.pinEurope = pinEurope;
    this.pinNorthAmerica = pinNorthAmerica;
    this.pinSouthAmerica = pinSouthAmerica;
    this.tvScore = tvScore;
    this.tvViewMore = tvViewMore;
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

  @NonNull
  public static FragmentAtwLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation and attaching happens on the next
    // lines; with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_atw_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the first missing view;
    // the lookups after it do not run, so only one missing view is reported per call.
    missingId: {
      id = R.id.btn_toggle_challenge;
      // findChildViewById infers its return type from the variable, so the declared type on each
      // lookup is the class the layout view must have.
      AppCompatButton btnToggleChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleChallenge == null) {
        break missingId;
      }

      id = R.id.fl_world_map;
      FrameLayout flWorldMap = ViewBindings.findChildViewById(rootView, id);
      if (flWorldMap == null) {
        break missingId;
      }

      id = R.id.gl_vertical_2;
      Guideline glVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical2 == null) {
        break missingId;
      }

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

      id = R.id.iv_battle_royale;
      AppCompatTextView ivBattleRoyale = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleRoyale == null) {
        break missingId;
      }

      id = R.id.iv_challenge_battle;
      AppCompatTextView ivChallengeBattle = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeBattle == null) {
        break missingId;
      }

      id = R.id.iv_my_journey;
      AppCompatTextView ivMyJourney = ViewBindings.findChildViewById(rootView, id);
      if (ivMyJourney == null) {
        break missingId;
      }

      id = R.id.iv_my_team;
      AppCompatTextView ivMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivMyTeam == null) {
        break missingId;
      }

      id = R.id.iv_world_map;
      AppCompatImageView ivWorldMap = ViewBindings.findChildViewById(rootView, id);
      if (ivWorldMap == null) {
        break missingId;
      }

      id = R.id.iv_world_map_logo;
      AppCompatImageView ivWorldMapLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWorldMapLogo == null) {
        break missingId;
      }

      id = R.id.pin_africa;
      // Fetched as a plain View because only the nested binding built from it is kept.
      View pinAfrica = ViewBindings.findChildViewById(rootView, id);
      if (pinAfrica == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always gets a real view; if it
      // throws, the exception leaves this method uncaught.
      ViewAtwMarkerContinentBinding binding_pinAfrica = ViewAtwMarkerContinentBinding.bind(pinAfrica);

      id = R.id.pin_asia;
      View pinAsia = ViewBindings.findChildViewById(rootView, id);
      if (pinAsia == null) {
        break missingId;
      }
      ViewAtwMarkerContinentBinding binding_pinAsia = ViewAtwMarkerContinentBinding.bind(pinAsia);

      id = R.id.pin_australia;
      View pinAustralia = ViewBindings.findChildViewById(rootView, id);
      if (pinAustralia == null) {
        break missingId;
      }
      ViewAtwMarkerContinentBinding binding_pinAustralia = ViewAtwMarkerContinentBinding.bind(pinAustralia);

      id = R.id.pin_europe;
      View pinEurope = ViewBindings.findChildViewById(rootView, id);
      if (pinEurope == null) {
        break missingId;
      }
      ViewAtwMarkerContinentBinding binding_pinEurope = ViewAtwMarkerContinentBinding.bind(pinEurope);

      id = R.id.pin_north_america;
      View pinNorthAmerica = ViewBindings.findChildViewById(rootView, id);
      if (pinNorthAmerica == null) {
        break missingId;
      }
      ViewAtwMarkerContinentBinding binding_pinNorthAmerica = ViewAtwMarkerContinentBinding.bind(pinNorthAmerica);

      id = R.id.pin_south_america;
      View pinSouthAmerica = ViewBindings.findChildViewById(rootView, id);
      if (pinSouthAmerica == null) {
        break missingId;
      }
      ViewAtwMarkerContinentBinding binding_pinSouthAmerica = ViewAtwMarkerContinentBinding.bind(pinSouthAmerica);

      id = R.id.tv_score;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.v_africa;
      // These six views are looked up last, after the pins and text views, so a missing one is
      // reported only once all earlier ids were found.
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

      // Reached only after all twenty-eight lookups succeed; the root is cast here and not
      // earlier, so a missing child is reported before a wrong root type.
      return new FragmentAtwLandingBinding((ConstraintLayout) rootView, btnToggleChallenge,
          flWorldMap, glVertical2, glVertical40, glVertical65, glVerticalEquator, glWorldMap,
          ivBack, ivBattleRoyale, ivChallengeBattle, ivMyJourney, ivMyTeam, ivWorldMap,
          ivWorldMapLogo, binding_pinAfrica, binding_pinAsia, binding_pinAustralia,
          binding_pinEurope, binding_pinNorthAmerica, binding_pinSouthAmerica, tvScore, tvViewMore,
          vAfrica, vAsia, vAustralia, vEurope, vNorthAmerica, vSouthAmerica);
    }
    // Example: if every view through pin_europe is present but pin_north_america is absent, id
    // still holds R.id.pin_north_america and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
