/*
 * Binds the activ_reward_activity_main layout, whose root is a CoordinatorLayout, to final fields
 * for its named descendant views. As in the other bindings, inflate creates the tree and delegates
 * to bind, which resolves ids in a fixed order and throws a NullPointerException naming the first
 * absent one. Two fields differ from plain lookups: coordParent is the root itself, and
 * layoutActivRewardViewMenu is a nested ActivRewardViewMenuBinding built by handing the found
 * sub-view to that class's own bind. An instance therefore exists only when every looked-up view
 * has been found and the nested binding has been built.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivRewardActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object that coordParent holds.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activTierLabel;

  @NonNull
  public final TextView activTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordParent;

  @NonNull
  public final TextView dealShowAllLabel;

  @NonNull
  public final FrameLayout featureListView;

  @NonNull
  public final FrameLayout flFeaturedTitle;

  @NonNull
  public final FrameLayout headerView;

  /**
   * Holds a whole nested binding rather than a single view, so its sub-views are reached through
   * this object's own fields.
   */
  @NonNull
  public final ActivRewardViewMenuBinding layoutActivRewardViewMenu;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout llActiveTier;

  @NonNull
  public final CardView noticeAward;

  @NonNull
  public final TextView noticeTier1;

  @NonNull
  public final TextView noticeTier2;

  @NonNull
  public final ProgressBar pbFeaturedDeals;

  @NonNull
  public final TextView popularShowAllLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView rvFeaturedDeals;

  @NonNull
  public final EditText searchFilterEditText;

  @NonNull
  public final FrameLayout searchFilterFrameLayout;

  @NonNull
  public final ImageView searchFilterImageView;

  @NonNull
  public final ImageView showNotice;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Private, so bind is the only creator; it passes rootView twice, once as the root and once as
   * coordParent.
   */
  private ActivRewardActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activTierLabel, @NonNull TextView activTitle, @NonNull AppBarLayout appBar,
      @NonNull TextView centerTitle, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout coordParent, @NonNull TextView dealShowAllLabel,
      @NonNull FrameLayout featureListView, @NonNull FrameLayout flFeaturedTitle,
      @NonNull FrameLayout headerView, @NonNull ActivRewardViewMenuBinding layoutActivRewardViewMenu,
      @NonNull ImageView leftIcon, @NonNull LinearLayout llActiveTier, @NonNull CardView noticeAward,
      @NonNull TextView noticeTier1, @NonNull TextView noticeTier2,
      @NonNull ProgressBar pbFeaturedDeals, @NonNull TextView popularShowAllLabel,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rightIcon,
      @NonNull RecyclerView rvFeaturedDeals, @NonNull EditText searchFilterEditText,
      @NonNull FrameLayout searchFilterFrameLayout, @NonNull ImageView searchFilterImageView,
      @NonNull ImageView showNotice, @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.activTierLabel = activTierLabel;
    this.activTitle = activTitle;
    this.appBar = appBar;
    this.centerTitle = centerTitle;
    this.collapseLayout = collapseLayout;
    this.coordParent = coordParent;
    this.dealShowAllLabel = dealShowAllLabel;
    this.featureListView = featureListView;
    this.flFeaturedTitle = flFeaturedTitle;
    this.headerView = headerView;
    this.layoutActivRewardViewMenu = layoutActivRewardViewMenu;
    this.leftIcon = leftIcon;
    this.llActiveTier = llActiveTier;
    this.noticeAward = noticeAward;
    this.noticeTier1 = noticeTier1;
    this.noticeTier2 = noticeTier2;
    this.pbFeaturedDeals = pbFeaturedDeals;
    this.popularShowAllLabel = popularShowAllLabel;
    this.recyclerView = recyclerView;
    this.rightIcon = rightIcon;
    this.rvFeaturedDeals = rvFeaturedDeals;
    this.searchFilterEditText = searchFilterEditText;
    this.searchFilterFrameLayout = searchFilterFrameLayout;
    this.searchFilterImageView = searchFilterImageView;
    this.showNotice = showNotice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the ViewBinding return type to CoordinatorLayout, so callers can use it as one
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivRewardActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller receives a detached root and must add it to
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params; the explicit
    // addView below does the attaching, and bind always receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.activ_reward_activity_main, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id holding the id that failed; the throw
    // after the block reports it, and falling through to the return means every check passed.
    missingId: {
      id = R.id.activTierLabel;
      TextView activTierLabel = ViewBindings.findChildViewById(rootView, id);
      if (activTierLabel == null) {
        break missingId;
      }

      id = R.id.activTitle;
      TextView activTitle = ViewBindings.findChildViewById(rootView, id);
      if (activTitle == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      // The resource id uses an underscore name while the field is camelCase, so the id must be
      // searched for as collapse_layout, not collapseLayout.
      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      // Needs no lookup or null check, but the cast throws ClassCastException if the root is not a
      // CoordinatorLayout; because this runs after collapseLayout and before dealShowAllLabel, a
      // wrong root type surfaces before the later views are checked.
      CoordinatorLayout coordParent = (CoordinatorLayout) rootView;

      id = R.id.dealShowAllLabel;
      TextView dealShowAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealShowAllLabel == null) {
        break missingId;
      }

      id = R.id.featureListView;
      FrameLayout featureListView = ViewBindings.findChildViewById(rootView, id);
      if (featureListView == null) {
        break missingId;
      }

      id = R.id.fl_featured_title;
      FrameLayout flFeaturedTitle = ViewBindings.findChildViewById(rootView, id);
      if (flFeaturedTitle == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layout_activ_reward_view_menu;
      // Only the container of the nested layout is found here, as a plain View; its own children
      // are resolved by the nested bind call below.
      View layoutActivRewardViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivRewardViewMenu == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates straight out of this method without
      // passing through the labeled break, so the missing-id message at the end of this method
      // never covers it.
      ActivRewardViewMenuBinding binding_layoutActivRewardViewMenu = ActivRewardViewMenuBinding.bind(layoutActivRewardViewMenu);

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // As with collapse_layout, the id name differs from the field name llActiveTier.
      id = R.id.ll_activeTier;
      LinearLayout llActiveTier = ViewBindings.findChildViewById(rootView, id);
      if (llActiveTier == null) {
        break missingId;
      }

      id = R.id.noticeAward;
      CardView noticeAward = ViewBindings.findChildViewById(rootView, id);
      if (noticeAward == null) {
        break missingId;
      }

      id = R.id.noticeTier1;
      TextView noticeTier1 = ViewBindings.findChildViewById(rootView, id);
      if (noticeTier1 == null) {
        break missingId;
      }

      id = R.id.noticeTier2;
      TextView noticeTier2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeTier2 == null) {
        break missingId;
      }

      id = R.id.pbFeaturedDeals;
      ProgressBar pbFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
      if (pbFeaturedDeals == null) {
        break missingId;
      }

      id = R.id.popularShowAllLabel;
      TextView popularShowAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (popularShowAllLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rvFeaturedDeals;
      RecyclerView rvFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedDeals == null) {
        break missingId;
      }

      id = R.id.searchFilterEditText;
      EditText searchFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEditText == null) {
        break missingId;
      }

      id = R.id.searchFilterFrameLayout;
      FrameLayout searchFilterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterFrameLayout == null) {
        break missingId;
      }

      id = R.id.searchFilterImageView;
      ImageView searchFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterImageView == null) {
        break missingId;
      }

      id = R.id.showNotice;
      ImageView showNotice = ViewBindings.findChildViewById(rootView, id);
      if (showNotice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast repeats the one made for coordParent, so the root arrives in both the rootView
      // and coordParent parameters.
      return new ActivRewardActivityMainBinding((CoordinatorLayout) rootView, activTierLabel,
          activTitle, appBar, centerTitle, collapseLayout, coordParent, dealShowAllLabel,
          featureListView, flFeaturedTitle, headerView, binding_layoutActivRewardViewMenu, leftIcon,
          llActiveTier, noticeAward, noticeTier1, noticeTier2, pbFeaturedDeals, popularShowAllLabel,
          recyclerView, rightIcon, rvFeaturedDeals, searchFilterEditText, searchFilterFrameLayout,
          searchFilterImageView, showNotice, toolbar);
    }
    // Reached only through a break; id is the first id in the lookup order above that was not
    // found, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
