/*
 * Binds a challenge-details variant whose CoordinatorLayout root adds an RSVP area, a milestone
 * progress bar and several text views on top of an app bar, tabs and a ViewPager2. inflate builds
 * the tree and calls bind. bind looks up each child by ID in declaration order, binds the included
 * RSVP layout through its own binding, and constructs the instance only when every step succeeds.
 * If a lookup fails, the labelled block is left early and the exception names the first view not
 * found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewChallengeDetailsWammBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout. The container field holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bgBtnConfirm;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Filled from the root, not from a child lookup, so it shares identity with rootView.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ConstraintLayout cvAvatar;

  /**
   * Unlike cvJoinPaid in FragmentNewChallengeDetailsBinding, which is a LinearLayout, this one is
   * an AppCompatButton. Code shared between the two screens cannot treat the field as one type.
   */
  @NonNull
  public final AppCompatButton cvJoinPaid;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility
   * to every view it references.
   */
  @NonNull
  public final Group grpRsvp;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivJoined;

  /**
   * Binding of the included layout_wamm_rsvp view. The views inside that layout are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutWammRsvpBinding layoutWammRsvp;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar pbChallengeMilestone;

  @NonNull
  public final TabLayout tabsLayout;

  /**
   * A ViewPager2 here, where the other challenge-details binding uses a ViewPager, so adapters and
   * tab linking differ between the two.
   */
  @NonNull
  public final ViewPager2 tabsPager;

  @NonNull
  public final TextView tvEbib;

  @NonNull
  public final TextView tvEbibTitle;

  @NonNull
  public final TextView tvMillionSteps;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Private; bind is the only caller, and it passes the RSVP binding rather than the raw included
   * view.
   */
  private FragmentNewChallengeDetailsWammBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout bgBtnConfirm,
      @NonNull CollapsingToolbarLayout collapseLayout, @NonNull CoordinatorLayout container,
      @NonNull ConstraintLayout cvAvatar, @NonNull AppCompatButton cvJoinPaid,
      @NonNull Group grpRsvp, @NonNull ImageView ivAvatar, @NonNull ImageView ivJoined,
      @NonNull LayoutWammRsvpBinding layoutWammRsvp, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar pbChallengeMilestone, @NonNull TabLayout tabsLayout,
      @NonNull ViewPager2 tabsPager, @NonNull TextView tvEbib, @NonNull TextView tvEbibTitle,
      @NonNull TextView tvMillionSteps, @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bgBtnConfirm = bgBtnConfirm;
    this.collapseLayout = collapseLayout;
    this.container = container;
    this.cvAvatar = cvAvatar;
    this.cvJoinPaid = cvJoinPaid;
    this.grpRsvp = grpRsvp;
    this.ivAvatar = ivAvatar;
    this.ivJoined = ivJoined;
    this.layoutWammRsvp = layoutWammRsvp;
    this.llToolbar = llToolbar;
    this.pbChallengeMilestone = pbChallengeMilestone;
    this.tabsLayout = tabsLayout;
    this.tabsPager = tabsPager;
    this.tvEbib = tvEbib;
    this.tvEbibTitle = tvEbibTitle;
    this.tvMillionSteps = tvMillionSteps;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewChallengeDetailsWammBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewChallengeDetailsWammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attachment happens below when requested.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_challenge_details_wamm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewChallengeDetailsWammBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so leaving the block early keeps the failing
    // ID. For example, if the app bar, bg_btn_confirm and collapse_layout are found but cv_avatar
    // is missing, id ends as R.id.cv_avatar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_btn_confirm;
      LinearLayout bgBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnConfirm == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      // Reached only after the first three lookups succeed. A root of another class then fails
      // here with ClassCastException rather than the missing-ID message.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.cv_avatar;
      ConstraintLayout cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.cvJoinPaid;
      AppCompatButton cvJoinPaid = ViewBindings.findChildViewById(rootView, id);
      if (cvJoinPaid == null) {
        break missingId;
      }

      id = R.id.grpRsvp;
      Group grpRsvp = ViewBindings.findChildViewById(rootView, id);
      if (grpRsvp == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivJoined;
      ImageView ivJoined = ViewBindings.findChildViewById(rootView, id);
      if (ivJoined == null) {
        break missingId;
      }

      id = R.id.layout_wamm_rsvp;
      // The included layout is found as a plain View because only its own binding knows the class
      // and children of its root.
      View layoutWammRsvp = ViewBindings.findChildViewById(rootView, id);
      if (layoutWammRsvp == null) {
        break missingId;
      }
      // Any exception from LayoutWammRsvpBinding.bind propagates from here, before ll_toolbar and
      // the later IDs are checked.
      LayoutWammRsvpBinding binding_layoutWammRsvp = LayoutWammRsvpBinding.bind(layoutWammRsvp);

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.pbChallengeMilestone;
      ProgressBar pbChallengeMilestone = ViewBindings.findChildViewById(rootView, id);
      if (pbChallengeMilestone == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tabs_pager;
      ViewPager2 tabsPager = ViewBindings.findChildViewById(rootView, id);
      if (tabsPager == null) {
        break missingId;
      }

      id = R.id.tvEbib;
      TextView tvEbib = ViewBindings.findChildViewById(rootView, id);
      if (tvEbib == null) {
        break missingId;
      }

      id = R.id.tvEbibTitle;
      TextView tvEbibTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEbibTitle == null) {
        break missingId;
      }

      id = R.id.tvMillionSteps;
      TextView tvMillionSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvMillionSteps == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object.
      return new FragmentNewChallengeDetailsWammBinding((CoordinatorLayout) rootView, appBar,
          bgBtnConfirm, collapseLayout, container, cvAvatar, cvJoinPaid, grpRsvp, ivAvatar, ivJoined,
          binding_layoutWammRsvp, llToolbar, pbChallengeMilestone, tabsLayout, tabsPager, tvEbib,
          tvEbibTitle, tvMillionSteps, tvPercentage);
    }
    // Reports the ID left in id by name, so the message reflects the first failed lookup in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
