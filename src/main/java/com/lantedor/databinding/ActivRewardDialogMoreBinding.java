/*
 * Wraps the reward dialog layout that holds a card and a set of menu entries, giving typed,
 * non-null access to its RelativeLayout root and ten child views. inflate builds the view tree
 * from R.layout.activ_reward_dialog_more, optionally adds it to a parent, and hands it to bind.
 * bind resolves each child by id in a fixed order and either returns a fully populated instance or
 * throws. Instances are immutable once built, so callers read the public fields directly instead
 * of searching the tree again.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardDialogMoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires the view it is given to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout byLocationMenuView;

  @NonNull
  public final LinearLayout byMallMenuView;

  @NonNull
  public final LinearLayout cashVoucherMenuView;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final LinearLayout discountMenuView;

  @NonNull
  public final LinearLayout freeMenuView;

  @NonNull
  public final LinearLayout myVoucherMenuView;

  @NonNull
  public final LinearLayout nearMeMenuView;

  @NonNull
  public final LinearLayout pointMenuView;

  @NonNull
  public final LinearLayout wishMenuView;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which pass it only
   * views that were actually found.
   */
  private ActivRewardDialogMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout byLocationMenuView, @NonNull LinearLayout byMallMenuView,
      @NonNull LinearLayout cashVoucherMenuView, @NonNull CardView dialogCardView,
      @NonNull LinearLayout discountMenuView, @NonNull LinearLayout freeMenuView,
      @NonNull LinearLayout myVoucherMenuView, @NonNull LinearLayout nearMeMenuView,
      @NonNull LinearLayout pointMenuView, @NonNull LinearLayout wishMenuView) {
    this.rootView = rootView;
    this.byLocationMenuView = byLocationMenuView;
    this.byMallMenuView = byMallMenuView;
    this.cashVoucherMenuView = cashVoucherMenuView;
    this.dialogCardView = dialogCardView;
    this.discountMenuView = discountMenuView;
    this.freeMenuView = freeMenuView;
    this.myVoucherMenuView = myVoucherMenuView;
    this.nearMeMenuView = nearMeMenuView;
    this.pointMenuView = pointMenuView;
    this.wishMenuView = wishMenuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attaching, so inflate returns the layout's own root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activ_reward_dialog_more, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null the break leaves
    // id naming that missing view; e.g. if byLocationMenuView and byMallMenuView are found but
    // cashVoucherMenuView is not, id is R.id.cashVoucherMenuView at the throw. Only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.byLocationMenuView;
      LinearLayout byLocationMenuView = ViewBindings.findChildViewById(rootView, id);
      if (byLocationMenuView == null) {
        break missingId;
      }

      id = R.id.byMallMenuView;
      LinearLayout byMallMenuView = ViewBindings.findChildViewById(rootView, id);
      if (byMallMenuView == null) {
        break missingId;
      }

      id = R.id.cashVoucherMenuView;
      LinearLayout cashVoucherMenuView = ViewBindings.findChildViewById(rootView, id);
      if (cashVoucherMenuView == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.discountMenuView;
      LinearLayout discountMenuView = ViewBindings.findChildViewById(rootView, id);
      if (discountMenuView == null) {
        break missingId;
      }

      id = R.id.freeMenuView;
      LinearLayout freeMenuView = ViewBindings.findChildViewById(rootView, id);
      if (freeMenuView == null) {
        break missingId;
      }

      id = R.id.myVoucherMenuView;
      LinearLayout myVoucherMenuView = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherMenuView == null) {
        break missingId;
      }

      id = R.id.nearMeMenuView;
      LinearLayout nearMeMenuView = ViewBindings.findChildViewById(rootView, id);
      if (nearMeMenuView == null) {
        break missingId;
      }

      id = R.id.pointMenuView;
      LinearLayout pointMenuView = ViewBindings.findChildViewById(rootView, id);
      if (pointMenuView == null) {
        break missingId;
      }

      id = R.id.wishMenuView;
      LinearLayout wishMenuView = ViewBindings.findChildViewById(rootView, id);
      if (wishMenuView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // supplied root is not a RelativeLayout.
      return new ActivRewardDialogMoreBinding((RelativeLayout) rootView, byLocationMenuView,
          byMallMenuView, cashVoucherMenuView, dialogCardView, discountMenuView, freeMenuView,
          myVoucherMenuView, nearMeMenuView, pointMenuView, wishMenuView);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
