/*
 * Binds the views of the activity_premium_programme layout to typed, final fields so callers can
 * reach them without repeated id lookups. A caller either calls inflate, which builds the view
 * tree and hands it to bind, or calls bind directly on a tree that already exists. bind resolves
 * each required id in a fixed order and fails with the resource name of the first id it cannot
 * find. Only bind creates instances, so a binding that exists holds every view. The nested toolbar
 * is exposed through its own binding object rather than as a raw View.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per required id, plus the root; none of the fields are ever reassigned after
 * construction.
 */
public final class ActivityPremiumProgrammeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its type matches the cast in bind, so a layout
   * whose root is not a CoordinatorLayout fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView members are available on it.
   */
  @NonNull
  public final TextView btnDeactivate;

  @NonNull
  public final Button btnExtend;

  /**
   * This field and the other Group fields are ConstraintLayout helpers, not containers; code
   * changes visibility on a Group to show or hide the views it references together.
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
   * The Guideline fields are invisible anchors inside the ConstraintLayout that other views are
   * constrained to.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  /**
   * Holds a binding object for the included toolbar layout rather than a View, so the toolbar's
   * own children are reached through it.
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

  @NonNull
  public final View vPremium;

  @NonNull
  public final View vPremiumMonthly;

  @NonNull
  public final View vPremiumYearly;

  /**
   * Private, so bind is the only path that builds an instance, and bind passes only non-null views
   * here.
   */
  private ActivityPremiumProgrammeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnDeactivate, @NonNull Button btnExtend, @NonNull Group clCorporatePremium,
      @NonNull ConstraintLayout clParent, @NonNull Group clPublicPremium,
      @NonNull TextInputEditText etActivationCode, @NonNull TextInputEditText etOperatingUnit,
      @NonNull Group groupOpu, @NonNull Group grpMonthlyPremium, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMonthlyCheck, @NonNull ImageView ivPremium,
      @NonNull ImageView ivYearlyCheck, @NonNull ImageView opuCaret, @NonNull ProgressBar pbLoading,
      @NonNull TextInputLayout tilActivationCode, @NonNull TextInputLayout tilOperatingUnit,
      @NonNull TextView tvDescription, @NonNull TextView tvOptions, @NonNull TextView tvPremium,
      @NonNull TextView tvPremiumMonthly, @NonNull TextView tvPremiumMonthlyPrice,
      @NonNull TextView tvPremiumMonthlyRenewTime, @NonNull TextView tvPremiumYearly,
      @NonNull TextView tvPremiumYearlyPrice, @NonNull TextView tvPremiumYearlyRenewTime,
      @NonNull TextView tvSubscription, @NonNull View vPremium, @NonNull View vPremiumMonthly,
      @NonNull View vPremiumYearly) {
    // Each argument is stored unchanged in the field of the same name.
    this.rootView = rootView;
    this.btnDeactivate = btnDeactivate;
    this.btnExtend = btnExtend;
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
   * Returns the top view of the layout, typically passed to setContentView by the activity that
   * owns this binding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; layout params that depend on a parent are therefore
   * not created for the root.
   */
  @NonNull
  public static ActivityPremiumProgrammeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPremiumProgrammeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params generated from it, but false is
    // passed so inflate returns the inflated root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_premium_programme, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the returned binding still wraps the layout's
      // own root, whichever way attachToParent is set.
      parent.addView(root);
    }
    // The fresh tree goes through the same lookups as a tree supplied by a caller, so a missing id
    // fails here too.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate, and throws rather than returning null
   * when a required view is absent.
   */
  @NonNull
  public static ActivityPremiumProgrammeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any check jumps past the return to the code after this block, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btnDeactivate;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants;
      // the root itself is not matched.
      TextView btnDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivate == null) {
        break missingId;
      }

      id = R.id.btnExtend;
      Button btnExtend = ViewBindings.findChildViewById(rootView, id);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.clCorporatePremium;
      Group clCorporatePremium = ViewBindings.findChildViewById(rootView, id);
      if (clCorporatePremium == null) {
        break missingId;
      }

      // The layout id is cl_parent while the field is clParent, so renaming the id in the layout
      // means changing this lookup.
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

      id = R.id.includedTb;
      // The include is found as a plain View first; its id must be set on the include tag for this
      // lookup to succeed.
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups run, so a fault
      // inside the toolbar layout surfaces here ahead of any later missing id.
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

      // Reached only when all lookups succeed; the cast assumes the layout root is a
      // CoordinatorLayout.
      return new ActivityPremiumProgrammeBinding((CoordinatorLayout) rootView, btnDeactivate,
          btnExtend, clCorporatePremium, clParent, clPublicPremium, etActivationCode,
          etOperatingUnit, groupOpu, grpMonthlyPremium, guideLeft, guideRight,
          binding_includedTb, ivIcon, ivMonthlyCheck, ivPremium, ivYearlyCheck, opuCaret,
          pbLoading, tilActivationCode, tilOperatingUnit, tvDescription, tvOptions, tvPremium,
          tvPremiumMonthly, tvPremiumMonthlyPrice, tvPremiumMonthlyRenewTime, tvPremiumYearly,
          tvPremiumYearlyPrice, tvPremiumYearlyRenewTime, tvSubscription, vPremium,
          vPremiumMonthly, vPremiumYearly);
    }
    // Converts the int id into a readable full resource name of the form package:id/entry. For
    // example, if btnExtend is absent, the first check passes, the second breaks with id set to
    // R.id.btnExtend, and the name ends in id/btnExtend.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an IllegalStateException, so callers catching failures
    // from bind must catch this type; the message joins the fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
