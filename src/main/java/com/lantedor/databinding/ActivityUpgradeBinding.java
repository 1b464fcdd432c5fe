/*
 * Gives typed access to the views of the account upgrade layout, whose root is a LinearLayout.
 * inflate inflates R.layout.activity_upgrade and passes the root to bind. bind resolves twenty-two
 * IDs in a fixed order, turns the included toolbar view into a ViewSettingsToolbarWhiteBinding,
 * and only then calls the private constructor. The result is all-or-nothing: the first absent ID
 * makes bind throw a NullPointerException that names it, and no partial binding is returned. Once
 * built, the fields never change.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as LinearLayout, not Button. If the XML element with this ID is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnCorporateUpgrade;

  @NonNull
  public final Button btnUpgradeAccount;

  @NonNull
  public final CardView cvActivateCorporate;

  /**
   * A nested binding for the included toolbar; the toolbar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  /**
   * The four ivCheck and four tvNote fields are separate views with numbered IDs, and bind looks
   * them up one by one in numeric order.
   */
  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final TextView tvCorporateDescription2;

  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  @NonNull
  public final TextView tvNote4;

  /**
   * Option 1 has three text views (description, months, saving) and option 2 has two. All five are
   * required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvOptions1Desc;

  @NonNull
  public final TextView tvOptions1Months;

  @NonNull
  public final TextView tvOptions1Saving;

  @NonNull
  public final TextView tvOptions2Desc;

  @NonNull
  public final TextView tvOptions2Months;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing the nested toolbar binding in place of the raw include view.
   */
  private ActivityUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCorporateUpgrade, @NonNull Button btnUpgradeAccount,
      @NonNull CardView cvActivateCorporate, @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ImageView ivCheck1, @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3,
      @NonNull ImageView ivCheck4, @NonNull ImageView ivCover, @NonNull ImageView ivOption1,
      @NonNull ImageView ivOption2, @NonNull TextView tvCorporateDescription2,
      @NonNull TextView tvNote1, @NonNull TextView tvNote2, @NonNull TextView tvNote3,
      @NonNull TextView tvNote4, @NonNull TextView tvOptions1Desc,
      @NonNull TextView tvOptions1Months, @NonNull TextView tvOptions1Saving,
      @NonNull TextView tvOptions2Desc, @NonNull TextView tvOptions2Months,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCorporateUpgrade = btnCorporateUpgrade;
    this.btnUpgradeAccount = btnUpgradeAccount;
    this.cvActivateCorporate = cvActivateCorporate;
    this.includedTb = includedTb;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivCover = ivCover;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.tvCorporateDescription2 = tvCorporateDescription2;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    this.tvNote4 = tvNote4;
    this.tvOptions1Desc = tvOptions1Desc;
    this.tvOptions1Months = tvOptions1Months;
    this.tvOptions1Saving = tvOptions1Saving;
    this.tvOptions2Desc = tvOptions2Desc;
    this.tvOptions2Months = tvOptions2Months;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored LinearLayout root, the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a container and left detached.
   */
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root. Passing true would return parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    // With attachToParent true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves IDs from btnCorporateUpgrade down to tvTitle, and the cast before the constructor
   * requires rootView to be a LinearLayout.
   */
  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnCorporateUpgrade;
      LinearLayout btnCorporateUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnCorporateUpgrade == null) {
        break missingId;
      }

      id = R.id.btnUpgradeAccount;
      Button btnUpgradeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeAccount == null) {
        break missingId;
      }

      id = R.id.cvActivateCorporate;
      CardView cvActivateCorporate = ViewBindings.findChildViewById(rootView, id);
      if (cvActivateCorporate == null) {
        break missingId;
      }

      // The include's root is found by its ID, then bound by ViewSettingsToolbarWhiteBinding.bind,
      // which resolves the toolbar's own children before ivCheck1 is looked up.
      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivCheck1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.ivCheck2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.ivCheck3;
      ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.ivCheck4;
      ImageView ivCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivOption1;
      ImageView ivOption1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption1 == null) {
        break missingId;
      }

      id = R.id.ivOption2;
      ImageView ivOption2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption2 == null) {
        break missingId;
      }

      id = R.id.tvCorporateDescription2;
      TextView tvCorporateDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateDescription2 == null) {
        break missingId;
      }

      id = R.id.tvNote1;
      TextView tvNote1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote1 == null) {
        break missingId;
      }

      id = R.id.tvNote2;
      TextView tvNote2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote2 == null) {
        break missingId;
      }

      id = R.id.tvNote3;
      TextView tvNote3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote3 == null) {
        break missingId;
      }

      id = R.id.tvNote4;
      TextView tvNote4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNote4 == null) {
        break missingId;
      }

      id = R.id.tvOptions1Desc;
      TextView tvOptions1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Desc == null) {
        break missingId;
      }

      id = R.id.tvOptions1Months;
      TextView tvOptions1Months = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Months == null) {
        break missingId;
      }

      id = R.id.tvOptions1Saving;
      TextView tvOptions1Saving = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions1Saving == null) {
        break missingId;
      }

      id = R.id.tvOptions2Desc;
      TextView tvOptions2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions2Desc == null) {
        break missingId;
      }

      id = R.id.tvOptions2Months;
      TextView tvOptions2Months = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions2Months == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only after all twenty-two lookups have succeeded.
      return new ActivityUpgradeBinding((LinearLayout) rootView, btnCorporateUpgrade,
          btnUpgradeAccount, cvActivateCorporate, binding_includedTb, ivCheck1, ivCheck2, ivCheck3,
          ivCheck4, ivCover, ivOption1, ivOption2, tvCorporateDescription2, tvNote1, tvNote2,
          tvNote3, tvNote4, tvOptions1Desc, tvOptions1Months, tvOptions1Saving, tvOptions2Desc,
          tvOptions2Months, tvTitle);
    }
    // For example, if tvOptions1Saving is absent, the scan stops after tvOptions1Months and id
    // holds R.id.tvOptions1Saving. getResourceName then turns it into its full
    // package:id/tvOptions1Saving form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
