/*
 * Wraps the views of one inflated layout whose root is a CoordinatorLayout, exposing each child
 * view as a typed public field. A caller enters through inflate, which inflates
 * R.layout.fragment_activ_reward_details, attaches the result to a parent only on request, and
 * hands the root to bind. bind looks up every child id in a fixed order and either builds the
 * binding through the private constructor or throws, naming the first id it could not find. Once
 * built, the object holds only final references, so getRoot and every field return the same views
 * for its whole life.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot.
 * Every other view is reached directly through the fields below, and bind makes sure each of them
 * is non-null before the constructor runs.
 */
public final class FragmentActivRewardDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and returned by getRoot. It is the same object as
   * coordParent, because bind passes the one rootView, cast to CoordinatorLayout, for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The three Barrier fields are ConstraintLayout helpers whose position follows the edge of the
   * views they reference. They are found like any other view, and bind fails if any of the three
   * is absent from the layout.
   */
  @NonNull
  public final Barrier barrierDetailsSection;

  @NonNull
  public final Barrier barrierPartnerLogos;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final Button btnClaim;

  @NonNull
  public final ConstraintLayout clClaimCount;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clRedemptionInstructions;

  @NonNull
  public final ConstraintLayout clTermsAndConditions;

  /**
   * Not looked up by id: bind sets it by casting the root, so it can never be the missing view.
   * Code that uses it or getRoot works on the very same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final View divClaimCount;

  @NonNull
  public final View divDate;

  @NonNull
  public final View divDetailsSection;

  @NonNull
  public final View divInfoSection;

  @NonNull
  public final View divLocation;

  @NonNull
  public final View divRedemption;

  @NonNull
  public final View divTncs;

  @NonNull
  public final FrameLayout flBtnSection;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Showing or hiding
   * a whole block through groupNewTag, grpDate, grpRedemption or grpTncs is therefore one call
   * rather than one per view. This class does not set which views each group covers.
   */
  @NonNull
  public final Group groupNewTag;

  @NonNull
  public final Group grpDate;

  @NonNull
  public final Group grpRedemption;

  @NonNull
  public final Group grpTncs;

  @NonNull
  public final ImageView ivActivPartnerLogo;

  @NonNull
  public final ImageView ivArrowRedemption;

  @NonNull
  public final ImageView ivArrowTncs;

  @NonNull
  public final ImageView ivBookdocLogo;

  @NonNull
  public final ImageView ivClaimCount;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWishlist;

  /**
   * bind only finds this indicator. Nothing in this class links it to rvImages or to any pager, so
   * any such linking has to be done after bind returns.
   */
  @NonNull
  public final WormDotsIndicator piAds;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvClaimCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateShowCode;

  @NonNull
  public final TextView tvDateTag;

  @NonNull
  public final TextView tvDetailsDesc;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationShowAll;

  @NonNull
  public final TextView tvLogoX;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRedemptionDesc;

  @NonNull
  public final TextView tvRedemptionSectionHeader;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTier;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTncsDesc;

  @NonNull
  public final TextView tvTncsSectionHeader;

  @NonNull
  public final View vHeaderBackground;

  /**
   * Private, so bind is the only way to build an instance, and that is what keeps every field
   * non-null. Its parameters are positional and many share a type, for example the seventeen
   * TextView ones. Swapping two arguments in the call at the end of bind still compiles but wires
   * fields to the wrong views, so the parameter list, the assignments and that call must stay in
   * the same order.
   */
  private FragmentActivRewardDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Barrier barrierDetailsSection,
      @NonNull Barrier barrierPartnerLogos, @NonNull Barrier barrierTitle,
      @NonNull Button btnClaim, @NonNull ConstraintLayout clClaimCount,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clLocation, @NonNull ConstraintLayout clRedemptionInstructions,
      @NonNull ConstraintLayout clTermsAndConditions, @NonNull CoordinatorLayout coordParent,
      @NonNull View divClaimCount, @NonNull View divDate, @NonNull View divDetailsSection,
      @NonNull View divInfoSection, @NonNull View divLocation, @NonNull View divRedemption,
      @NonNull View divTncs, @NonNull FrameLayout flBtnSection, @NonNull Group groupNewTag,
      @NonNull Group grpDate, @NonNull Group grpRedemption, @NonNull Group grpTncs,
      @NonNull ImageView ivActivPartnerLogo, @NonNull ImageView ivArrowRedemption,
      @NonNull ImageView ivArrowTncs, @NonNull ImageView ivBookdocLogo,
      @NonNull ImageView ivClaimCount, @NonNull ImageView ivDate, @NonNull ImageView ivLocation,
      @NonNull ImageView ivNew, @NonNull ImageView ivShare, @NonNull ImageView ivWishlist,
      @NonNull WormDotsIndicator piAds, @NonNull RecyclerView rvImages,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvClaimCount, @NonNull TextView tvDate, @NonNull TextView tvDateShowCode,
      @NonNull TextView tvDateTag, @NonNull TextView tvDetailsDesc, @NonNull TextView tvDetailsTitle,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationShowAll,
      @NonNull TextView tvLogoX, @NonNull TextView tvNew, @NonNull TextView tvRedemptionDesc,
      @NonNull TextView tvRedemptionSectionHeader, @NonNull TextView tvSku, @NonNull TextView tvTier,
      @NonNull TextView tvTitle, @NonNull TextView tvTncsDesc,
      @NonNull TextView tvTncsSectionHeader, @NonNull View vHeaderBackground) {
    // Only stores references and configures no view, so each view keeps whatever state the
    // inflated layout gave it until other code changes it.
    this.rootView = rootView;
    this.appBar = appBar;
    this.barrierDetailsSection = barrierDetailsSection;
    this.barrierPartnerLogos = barrierPartnerLogos;
    this.barrierTitle = barrierTitle;
    this.btnClaim = btnClaim;
    this.clClaimCount = clClaimCount;
    this.clContent = clContent;
    this.clDate = clDate;
    this.clLocation = clLocation;
    this.clRedemptionInstructions = clRedemptionInstructions;
    this.clTermsAndConditions = clTermsAndConditions;
    this.coordParent = coordParent;
    this.divClaimCount = divClaimCount;
    this.divDate = divDate;
    this.divDetailsSection = divDetailsSection;
    this.divInfoSection = divInfoSection;
    this.divLocation = divLocation;
    this.divRedemption = divRedemption;
    this.divTncs = divTncs;
    this.flBtnSection = flBtnSection;
    this.groupNewTag = groupNewTag;
    this.grpDate = grpDate;
    this.grpRedemption = grpRedemption;
    this.grpTncs = grpTncs;
    this.ivActivPartnerLogo = ivActivPartnerLogo;
    this.ivArrowRedemption = ivArrowRedemption;
    this.ivArrowTncs = ivArrowTncs;
    this.ivBookdocLogo = ivBookdocLogo;
    this.ivClaimCount = ivClaimCount;
    this.ivDate = ivDate;
    this.ivLocation = ivLocation;
    this.ivNew = ivNew;
    this.ivShare = ivShare;
    this.ivWishlist = ivWishlist;
    this.piAds = piAds;
    this.rvImages = rvImages;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvClaimCount = tvClaimCount;
    this.tvDate = tvDate;
    this.tvDateShowCode = tvDateShowCode;
    this.tvDateTag = tvDateTag;
    this.tvDetailsDesc = tvDetailsDesc;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvLocation = tvLocation;
    this.tvLocationShowAll = tvLocationShowAll;
    this.tvLogoX = tvLogoX;
    this.tvNew = tvNew;
    this.tvRedemptionDesc = tvRedemptionDesc;
    this.tvRedemptionSectionHeader = tvRedemptionSectionHeader;
    this.tvSku = tvSku;
    this.tvTier = tvTier;
    this.tvTitle = tvTitle;
    this.tvTncsDesc = tvTncsDesc;
    this.tvTncsSectionHeader = tvTncsSectionHeader;
    this.vHeaderBackground = vHeaderBackground;
  }

  /**
   * Returns the CoordinatorLayout that bind received. After inflate(inflater, parent, true) it is
   * already a child of parent; otherwise it has no parent until something attaches it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because LayoutInflater gets a null root here, the
   * layout parameters declared on the root element are not turned into LayoutParams, so this form
   * suits uses that supply their own or need none.
   */
  @NonNull
  public static FragmentActivRewardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivRewardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps one path for both cases. When parent is
    // given, it still supplies LayoutParams for the root. bind also always receives the layout's
    // own root, not the parent that LayoutInflater.inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_activ_reward_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. With a
    // null parent and true, this step throws after the view is inflated and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose hierarchy holds every id looked up below. The lookups run in the same
   * order as the fields are declared, and that order decides which id is named when more than one
   * is missing.
   */
  @NonNull
  public static FragmentActivRewardDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor call and
    // lands on the throw below, with id still holding the id that failed; the block ends normally
    // only through the return at its end. For example, if cl_date is absent, the first seven
    // lookups succeed, id is set to R.id.cl_date, and the lookup returns null. The error then
    // reports cl_date even if later ids are missing too.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and a null result means no view with this id exists beneath the root. Its return
      // type is generic, so a view with this id but of another class fails here with
      // ClassCastException instead of being reported as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barrier_details_section;
      Barrier barrierDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierDetailsSection == null) {
        break missingId;
      }

      id = R.id.barrier_partner_logos;
      Barrier barrierPartnerLogos = ViewBindings.findChildViewById(rootView, id);
      if (barrierPartnerLogos == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.btnClaim;
      Button btnClaim = ViewBindings.findChildViewById(rootView, id);
      if (btnClaim == null) {
        break missingId;
      }

      id = R.id.cl_claim_count;
      ConstraintLayout clClaimCount = ViewBindings.findChildViewById(rootView, id);
      if (clClaimCount == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_redemption_instructions;
      ConstraintLayout clRedemptionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (clRedemptionInstructions == null) {
        break missingId;
      }

      id = R.id.cl_terms_and_conditions;
      ConstraintLayout clTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndConditions == null) {
        break missingId;
      }

      // Not a lookup, so this step can never break to the error path. If rootView is not a
      // CoordinatorLayout, the cast throws ClassCastException, and it does so only after the
      // eleven lookups above have succeeded.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.div_claim_count;
      View divClaimCount = ViewBindings.findChildViewById(rootView, id);
      if (divClaimCount == null) {
        break missingId;
      }

      id = R.id.div_date;
      View divDate = ViewBindings.findChildViewById(rootView, id);
      if (divDate == null) {
        break missingId;
      }

      id = R.id.div_details_section;
      View divDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (divDetailsSection == null) {
        break missingId;
      }

      id = R.id.div_info_section;
      View divInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (divInfoSection == null) {
        break missingId;
      }

      id = R.id.div_location;
      View divLocation = ViewBindings.findChildViewById(rootView, id);
      if (divLocation == null) {
        break missingId;
      }

      id = R.id.div_redemption;
      View divRedemption = ViewBindings.findChildViewById(rootView, id);
      if (divRedemption == null) {
        break missingId;
      }

      id = R.id.div_tncs;
      View divTncs = ViewBindings.findChildViewById(rootView, id);
      if (divTncs == null) {
        break missingId;
      }

      id = R.id.fl_btn_section;
      FrameLayout flBtnSection = ViewBindings.findChildViewById(rootView, id);
      if (flBtnSection == null) {
        break missingId;
      }

      id = R.id.groupNewTag;
      Group groupNewTag = ViewBindings.findChildViewById(rootView, id);
      if (groupNewTag == null) {
        break missingId;
      }

      id = R.id.grp_date;
      Group grpDate = ViewBindings.findChildViewById(rootView, id);
      if (grpDate == null) {
        break missingId;
      }

      id = R.id.grp_redemption;
      Group grpRedemption = ViewBindings.findChildViewById(rootView, id);
      if (grpRedemption == null) {
        break missingId;
      }

      id = R.id.grp_tncs;
      Group grpTncs = ViewBindings.findChildViewById(rootView, id);
      if (grpTncs == null) {
        break missingId;
      }

      id = R.id.iv_activ_partner_logo;
      ImageView ivActivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivActivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.iv_arrow_redemption;
      ImageView ivArrowRedemption = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRedemption == null) {
        break missingId;
      }

      id = R.id.iv_arrow_tncs;
      ImageView ivArrowTncs = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTncs == null) {
        break missingId;
      }

      id = R.id.iv_bookdoc_logo;
      ImageView ivBookdocLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBookdocLogo == null) {
        break missingId;
      }

      id = R.id.iv_claim_count;
      ImageView ivClaimCount = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimCount == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivWishlist;
      ImageView ivWishlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWishlist == null) {
        break missingId;
      }

      id = R.id.piAds;
      WormDotsIndicator piAds = ViewBindings.findChildViewById(rootView, id);
      if (piAds == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_claim_count;
      TextView tvClaimCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_show_code;
      TextView tvDateShowCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDateShowCode == null) {
        break missingId;
      }

      id = R.id.tv_date_tag;
      TextView tvDateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTag == null) {
        break missingId;
      }

      id = R.id.tv_details_desc;
      TextView tvDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDesc == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_show_all;
      TextView tvLocationShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationShowAll == null) {
        break missingId;
      }

      id = R.id.tv_logo_x;
      TextView tvLogoX = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoX == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_redemption_desc;
      TextView tvRedemptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_redemption_section_header;
      TextView tvRedemptionSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionSectionHeader == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tvTier;
      TextView tvTier = ViewBindings.findChildViewById(rootView, id);
      if (tvTier == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tncs_desc;
      TextView tvTncsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTncsDesc == null) {
        break missingId;
      }

      id = R.id.tv_tncs_section_header;
      TextView tvTncsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTncsSectionHeader == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every lookup in this block returned a view, so the
      // constructor receives no null.
      id = R.id.vHeaderBackground;
      View vHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBackground == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. coordParent was cast from the same
      // object, so both fields hold one reference. The arguments must follow the constructor's
      // parameter order exactly.
      return new FragmentActivRewardDetailsBinding((CoordinatorLayout) rootView, appBar,
          barrierDetailsSection, barrierPartnerLogos, barrierTitle, btnClaim, clClaimCount,
          clContent, clDate, clLocation, clRedemptionInstructions, clTermsAndConditions,
          coordParent, divClaimCount, divDate, divDetailsSection, divInfoSection, divLocation,
          divRedemption, divTncs, flBtnSection, groupNewTag, grpDate, grpRedemption, grpTncs,
          ivActivPartnerLogo, ivArrowRedemption, ivArrowTncs, ivBookdocLogo, ivClaimCount, ivDate,
          ivLocation, ivNew, ivShare, ivWishlist, piAds, rvImages, scrollView, toolbar, tvClaimCount,
          tvDate, tvDateShowCode, tvDateTag, tvDetailsDesc, tvDetailsTitle, tvLocation,
          tvLocationShowAll, tvLogoX, tvNew, tvRedemptionDesc, tvRedemptionSectionHeader, tvSku,
          tvTier, tvTitle, tvTncsDesc, tvTncsSectionHeader, vHeaderBackground);
    }
    // Reached only through a break, so id is the id whose lookup returned null. getResourceName
    // turns it into the package-qualified name used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name, for example
    // "Missing required view with ID: com.lantedor:id/btnClaim", so the failure points at the
    // layout rather than at later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
