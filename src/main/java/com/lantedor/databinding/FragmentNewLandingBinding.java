/*
 * Gives typed access to the views of the fragment_new_landing layout under Android data binding,
 * where ViewDataBinding does the inflation and view lookup instead of explicit child searches.
 * Being abstract, the class holds only the fields and the constructor that fills them; a concrete
 * subclass supplies the views and any binding logic. The static inflate and bind overloads route
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout ID. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Extends ViewDataBinding instead of implementing ViewBinding, so this class performs no
 * findChildViewById checks of its own.
 */
public abstract class FragmentNewLandingBinding extends ViewDataBinding {
  /**
   * The views from adAppIcon through adView are the parts of a Google Mobile Ads native ad: icon,
   * call-to-action button, body text, headline, main asset, star rating and the NativeAdView that
   * contains them.
   */
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final Button adBtn;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final TextView adHeadline;

  /**
   * MediaView is the ads SDK view that renders the ad's main image or video asset.
   */
  @NonNull
  public final MediaView adMainAsset;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final NativeAdView adView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helpers; they affect positioning or
   * visibility and draw nothing themselves.
   */
  @NonNull
  public final Barrier barrierAdHeader;

  @NonNull
  public final Barrier barrierAppIcon;

  @NonNull
  public final AppCompatButton btnLogMoodHistory;

  @NonNull
  public final ImageButton btnOnDemandClose;

  @NonNull
  public final ConstraintLayout cLActivRewards;

  @NonNull
  public final ConstraintLayout cLArticles;

  @NonNull
  public final ConstraintLayout cLKnowYourNumbers;

  @NonNull
  public final ConstraintLayout cLLastLoggedMood;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final CardView cvAd;

  @NonNull
  public final CardView cvNewMood;

  @NonNull
  public final CardView cvOnDemand;

  /**
   * Setting this Group's visibility applies to every view it references in the layout, so the
   * referenced views show or hide together.
   */
  @NonNull
  public final Group grpAskAbeFloating;

  @NonNull
  public final Guideline guideStart;

  /**
   * Each HorizontalScrollView, like the platform class, takes a single direct child and scrolls it
   * sideways.
   */
  @NonNull
  public final HorizontalScrollView hsvHealthCare;

  @NonNull
  public final HorizontalScrollView hsvPremium;

  @NonNull
  public final HorizontalScrollView hsvWellness;

  @NonNull
  public final ImageView ivArticleExploreMore;

  @NonNull
  public final ImageView ivAskAbe;

  @NonNull
  public final ImageView ivAskAbeClose;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivKnowYourNumbersExploreMore;

  @NonNull
  public final ImageView ivLastLoggedMood;

  @NonNull
  public final ImageView ivOnDemandHourglass;

  @NonNull
  public final ImageView ivPremiumBg;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout lLMoodLabelContainer;

  @NonNull
  public final LinearLayout lLNewMood;

  /**
   * Each menu field is a nested binding of an included ItemLandingMenuBinding layout, so one item
   * layout is reused for every menu entry and its inner views are reached through the nested
   * binding's fields.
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
  public final ItemLandingMenuBinding menuDeskercise;

  @NonNull
  public final ItemLandingMenuBinding menuEcard;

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

  /**
   * None of these RecyclerViews gets an adapter or layout manager in this class; both must be set
   * by whoever holds the binding before any rows appear.
   */
  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final RecyclerView rvEventsNews;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvKnowYourNumbers;

  @NonNull
  public final RecyclerView rvPromotions;

  /**
   * Like any ScrollView, this accepts only one direct child, which scrolls vertically.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvArticleExploreMore;

  @NonNull
  public final TextView tvChallenges;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEventsNews;

  @NonNull
  public final TextView tvHealthCareTitle;

  @NonNull
  public final TextView tvKnowYourNumbers;

  @NonNull
  public final TextView tvKnowYourNumbersExploreMore;

  @NonNull
  public final TextView tvLastLoggedDate;

  @NonNull
  public final TextView tvLastLoggedMoodName;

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
  public final TextView tvQuickAccessTitle;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only generic View properties are reachable without a cast.
   */
  @NonNull
  public final View viewBackground;

  /**
   * These four fields follow viewBackground rather than alphabetical order, and the constructor
   * takes them last in the same order.
   */
  @NonNull
  public final CardView rlIcon;

  @NonNull
  public final ImageView ivOnDemandIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctor;

  /**
   * The class is abstract, so only a subclass can call this protected constructor. Views are
   * matched by position, and many parameters share a type (TextView, ImageView, ConstraintLayout,
   * ItemLandingMenuBinding). A swapped argument still compiles but wires the wrong view to a
   * field.
   */
  protected FragmentNewLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon, Button adBtn, TextView adDesc, TextView adHeadline, MediaView adMainAsset,
      RatingBar adStars, NativeAdView adView, Barrier barrierAdHeader, Barrier barrierAppIcon,
      AppCompatButton btnLogMoodHistory, ImageButton btnOnDemandClose, ConstraintLayout cLActivRewards,
      ConstraintLayout cLArticles, ConstraintLayout cLKnowYourNumbers,
      ConstraintLayout cLLastLoggedMood, ConstraintLayout clStep, CardView cvAd, CardView cvNewMood,
      CardView cvOnDemand, Group grpAskAbeFloating, Guideline guideStart,
      HorizontalScrollView hsvHealthCare, HorizontalScrollView hsvPremium,
      HorizontalScrollView hsvWellness, ImageView ivArticleExploreMore, ImageView ivAskAbe,
      ImageView ivAskAbeClose, ImageView ivDiamondIcon, ImageView ivIcon,
      ImageView ivKnowYourNumbersExploreMore, ImageView ivLastLoggedMood,
      ImageView ivOnDemandHourglass, ImageView ivPremiumBg, ImageView ivReward,
      LinearLayout lLMoodLabelContainer, LinearLayout lLNewMood, ItemLandingMenuBinding menuAcademy,
      ItemLandingMenuBinding menuActiv, ItemLandingMenuBinding menuChallenge,
      ItemLandingMenuBinding menuCoachGpt, ItemLandingMenuBinding menuDeskercise,
      ItemLandingMenuBinding menuEcard, ItemLandingMenuBinding menuEmployeeBenefits,
      ItemLandingMenuBinding menuFoodLog, ItemLandingMenuBinding menuHealthCoach,
      ItemLandingMenuBinding menuIot, ItemLandingMenuBinding menuLeaderboard,
      ItemLandingMenuBinding menuMarketplace, ItemLandingMenuBinding menuMentalHealth,
      ItemLandingMenuBinding menuMore, ItemLandingMenuBinding menuMoreHealthcare,
      ItemLandingMenuBinding menuSearchBook, ItemLandingMenuBinding menuTeleconsult,
      ItemLandingMenuBinding menuWebinar, ConstraintLayout rlPremiumProgramme,
      RecyclerView rvChallenges, RecyclerView rvEventsNews, RecyclerView rvHeader,
      RecyclerView rvKnowYourNumbers, RecyclerView rvPromotions, ScrollView scrollView,
      TextView tvArticleExploreMore, TextView tvChallenges, TextView tvDesc,
      TextView tvEventsNews, TextView tvHealthCareTitle, TextView tvKnowYourNumbers,
      TextView tvKnowYourNumbersExploreMore, TextView tvLastLoggedDate,
      TextView tvLastLoggedMoodName, TextView tvOnDemandDesc, TextView tvOnDemandTimer,
      TextView tvOnDemandTitle, TextView tvPrivilegeTitle, TextView tvPromotions,
      TextView tvQuickAccessTitle, TextView tvRewardTitle, TextView tvStepCount,
      TextView tvStepTitle, TextView tvTitle, View viewBackground,
      CardView rlIcon, ImageView ivOnDemandIcon, TextView tvDate, TextView tvDoctor) {
    // super receives the binding component, the root view and the local field count that
    // ViewDataBinding uses to size its listener slots; Java requires this call before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field keeps the reference passed in; the @NonNull annotations state the contract and
    // are not checked at run time.
    this.adAppIcon = adAppIcon;
    this.adBtn = adBtn;
    this.adDesc = adDesc;
    this.adHeadline = adHeadline;
    this.adMainAsset = adMainAsset;
    this.adStars = adStars;
    this.adView = adView;
    this.barrierAdHeader = barrierAdHeader;
    this.barrierAppIcon = barrierAppIcon;
    this.btnLogMoodHistory = btnLogMoodHistory;
    this.btnOnDemandClose = btnOnDemandClose;
    this.cLActivRewards = cLActivRewards;
    this.cLArticles = cLArticles;
    this.cLKnowYourNumbers = cLKnowYourNumbers;
    this.cLLastLoggedMood = cLLastLoggedMood;
    this.clStep = clStep;
    this.cvAd = cvAd;
    this.cvNewMood = cvNewMood;
    this.cvOnDemand = cvOnDemand;
    this.grpAskAbeFloating = grpAskAbeFloating;
    this.guideStart = guideStart;
    this.hsvHealthCare = hsvHealthCare;
    this.hsvPremium = hsvPremium;
    this.hsvWellness = hsvWellness;
    this.ivArticleExploreMore = ivArticleExploreMore;
    this.ivAskAbe = ivAskAbe;
    this.ivAskAbeClose = ivAskAbeClose;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivIcon = ivIcon;
    this.ivKnowYourNumbersExploreMore = ivKnowYourNumbersExploreMore;
    this.ivLastLoggedMood = ivLastLoggedMood;
    this.ivOnDemandHourglass = ivOnDemandHourglass;
    this.ivPremiumBg = ivPremiumBg;
    this.ivReward = ivReward;
    this.lLMoodLabelContainer = lLMoodLabelContainer;
    this.lLNewMood = lLNewMood;
    // The nested menu bindings are stored like views, and each keeps its own root and fields.
    this.menuAcademy = menuAcademy;
    this.menuActiv = menuActiv;
    this.menuChallenge = menuChallenge;
    this.menuCoachGpt = menuCoachGpt;
    this.menuDeskercise = menuDeskercise;
    this.menuEcard = menuEcard;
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
    this.rvKnowYourNumbers = rvKnowYourNumbers;
    this.rvPromotions = rvPromotions;
    this.scrollView = scrollView;
    this.tvArticleExploreMore = tvArticleExploreMore;
    this.tvChallenges = tvChallenges;
    this.tvDesc = tvDesc;
    this.tvEventsNews = tvEventsNews;
    this.tvHealthCareTitle = tvHealthCareTitle;
    this.tvKnowYourNumbers = tvKnowYourNumbers;
    this.tvKnowYourNumbersExploreMore = tvKnowYourNumbersExploreMore;
    this.tvLastLoggedDate = tvLastLoggedDate;
    this.tvLastLoggedMoodName = tvLastLoggedMoodName;
    this.tvOnDemandDesc = tvOnDemandDesc;
    this.tvOnDemandTimer = tvOnDemandTimer;
    this.tvOnDemandTitle = tvOnDemandTitle;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvPromotions = tvPromotions;
    this.tvQuickAccessTitle = tvQuickAccessTitle;
    this.tvRewardTitle = tvRewardTitle;
    this.tvStepCount = tvStepCount;
    this.tvStepTitle = tvStepTitle;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.rlIcon = rlIcon;
    this.ivOnDemandIcon = ivOnDemandIcon;
    this.tvDate = tvDate;
    this.tvDoctor = tvDoctor;
  }

  @NonNull
  public static FragmentNewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered with DataBindingUtil, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight to inflation here, so
    // attachment happens inside the inflate call rather than through a separate addView.
    return ViewDataBinding.<FragmentNewLandingBinding>inflateInternal(inflater, R.layout.fragment_new_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the resulting root has no parent and no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is never attached and gets no parent
    // layout params.
    return ViewDataBinding.<FragmentNewLandingBinding>inflateInternal(inflater, R.layout.fragment_new_landing, null, false, component);
  }

  @NonNull
  public static FragmentNewLandingBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's inherited static bind with the layout ID, which selects the binding
    // to create, so the view should be the root inflated from fragment_new_landing; the result is
    // cast to this abstract type.
    return (FragmentNewLandingBinding) bind(component, view, R.layout.fragment_new_landing);
  }
}
