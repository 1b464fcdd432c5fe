/*
 * Binds the list_item_nav_header layout: inflate builds the view tree, then bind looks up its
 * twenty-one named children and keeps them in public final fields next to the ConstraintLayout
 * root. Every child is required, and bind checks them in a fixed order and throws on the first one
 * absent. A binding object therefore exists only when all of its fields are non-null. Use inflate
 * to create a new header and bind when a view of this layout already exists.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances never change: every field is final and set once by the private constructor, which only
 * bind calls.
 */
public final class ListItemNavHeaderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; getRoot
   * returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final View dividerPremiumBottom;

  @NonNull
  public final View dividerUpgrade;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to the views it references rather
   * than to a view of its own.
   */
  @NonNull
  public final Group groupAccount;

  /**
   * Guidelines and barriers lay out other views and draw nothing themselves; they are bound like
   * any other child with an id and take part in the missing-view check.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPremium;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout must declare that class at
   * this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivUpgrade;

  /**
   * llPremium is a ConstraintLayout and llUpgrade a LinearLayout, so layout params set on their
   * children must match these container types.
   */
  @NonNull
  public final ConstraintLayout llPremium;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTierSubtitle;

  @NonNull
  public final TextView tvTierTitle;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed the null checks there.
   */
  private ListItemNavHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierHeader, @NonNull Barrier barrierRight,
      @NonNull View dividerPremiumBottom, @NonNull View dividerUpgrade, @NonNull Group groupAccount,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLogo, @NonNull ImageView ivPremium,
      @NonNull CircleImageView ivProfilePic, @NonNull ImageView ivSettings,
      @NonNull ImageView ivUpgrade, @NonNull ConstraintLayout llPremium,
      @NonNull LinearLayout llUpgrade, @NonNull View spacer, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTierSubtitle,
      @NonNull TextView tvTierTitle) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.barrierRight = barrierRight;
    this.dividerPremiumBottom = dividerPremiumBottom;
    this.dividerUpgrade = dividerUpgrade;
    this.groupAccount = groupAccount;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.ivPremium = ivPremium;
    this.ivProfilePic = ivProfilePic;
    this.ivSettings = ivSettings;
    this.ivUpgrade = ivUpgrade;
    this.llPremium = llPremium;
    this.llUpgrade = llUpgrade;
    this.spacer = spacer;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTierSubtitle = tvTierSubtitle;
    this.tvTierTitle = tvTierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ListItemNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params for the root without
    // adding it; attaching is a separate step below.
    View root = inflater.inflate(R.layout.list_item_nav_header, parent, false);
    if (attachToParent) {
      // The root joins parent before bind runs, so if bind throws, the inflated view stays in
      // parent. A null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out past the return to the throw below, with id still set to the
    // id that was not found. Example: if barrier_header and barrier_right exist but
    // divider_premium_bottom does not, the checks stop at the third one and the message names
    // divider_premium_bottom.
    missingId: {
      id = R.id.barrier_header;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. Its generic result takes the type of the local it is assigned to.
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R.id.divider_premium_bottom;
      View dividerPremiumBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerPremiumBottom == null) {
        break missingId;
      }

      id = R.id.divider_upgrade;
      View dividerUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (dividerUpgrade == null) {
        break missingId;
      }

      id = R.id.groupAccount;
      Group groupAccount = ViewBindings.findChildViewById(rootView, id);
      if (groupAccount == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivUpgrade;
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_premium;
      ConstraintLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTierSubtitle;
      TextView tvTierSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTierSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTierTitle;
      TextView tvTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTierTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout; any other root type throws a ClassCastException here.
      return new ListItemNavHeaderBinding((ConstraintLayout) rootView, barrierHeader, barrierRight,
          dividerPremiumBottom, dividerUpgrade, groupAccount, guideEnd, guideStart, ivArrow,
          ivBackground, ivLogo, ivPremium, ivProfilePic, ivSettings, ivUpgrade, llPremium,
          llUpgrade, spacer, tvName, tvPhoneNumber, tvTierSubtitle, tvTierTitle);
    }
    // getResourceName turns the int id into its package:type/entry form so the message names the
    // view, for example one ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
