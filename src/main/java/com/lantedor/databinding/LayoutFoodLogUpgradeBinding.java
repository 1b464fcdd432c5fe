/*
 * Turns the food-log upgrade layout into a holder of five typed child views: a button, an image, a
 * spacer view and two text views. Both inflate overloads create the view tree and pass it to bind,
 * which looks up each child once by resource ID. bind returns a binding only when every lookup
 * succeeds and otherwise throws, naming the first absent ID. Callers then read the public final
 * fields instead of searching the tree again, and getRoot gives the ConstraintLayout to place on
 * screen.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutFoodLogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCalorieUpgrade;

  @NonNull
  public final ImageView ivBookdocPremium;

  @NonNull
  public final View spacerPremium;

  @NonNull
  public final TextView tvPremiumDesc;

  @NonNull
  public final TextView tvPremiumPrefix;

  private LayoutFoodLogUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCalorieUpgrade, @NonNull ImageView ivBookdocPremium,
      @NonNull View spacerPremium, @NonNull TextView tvPremiumDesc,
      @NonNull TextView tvPremiumPrefix) {
    this.rootView = rootView;
    this.btnCalorieUpgrade = btnCalorieUpgrade;
    this.ivBookdocPremium = ivBookdocPremium;
    this.spacerPremium = spacerPremium;
    this.tvPremiumDesc = tvPremiumDesc;
    this.tvPremiumPrefix = tvPremiumPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodLogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not resolved against any container,
    // so the caller sizes the root when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodLogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params for
    // sizing while bind still receives the layout root itself; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_food_log_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodLogUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, and the
    // code after the block reports that ID.
    missingId: {
      id = R.id.btn_calorie_upgrade;
      Button btnCalorieUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnCalorieUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_bookdoc_premium;
      ImageView ivBookdocPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivBookdocPremium == null) {
        break missingId;
      }

      id = R.id.spacer_premium;
      View spacerPremium = ViewBindings.findChildViewById(rootView, id);
      if (spacerPremium == null) {
        break missingId;
      }

      id = R.id.tv_premium_desc;
      TextView tvPremiumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumDesc == null) {
        break missingId;
      }

      id = R.id.tv_premium_prefix;
      TextView tvPremiumPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPrefix == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all five lookups pass.
      return new LayoutFoodLogUpgradeBinding((ConstraintLayout) rootView, btnCalorieUpgrade,
          ivBookdocPremium, spacerPremium, tvPremiumDesc, tvPremiumPrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
