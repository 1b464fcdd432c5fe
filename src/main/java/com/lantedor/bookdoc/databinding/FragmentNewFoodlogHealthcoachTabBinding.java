/*
 * Collects the views of the health-coach tab layout into one object with typed, non-null fields.
 * It follows the same inflate-then-bind path and the same fail-on-first-missing-id rule as the
 * other binding. Four entries here are included layouts rather than plain views. For each of
 * those, bind finds the included root by id and passes it to that layout's own binding class. The
 * resulting field is therefore a nested binding, and the views inside it are reached through that
 * binding's fields.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentNewFoodlogHealthcoachTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding for an included layout, not a View. Reach its views through its own fields,
   * and reach its root view through its getRoot.
   */
  @NonNull
  public final ViewBtnNewFoodlogUpgradeBinding btnUpgrade;

  @NonNull
  public final ConstraintLayout clFreeUser;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewProgressBarBinding incProgressBar;

  /**
   * The two chat entries are separate included layouts, one bound with the receiver item binding
   * and one with the sender item binding.
   */
  @NonNull
  public final ListItemTwilioChatSessionReceiverBinding inclChat1;

  @NonNull
  public final ListItemTwilioChatSessionSenderBinding inclChat2;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivUpgradeTips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentNewFoodlogHealthcoachTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ViewBtnNewFoodlogUpgradeBinding btnUpgrade,
      @NonNull ConstraintLayout clFreeUser, @NonNull FrameLayout container,
      @NonNull ViewProgressBarBinding incProgressBar,
      @NonNull ListItemTwilioChatSessionReceiverBinding inclChat1,
      @NonNull ListItemTwilioChatSessionSenderBinding inclChat2, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivNotice, @NonNull ImageView ivUpgradeTips, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnUpgrade = btnUpgrade;
    this.clFreeUser = clFreeUser;
    this.container = container;
    this.incProgressBar = incProgressBar;
    this.inclChat1 = inclChat1;
    this.inclChat2 = inclChat2;
    this.ivCalendar = ivCalendar;
    this.ivNotice = ivNotice;
    this.ivUpgradeTips = ivUpgradeTips;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFoodlogHealthcoachTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFoodlogHealthcoachTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here, so the returned view is the layout's root and not the
    // parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_new_foodlog_healthcoach_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFoodlogHealthcoachTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Because each id is set just before its lookup, a break leaves id holding the first id that
    // could not be found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      // An included layout is found as a plain View, since its concrete type is whatever root the
      // included layout declares.
      View btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. Any exception
      // it throws leaves this method directly rather than through the message below.
      ViewBtnNewFoodlogUpgradeBinding binding_btnUpgrade = ViewBtnNewFoodlogUpgradeBinding.bind(btnUpgrade);

      id = R.id.clFreeUser;
      ConstraintLayout clFreeUser = ViewBindings.findChildViewById(rootView, id);
      if (clFreeUser == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.incProgressBar;
      View incProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (incProgressBar == null) {
        break missingId;
      }
      // The order of steps matches the other included entries: first the lookup, then the null
      // check, then the nested bind.
      ViewProgressBarBinding binding_incProgressBar = ViewProgressBarBinding.bind(incProgressBar);

      id = R.id.inclChat1;
      View inclChat1 = ViewBindings.findChildViewById(rootView, id);
      if (inclChat1 == null) {
        break missingId;
      }
      // The receiver chat item layout is bound here; inclChat2 below uses the sender binding
      // instead.
      ListItemTwilioChatSessionReceiverBinding binding_inclChat1 = ListItemTwilioChatSessionReceiverBinding.bind(inclChat1);

      id = R.id.inclChat2;
      View inclChat2 = ViewBindings.findChildViewById(rootView, id);
      if (inclChat2 == null) {
        break missingId;
      }
      ListItemTwilioChatSessionSenderBinding binding_inclChat2 = ListItemTwilioChatSessionSenderBinding.bind(inclChat2);

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivUpgradeTips;
      ImageView ivUpgradeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgradeTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded. The cast assumes the layout's root
      // is a CoordinatorLayout, and a different root type throws ClassCastException.
      return new FragmentNewFoodlogHealthcoachTabBinding((CoordinatorLayout) rootView, appBar,
          binding_btnUpgrade, clFreeUser, container, binding_incProgressBar, binding_inclChat1,
          binding_inclChat2, ivCalendar, ivNotice, ivUpgradeTips, toolbar, tvTitle);
    }
    // getResourceName converts the failing numeric id into its readable name. For example, a
    // layout without toolbar would report "Missing required view with ID: " followed by the
    // package-qualified name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
