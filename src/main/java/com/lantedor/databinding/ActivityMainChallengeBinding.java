/*
 * Wraps the views of the activity_main_challenge layout in one object of typed references, so
 * callers don't repeat id lookups. The inflate overloads build the view tree, attach it to a
 * parent only if asked, and pass the root to bind. bind finds each required id below that root in
 * a fixed order and nests two child bindings, built from the views with ids detailsView and
 * taskView. If any lookup fails, bind throws instead of returning a partial object, so a binding
 * that is returned has a view in every field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Objects come only from the static inflate and bind methods, because the constructor is private.
 */
public final class ActivityMainChallengeBinding implements ViewBinding {
  /**
   * The root of the bound tree, which getRoot returns; bind casts the given root to RelativeLayout
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView challengeDateTime;

  @NonNull
  public final TextView challengeName;

  /**
   * Not a view but a nested binding over the subtree with id detailsView, built by
   * ActivityMainChallengeDetailsBinding.bind, so that layout's views are reached through this
   * field.
   */
  @NonNull
  public final ActivityMainChallengeDetailsBinding detailsView;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView headerStep;

  @NonNull
  public final ImageView ivChallengeMain;

  @NonNull
  public final LinearLayout joinedHeaderView;

  @NonNull
  public final LinearLayout joinedHeaderView2;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView refCodeLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding over the subtree with id taskView, built by
   * ActivityMainChallengeTasksBinding.bind in the same way as detailsView.
   */
  @NonNull
  public final ActivityMainChallengeTasksBinding taskView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null.
   */
  private ActivityMainChallengeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendarIcon, @NonNull TextView challengeDateTime,
      @NonNull TextView challengeName, @NonNull ActivityMainChallengeDetailsBinding detailsView,
      @NonNull ImageView downloadIcon, @NonNull TextView headerStep, @NonNull ImageView ivChallengeMain,
      @NonNull LinearLayout joinedHeaderView, @NonNull LinearLayout joinedHeaderView2,
      @NonNull ImageView leftIcon, @NonNull LinearLayout llContent, @NonNull LinearLayout llToolbar,
      @NonNull ProgressBar progressBar, @NonNull TextView refCodeLabel,
      @NonNull NestedScrollView scrollView, @NonNull ImageView shareIcon, @NonNull TabLayout tabLayout,
      @NonNull ActivityMainChallengeTasksBinding taskView) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.challengeDateTime = challengeDateTime;
    this.challengeName = challengeName;
    this.detailsView = detailsView;
    this.downloadIcon = downloadIcon;
    this.headerStep = headerStep;
    this.ivChallengeMain = ivChallengeMain;
    this.joinedHeaderView = joinedHeaderView;
    this.joinedHeaderView2 = joinedHeaderView2;
    this.leftIcon = leftIcon;
    this.llContent = llContent;
    this.llToolbar = llToolbar;
    this.progressBar = progressBar;
    this.refCodeLabel = refCodeLabel;
    this.scrollView = scrollView;
    this.shareIcon = shareIcon;
    this.tabLayout = tabLayout;
    this.taskView = taskView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the new tree stands alone and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater.inflate returns the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root's layout params are made for it.
    View root = inflater.inflate(R.layout.activity_main_challenge, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainChallengeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any check jumps past the return to the throw below, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.challengeDateTime;
      TextView challengeDateTime = ViewBindings.findChildViewById(rootView, id);
      if (challengeDateTime == null) {
        break missingId;
      }

      id = R.id.challengeName;
      TextView challengeName = ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.detailsView;
      // Found as a plain View because the field stores a binding; the view only feeds the nested
      // bind call.
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }
      // If a view inside the details subtree is missing, this nested bind throws its own
      // exception, and the lookups after it never run.
      ActivityMainChallengeDetailsBinding binding_detailsView = ActivityMainChallengeDetailsBinding.bind(detailsView);

      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.headerStep;
      TextView headerStep = ViewBindings.findChildViewById(rootView, id);
      if (headerStep == null) {
        break missingId;
      }

      id = R.id.ivChallengeMain;
      ImageView ivChallengeMain = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeMain == null) {
        break missingId;
      }

      id = R.id.joinedHeaderView;
      LinearLayout joinedHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderView == null) {
        break missingId;
      }

      id = R.id.joinedHeaderView2;
      LinearLayout joinedHeaderView2 = ViewBindings.findChildViewById(rootView, id);
      if (joinedHeaderView2 == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refCodeLabel;
      TextView refCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (refCodeLabel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.taskView;
      View taskView = ViewBindings.findChildViewById(rootView, id);
      if (taskView == null) {
        break missingId;
      }
      // Like detailsView, any failure inside the nested tasks bind ends this method before the
      // object is built.
      ActivityMainChallengeTasksBinding binding_taskView = ActivityMainChallengeTasksBinding.bind(taskView);

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityMainChallengeBinding((RelativeLayout) rootView, calendarIcon,
          challengeDateTime, challengeName, binding_detailsView, downloadIcon, headerStep,
          ivChallengeMain, joinedHeaderView, joinedHeaderView2, leftIcon, llContent, llToolbar,
          progressBar, refCodeLabel, scrollView, shareIcon, tabLayout, binding_taskView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry; a
    // missing progressBar, for example, gives a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
