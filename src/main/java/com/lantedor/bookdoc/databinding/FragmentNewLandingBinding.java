/*
 * Holds typed references to every view of the fragment_new_landing layout, so callers read fields
 * instead of looking views up by id. Each static inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view tree that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones. All fields are final and set once in the constructor, so the
 * references stay fixed for the life of the binding.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.bookdoc.R;

/**
 * Abstract with a protected constructor, so callers get instances only through the static inflate
 * and bind methods, never with new.
 */
public abstract class FragmentNewLandingBinding extends ViewDataBinding {
  /**
   * Every field below is marked NonNull, so callers can use them without null checks once an
   * instance exists.
   */
  @NonNull
  public final ImageButton btnOnDemandClose;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final CardView cvOnDemand;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references, so several views can be hidden or shown with one call.
   */
  @NonNull
  public final Group grpAskAbeFloating;

  @NonNull
  public final HorizontalScrollView hsvHealthCare;

  @NonNull
  public final HorizontalScrollView hsvPremium;

  @NonNull
  public final HorizontalScrollView hsvViews;

  @NonNull
  public final HorizontalScrollView hsvWellness;

  @NonNull
  public final ImageView ivAskAbe;

  @NonNull
  public final ImageView ivAskAbeClose;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMyRewards;

  @NonNull
  public final ImageView ivOnDemandHourglass;

  @NonNull
  public final ImageView ivPremiumBg;

  /**
   * The menu fields hold nested ItemLandingMenuBinding objects rather than views, so each menu
   * item's own child views are reached through that object's fields.
   */
  @NonNull
  public final ItemLandingMenuBinding menuAcademy;

  @NonNull
  public final ItemLandingMenuBinding menuActiv;

  @NonNull
  public final ItemLandingMenuBinding menuChallenge;

  @NonNull
  public final ItemLandingMenuBinding menuCoachGpt;

  @NonNull
  public final ItemLandingMenuBinding menuEmployeeBenefits;

  @NonNull
  public final ItemLandingMenuBinding menuFoodLog;

  @NonNull
  public final ItemLandingMenuBinding menuHealthCoach;

  @NonNull
  public final ItemLandingMenuBinding menuIot;

  @NonNull
  public final ItemLandingMenuBinding menuLeaderboard;

  @NonNull
  public final ItemLandingMenuBinding menuMarketplace;

  @NonNull
  public final ItemLandingMenuBinding menuMentalHealth;

  @NonNull
  public final ItemLandingMenuBinding menuMore;

  @NonNull
  public final ItemLandingMenuBinding menuMoreHealthcare;

  @NonNull
  public final ItemLandingMenuBinding menuSearchBook;

  @NonNull
  public final ItemLandingMenuBinding menuTeleconsult;

  @NonNull
  public final ItemLandingMenuBinding menuWebinar;

  @NonNull
  public final ConstraintLayout rlPremiumProgramme;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final RecyclerView rvEventsNews;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final TextView tvChallenges;

  @NonNull
  public final TextView tvEventsNews;

  @NonNull
  public final TextView tvHealthCareTitle;

  @NonNull
  public final TextView tvOnDemandDesc;

  @NonNull
  public final TextView tvOnDemandTimer;

  @NonNull
  public final TextView tvOnDemandTitle;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final TextView tvPromotions;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  /**
   * Receives every view already resolved, in field order, and only stores them. _localFieldCount
   * is passed to the superclass, which uses it to size its tracking of observable local fields.
   */
  protected FragmentNewLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnOnDemandClose, ConstraintLayout clStep, CardView cvOnDemand,
      Group grpAskAbeFloating, HorizontalScrollView hsvHealthCare, HorizontalScrollView hsvPremium,
      HorizontalScrollView hsvViews, HorizontalScrollView hsvWellness, ImageView ivAskAbe,
      ImageView ivAskAbeClose, ImageView ivDiamondIcon, ImageView ivIcon, ImageView ivMyRewards,
      ImageView ivOnDemandHourglass, ImageView ivPremiumBg, ItemLandingMenuBinding menuAcademy,
      ItemLandingMenuBinding menuActiv, ItemLandingMenuBinding menuChallenge,
      ItemLandingMenuBinding menuCoachGpt, ItemLandingMenuBinding menuEmployeeBenefits,
      ItemLandingMenuBinding menuFoodLog, ItemLandingMenuBinding menuHealthCoach,
      ItemLandingMenuBinding menuIot, ItemLandingMenuBinding menuLeaderboard,
      ItemLandingMenuBinding menuMarketplace, ItemLandingMenuBinding menuMentalHealth,
      ItemLandingMenuBinding menuMore, ItemLandingMenuBinding menuMoreHealthcare,
      ItemLandingMenuBinding menuSearchBook, ItemLandingMenuBinding menuTeleconsult,
      ItemLandingMenuBinding menuWebinar, ConstraintLayout rlPremiumProgramme,
      RecyclerView rvChallenges, RecyclerView rvEventsNews, RecyclerView rvHeader,
      RecyclerView rvPromotions, TextView tvChallenges, TextView tvEventsNews,
      TextView tvHealthCareTitle, TextView tvOnDemandDesc, TextView tvOnDemandTimer,
      TextView tvOnDemandTitle, TextView tvPrivilegeTitle, TextView tvPromotions,
      TextView tvStepCount, TextView tvStepTitle, TextView tvTitle, View viewBackground) {
    // Java requires the super call first; it records the root view and the binding component
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the only write to its final field, so adding a view means adding a field,
    // a constructor parameter and a line here together.
    this.btnOnDemandClose = btnOnDemandClose;
    this.clStep = clStep;
    this.cvOnDemand = cvOnDemand;
    this.grpAskAbeFloating = grpAskAbeFloating;
    this.hsvHealthCare = hsvHealthCare;
    this.hsvPremium = hsvPremium;
    this.hsvViews = hsvViews;
    this.hsvWellness = hsvWellness;
    this.ivAskAbe = ivAskAbe;
    this.ivAskAbeClose = ivAskAbeClose;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivIcon = ivIcon;
    this.ivMyRewards = ivMyRewards;
    this.ivOnDemandHourglass = ivOnDemandHourglass;
    this.ivPremiumBg = ivPremiumBg;
    this.menuAcademy = menuAcademy;
    this.menuActiv = menuActiv;
    this.menuChallenge = menuChallenge;
    this.menuCoachGpt = menuCoachGpt;
    this.menuEmployeeBenefits = menuEmployeeBenefits;
    this.menuFoodLog = menuFoodLog;
    this.menuHealthCoach = menuHealthCoach;
    this.menuIot = menuIot;
    this.menuLeaderboard = menuLeaderboard;
    this.menuMarketplace = menuMarketplace;
    this.menuMentalHealth = menuMentalHealth;
    this.menuMore = menuMore;
    this.menuMoreHealthcare = menuMoreHealthcare;
    this.menuSearchBook = menuSearchBook;
    this.menuTeleconsult = menuTeleconsult;
    this.menuWebinar = menuWebinar;
    this.rlPremiumProgramme = rlPremiumProgramme;
    this.rvChallenges = rvChallenges;
    this.rvEventsNews = rvEventsNews;
    this.rvHeader = rvHeader;
    this.rvPromotions = rvPromotions;
    this.tvChallenges = tvChallenges;
    this.tvEventsNews = tvEventsNews;
    this.tvHealthCareTitle = tvHealthCareTitle;
    this.tvOnDemandDesc = tvOnDemandDesc;
    this.tvOnDemandTimer = tvOnDemandTimer;
    this.tvOnDemandTitle = tvOnDemandTitle;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvPromotions = tvPromotions;
    this.tvStepCount = tvStepCount;
    this.tvStepTitle = tvStepTitle;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  /**
   * A null root with attachToRoot false gives a detached tree. A non-null root with attachToRoot
   * true also adds the inflated layout to that parent.
   */
  @NonNull
  public static FragmentNewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so this overload and the four-argument one
    // build identical bindings when no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentNewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding created for its root; the generic type argument types that result as this class.
    return ViewDataBinding.<FragmentNewLandingBinding>inflateInternal(inflater, R.layout.fragment_new_landing, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent at all, for example when the caller adds the root view to a
   * container itself later.
   */
  @NonNull
  public static FragmentNewLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the two-argument overload, which fixes the parent to null and attachToRoot to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentNewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the root element are not resolved against any
    // container, so the caller must supply suitable parameters when it attaches the view.
    return ViewDataBinding.<FragmentNewLandingBinding>inflateInternal(inflater, R.layout.fragment_new_landing, null, false, component);
  }

  /**
   * Use when the view tree already exists; the view passed in must be the root of a
   * fragment_new_landing inflation for the returned fields to match.
   */
  public static FragmentNewLandingBinding bind(@NonNull View view) {
    // Adds the default component, so this call behaves like the deprecated overload with that
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentNewLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding for the given layout id, and the cast
    // narrows it to this class.
    return (FragmentNewLandingBinding)bind(component, view, R.layout.fragment_new_landing);
  }
}
