/*
 * Gives callers typed access to the challenge screen's views, including two included sub-layouts
 * that it exposes as their own bindings rather than as raw views. inflate builds the layout and
 * passes its root to bind, which looks up each id in a fixed order under that root. For
 * detailsView and taskView, the view that bind finds is handed straight to the nested binding's
 * bind, and the result is stored in the field. The first absent id ends the search and is reported
 * by resource name in a NullPointerException; otherwise, every reference goes to the private
 * constructor.
 */
package com.lantedor.nestle.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainChallengeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView challengeDateTime;

  @NonNull
  public final TextView challengeName;

  /**
   * Holds the binding built from the detailsView view, not the view itself; the views inside that
   * sub-layout are reached through this object.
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
  public final ProgressBar progressBar;

  @NonNull
  public final TextView refCodeLabel;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Like detailsView, the view found under taskView is wrapped in its own binding before it is
   * stored.
   */
  @NonNull
  public final ActivityMainChallengeTasksBinding taskView;

  /**
   * The constructor is private and is called only from bind, so each plain view field refers to a
   * view that bind found under the same root.
   */
  private ActivityMainChallengeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendarIcon, @NonNull TextView challengeDateTime,
      @NonNull TextView challengeName, @NonNull ActivityMainChallengeDetailsBinding detailsView,
      @NonNull ImageView downloadIcon, @NonNull TextView headerStep,
      @NonNull ImageView ivChallengeMain, @NonNull LinearLayout joinedHeaderView,
      @NonNull LinearLayout joinedHeaderView2, @NonNull ImageView leftIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView refCodeLabel, @NonNull ImageView shareIcon,
      @NonNull TabLayout tabLayout, @NonNull ActivityMainChallengeTasksBinding taskView) {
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
    this.progressBar = progressBar;
    this.refCodeLabel = refCodeLabel;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned to bind; parent is used for layout
    // params and is attached by hand, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Lookups run in field order. For example, if detailsView is missing, the search stops after
    // calendarIcon, challengeDateTime and challengeName, reports detailsView, and never builds
    // either nested binding.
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
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run. If this call throws, that exception propagates unchanged and the missing-id report
      // below is skipped.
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
      // taskView is the last lookup, so by this point every other view is known to be present;
      // only this wrapping step remains before construction.
      ActivityMainChallengeTasksBinding binding_taskView = ActivityMainChallengeTasksBinding.bind(taskView);

      // The two nested bindings are passed in place of the raw views. The root is cast only here,
      // so a root that is not a RelativeLayout fails with ClassCastException, not with the
      // missing-view error.
      return new ActivityMainChallengeBinding((RelativeLayout) rootView, calendarIcon,
          challengeDateTime, challengeName, binding_detailsView, downloadIcon, headerStep,
          ivChallengeMain, joinedHeaderView, joinedHeaderView2, leftIcon, progressBar, refCodeLabel,
          shareIcon, tabLayout, binding_taskView);
    }
    // The id left by the failed lookup is turned into its resource name, so the message names the
    // absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
