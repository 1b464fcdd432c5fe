/*
 * Binds the activ_reward_view_menu layout: a LinearLayout root holding eight LinearLayout
 * children, each reachable as a typed field. The inflate overloads create the layout and pass its
 * root to bind. bind finds the eight children by id in the same order as the fields and returns a
 * binding only when every one of them exists. If any is missing, bind stops at the first gap and
 * throws a NullPointerException carrying that id's resource name.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivRewardViewMenuBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout, the same type as each child field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eight child fields are declared as LinearLayout, so each of these ids in the XML must name
   * a LinearLayout or subclass; any other class makes bind fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout byLocationMenuView;

  @NonNull
  public final LinearLayout byMallMenuView;

  @NonNull
  public final LinearLayout cashVoucherMenuView;

  @NonNull
  public final LinearLayout discountMenuView;

  @NonNull
  public final LinearLayout freeMenuView;

  @NonNull
  public final LinearLayout moreMenuView;

  @NonNull
  public final LinearLayout myVoucherMenuView;

  @NonNull
  public final LinearLayout nearMeMenuView;

  /**
   * Private, so only bind creates instances, and only after each of the eight lookups has returned
   * a non-null view.
   */
  private ActivRewardViewMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout byLocationMenuView, @NonNull LinearLayout byMallMenuView,
      @NonNull LinearLayout cashVoucherMenuView, @NonNull LinearLayout discountMenuView,
      @NonNull LinearLayout freeMenuView, @NonNull LinearLayout moreMenuView,
      @NonNull LinearLayout myVoucherMenuView, @NonNull LinearLayout nearMeMenuView) {
    this.rootView = rootView;
    this.byLocationMenuView = byLocationMenuView;
    this.byMallMenuView = byMallMenuView;
    this.cashVoucherMenuView = cashVoucherMenuView;
    this.discountMenuView = discountMenuView;
    this.freeMenuView = freeMenuView;
    this.moreMenuView = moreMenuView;
    this.myVoucherMenuView = myVoucherMenuView;
    this.nearMeMenuView = nearMeMenuView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout type shape the root's
    // parameters, while bind still gets the menu's own root.
    View root = inflater.inflate(R.layout.activ_reward_view_menu, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardViewMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Worked case: with cashVoucherMenuView absent, the first two lookups succeed, the third
      // breaks with id set to R.id.cashVoucherMenuView, and the remaining five are skipped.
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

      id = R.id.moreMenuView;
      LinearLayout moreMenuView = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuView == null) {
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

      // Casts the root to LinearLayout; a root of another class throws a ClassCastException here.
      return new ActivRewardViewMenuBinding((LinearLayout) rootView, byLocationMenuView,
          byMallMenuView, cashVoucherMenuView, discountMenuView, freeMenuView, moreMenuView,
          myVoucherMenuView, nearMeMenuView);
    }
    // getResourceName yields a package:type/entry string, such as one ending in
    // id/cashVoucherMenuView in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
