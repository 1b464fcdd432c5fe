/*
 * Binds every view of the activity_premium_programme layout to a typed final field, so callers
 * reach them without lookups. inflate always inflates detached, optionally adds the root to a
 * parent, then hands it to bind. bind looks up 37 children by ID in a fixed order and wraps the
 * includedTb view in a nested ViewSettingsToolbarWhiteBinding. On the first missing view it leaves
 * a labeled block to reach one shared throw. Only bind calls the private constructor, so every
 * instance holds non-null views under a CoordinatorLayout root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding для activity_premium_programme.xml
 */
public final class ActivityPremiumProgrammeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final TextView btnDeactivate;

  @NonNull
  public final Button btnExtend;

  @NonNull
  public final TextView btnPublicDeactivate;

  @NonNull
  public final Button btnSwitchCorporate;

  /**
   * Group is a ConstraintLayout helper that applies its own visibility to the widgets it
   * references, so hiding this field hides those widgets together.
   */
  @NonNull
  public final Group clCorporatePremium;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final Group clPublicPremium;

  @NonNull
  public final TextInputEditText etActivationCode;

  @NonNull
  public final TextInputEditText etOperatingUnit;

  @NonNull
  public final Group groupOpu;

  @NonNull
  public final Group grpMonthlyPremium;

  /**
   * Guidelines draw nothing, yet they are required like the other fields: a layout without
   * guide_left makes bind throw.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  /**
   * Holds a nested binding rather than a view. bind builds it from the included layout's root, and
   * the toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMonthlyCheck;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivYearlyCheck;

  @NonNull
  public final ImageView opuCaret;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilActivationCode;

  @NonNull
  public final TextInputLayout tilOperatingUnit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPremiumMonthly;

  @NonNull
  public final TextView tvPremiumMonthlyPrice;

  @NonNull
  public final TextView tvPremiumMonthlyRenewTime;

  @NonNull
  public final TextView tvPremiumYearly;

  @NonNull
  public final TextView tvPremiumYearlyPrice;

  @NonNull
  public final TextView tvPremiumYearlyRenewTime;

  @NonNull
  public final TextView tvSubscription;

  /**
   * The v-prefixed fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vPremium;

  @NonNull
  public final View vPremiumMonthly;

  @NonNull
  public final View vPremiumYearly;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbours share a type
   * (TextView, ImageView, Group), so a swapped pair would still compile and silently bind each
   * field to the other view.
   */
  private ActivityPremiumProgrammeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomButtonContainer, @NonNull TextView btnDeactivate,
      @NonNull Button btnExtend, @NonNull TextView btnPublicDeactivate,
      @NonNull Button btnSwitchCorporate, @NonNull Group clCorporatePremium,
      @NonNull ConstraintLayout clParent, @NonNull Group clPublicPremium,
      @NonNull TextInputEditText etActivationCode, @NonNull TextInputEditText etOperatingUnit,
      @NonNull Group groupOpu, @NonNull Group grpMonthlyPremium, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMonthlyCheck, @NonNull ImageView ivPremium,
      @NonNull ImageView ivYearlyCheck, @NonNull ImageView opuCaret, @NonNull ProgressBar pbLoading,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilActivationCode,
      @NonNull TextInputLayout tilOperatingUnit, @NonNull TextView tvDescription,
      @NonNull TextView tvOptions, @NonNull TextView tvPremium,
      @NonNull TextView tvPremiumMonthly, @NonNull TextView tvPremiumMonthlyPrice,
      @NonNull TextView tvPremiumMonthlyRenewTime, @NonNull TextView tvPremiumYearly,
      @NonNull TextView tvPremiumYearlyPrice, @NonNull TextView tvPremiumYearlyRenewTime,
      @NonNull TextView tvSubscription, @NonNull View vPremium, @NonNull View vPremiumMonthly,
      @NonNull View vPremiumYearly) {
    this.rootView = rootView;
    this.bottomButtonContainer = bottomButtonContainer;
    this.btnDeactivate = btnDeactivate;
    this.btnExtend = btnExtend;
    this.btnPublicDeactivate = btnPublicDeactivate;
    this.btnSwitchCorporate = btnSwitchCorporate;
    this.clCorporatePremium = clCorporatePremium;
    this.clParent = clParent;
    this.clPublicPremium = clPublicPremium;
    this.etActivationCode = etActivationCode;
    this.etOperatingUnit = etOperatingUnit;
    this.groupOpu = groupOpu;
    this.grpMonthlyPremium = grpMonthlyPremium;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.includedTb = includedTb;
    this.ivIcon = ivIcon;
    this.ivMonthlyCheck = ivMonthlyCheck;
    this.ivPremium = ivPremium;
    this.ivYearlyCheck = ivYearlyCheck;
    this.opuCaret = opuCaret;
    this.pbLoading = pbLoading;
    this.scrollView = scrollView;
    this.tilActivationCode = tilActivationCode;
    this.tilOperatingUnit = tilOperatingUnit;
    this.tvDescription = tvDescription;
    this.tvOptions = tvOptions;
    this.tvPremium = tvPremium;
    this.tvPremiumMonthly = tvPremiumMonthly;
    this.tvPremiumMonthlyPrice = tvPremiumMonthlyPrice;
    this.tvPremiumMonthlyRenewTime = tvPremiumMonthlyRenewTime;
    this.tvPremiumYearly = tvPremiumYearly;
    this.tvPremiumYearlyPrice = tvPremiumYearlyPrice;
    this.tvPremiumYearlyRenewTime = tvPremiumYearlyRenewTime;
    this.tvSubscription = tvSubscription;
    this.vPremium = vPremium;
    this.vPremiumMonthly = vPremiumMonthly;
    this.vPremiumYearly = vPremiumYearly;
  }

  /**
   * Returns the top of the tree all public fields point into. The fields stay valid only as long
   * as this root is the view in use.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached: with a null parent, the XML root's layout attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the returned view is the layout root. With
    // true, LayoutInflater would return the parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.activity_premium_programme, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent here throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout, because each lookup searches only its
   * subtree. Passing some other view makes the first missing ID fail or the final cast throw.
   */
  @NonNull
  public static ActivityPremiumProgrammeBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its ID for the error message below.
    int id;
    // Every check breaks out of this block instead of throwing inline, so all failures share the
    // throw after it. Because the block ends in a return, the code after it runs only through a
    // break. For example, if tvOptions is missing, id still holds R.id.tvOptions, none of the
    // later lookups run, and that name is reported.
    missingId: {
      id = R.id.bottomButtonContainer;
      LinearLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainer == null) {
        // Earlier lookups win: when several views are missing, only the first in this order
        // reaches the message.
        break missingId;
      }

      id = R.id.btnDeactivate;
      TextView btnDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivate == null) {
        break missingId;
      }

      id = R.id.btnExtend;
      Button btnExtend = ViewBindings.findChildViewById(rootView, id);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.btnPublicDeactivate;
      TextView btnPublicDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnPublicDeactivate == null) {
        break missingId;
      }

      id = R.id.btnSwitchCorporate;
      Button btnSwitchCorporate = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCorporate == null) {
        break missingId;
      }

      id = R.id.clCorporatePremium;
      Group clCorporatePremium = ViewBindings.findChildViewById(rootView, id);
      if (clCorporatePremium == null) {
        break missingId;
      }

      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.clPublicPremium;
      Group clPublicPremium = ViewBindings.findChildViewById(rootView, id);
      if (clPublicPremium == null) {
        break missingId;
      }

      id = R.id.etActivationCode;
      TextInputEditText etActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivationCode == null) {
        break missingId;
      }

      id = R.id.etOperatingUnit;
      TextInputEditText etOperatingUnit = ViewBindings.findChildViewById(rootView, id);
      if (etOperatingUnit == null) {
        break missingId;
      }

      id = R.id.group_opu;
      Group groupOpu = ViewBindings.findChildViewById(rootView, id);
      if (groupOpu == null) {
        break missingId;
      }

      id = R.id.grpMonthlyPremium;
      Group grpMonthlyPremium = ViewBindings.findChildViewById(rootView, id);
      if (grpMonthlyPremium == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      // Fetched as a plain View, because the nested binding's bind needs the included layout's
      // root. The null check comes first, so a missing include is reported as includedTb.
      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, skipping
      // the shared throw below. Its message then comes from that call, not from this method.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMonthlyCheck;
      ImageView ivMonthlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyCheck == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivYearlyCheck;
      ImageView ivYearlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivYearlyCheck == null) {
        break missingId;
      }

      id = R.id.opuCaret;
      ImageView opuCaret = ViewBindings.findChildViewById(rootView, id);
      if (opuCaret == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilActivationCode;
      TextInputLayout tilActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (tilActivationCode == null) {
        break missingId;
      }

      id = R.id.tilOperatingUnit;
      TextInputLayout tilOperatingUnit = ViewBindings.findChildViewById(rootView, id);
      if (tilOperatingUnit == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPremiumMonthly;
      TextView tvPremiumMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumMonthly == null) {
        break missingId;
      }

      id = R.id.tvPremiumMonthlyPrice;
      TextView tvPremiumMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPremiumMonthlyRenewTime;
      TextView tvPremiumMonthlyRenewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumMonthlyRenewTime == null) {
        break missingId;
      }

      id = R.id.tvPremiumYearly;
      TextView tvPremiumYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumYearly == null) {
        break missingId;
      }

      id = R.id.tvPremiumYearlyPrice;
      TextView tvPremiumYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPremiumYearlyRenewTime;
      TextView tvPremiumYearlyRenewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumYearlyRenewTime == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.vPremium;
      View vPremium = ViewBindings.findChildViewById(rootView, id);
      if (vPremium == null) {
        break missingId;
      }

      id = R.id.vPremiumMonthly;
      View vPremiumMonthly = ViewBindings.findChildViewById(rootView, id);
      if (vPremiumMonthly == null) {
        break missingId;
      }

      id = R.id.vPremiumYearly;
      View vPremiumYearly = ViewBindings.findChildViewById(rootView, id);
      if (vPremiumYearly == null) {
        break missingId;
      }

      // The root itself is not ID-checked: a root that is not a CoordinatorLayout throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityPremiumProgrammeBinding((CoordinatorLayout) rootView,
          bottomButtonContainer, btnDeactivate, btnExtend, btnPublicDeactivate, btnSwitchCorporate,
          clCorporatePremium, clParent, clPublicPremium, etActivationCode, etOperatingUnit,
          groupOpu, grpMonthlyPremium, guideLeft, guideRight, binding_includedTb, ivIcon,
          ivMonthlyCheck, ivPremium, ivYearlyCheck, opuCaret, pbLoading, scrollView,
          tilActivationCode, tilOperatingUnit, tvDescription, tvOptions, tvPremium,
          tvPremiumMonthly, tvPremiumMonthlyPrice, tvPremiumMonthlyRenewTime, tvPremiumYearly,
          tvPremiumYearlyPrice, tvPremiumYearlyRenewTime, tvSubscription, vPremium,
          vPremiumMonthly, vPremiumYearly);
    }
    // getResourceName returns the full "package:type/entry" form, so the message names the missing
    // ID as package:id/entry, not as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
