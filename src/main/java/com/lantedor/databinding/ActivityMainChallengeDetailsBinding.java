/*
 * Wraps the views of the activity_main_challenge_details layout in one object of typed references.
 * The pattern matches the other binding: inflate creates the tree and may attach it to a parent,
 * then bind finds 28 required child views under the root in a fixed order and passes them to the
 * private constructor. ActivityMainChallengeBinding.bind also calls bind directly on its
 * detailsView subtree and keeps the result in its detailsView field, so this class serves both
 * standalone and nested use. A missing view ends bind with a NullPointerException naming the first
 * absent id, so no partly filled binding is ever returned.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Objects come only from inflate or bind, never from callers' own constructor calls.
 */
public final class ActivityMainChallengeDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree; when nested, this is the same view the outer binding found under
   * the id detailsView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final TextView aboutValue;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout bottomButtonLayoutJoined;

  @NonNull
  public final LinearLayout detailsAboutView;

  @NonNull
  public final LinearLayout detailsJoinedView;

  @NonNull
  public final ImageView feeIcon;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final AppCompatButton joinButton;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationLabel;

  /**
   * The four mainPartner fields come from the ids main_partner1 to main_partner4; underscored ids
   * map to camelCase field names, and ll_content and scroll_view map the same way in the outer
   * binding.
   */
  @NonNull
  public final FrameLayout mainPartner1;

  @NonNull
  public final FrameLayout mainPartner2;

  @NonNull
  public final FrameLayout mainPartner3;

  @NonNull
  public final FrameLayout mainPartner4;

  @NonNull
  public final LinearLayout stepGoalLayout;

  @NonNull
  public final TextView stepGoalValue;

  @NonNull
  public final SeekBar stepSeekBar;

  @NonNull
  public final TextView stepValue;

  @NonNull
  public final AppCompatButton talkHealthCoachButton;

  /**
   * Typed as a plain View, so its lookup accepts a view of any class with this id and the
   * assignment cannot fail on type.
   */
  @NonNull
  public final View termClick;

  @NonNull
  public final ImageView totalJoinedIcon;

  @NonNull
  public final TextView totalJoinedLabel;

  @NonNull
  public final TextView totalStepValue;

  @NonNull
  public final TextView tvStepTitle1;

  @NonNull
  public final TextView tvStepTitle2;

  @NonNull
  public final AppCompatButton upgradeButton;

  @NonNull
  public final LinearLayout viewDetailsButton;

  /**
   * bind calls this only after all 28 lookups returned views, so every field is set once and never
   * changes after.
   */
  private ActivityMainChallengeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutLabel, @NonNull TextView aboutValue,
      @NonNull LinearLayout bottomButtonLayout, @NonNull LinearLayout bottomButtonLayoutJoined,
      @NonNull LinearLayout detailsAboutView, @NonNull LinearLayout detailsJoinedView,
      @NonNull ImageView feeIcon, @NonNull TextView feeLabel, @NonNull AppCompatButton joinButton,
      @NonNull ImageView locationIcon, @NonNull TextView locationLabel,
      @NonNull FrameLayout mainPartner1, @NonNull FrameLayout mainPartner2,
      @NonNull FrameLayout mainPartner3, @NonNull FrameLayout mainPartner4,
      @NonNull LinearLayout stepGoalLayout, @NonNull TextView stepGoalValue,
      @NonNull SeekBar stepSeekBar, @NonNull TextView stepValue,
      @NonNull AppCompatButton talkHealthCoachButton, @NonNull View termClick,
      @NonNull ImageView totalJoinedIcon, @NonNull TextView totalJoinedLabel,
      @NonNull TextView totalStepValue, @NonNull TextView tvStepTitle1,
      @NonNull TextView tvStepTitle2, @NonNull AppCompatButton upgradeButton,
      @NonNull LinearLayout viewDetailsButton) {
    this.rootView = rootView;
    this.aboutLabel = aboutLabel;
    this.aboutValue = aboutValue;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomButtonLayoutJoined = bottomButtonLayoutJoined;
    this.detailsAboutView = detailsAboutView;
    this.detailsJoinedView = detailsJoinedView;
    this.feeIcon = feeIcon;
    this.feeLabel = feeLabel;
    this.joinButton = joinButton;
    this.locationIcon = locationIcon;
    this.locationLabel = locationLabel;
    this.mainPartner1 = mainPartner1;
    this.mainPartner2 = mainPartner2;
    this.mainPartner3 = mainPartner3;
    this.mainPartner4 = mainPartner4;
    this.stepGoalLayout = stepGoalLayout;
    this.stepGoalValue = stepGoalValue;
    this.stepSeekBar = stepSeekBar;
    this.stepValue = stepValue;
    this.talkHealthCoachButton = talkHealthCoachButton;
    this.termClick = termClick;
    this.totalJoinedIcon = totalJoinedIcon;
    this.totalJoinedLabel = totalJoinedLabel;
    this.totalStepValue = totalStepValue;
    this.tvStepTitle1 = tvStepTitle1;
    this.tvStepTitle2 = tvStepTitle2;
    this.upgradeButton = upgradeButton;
    this.viewDetailsButton = viewDetailsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs to
    // search and cast; passing true would return the parent instead. The parent still lets the
    // root's layout params be made.
    View root = inflater.inflate(R.layout.activity_main_challenge_details, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the root, not the parent, as what bind receives; a
      // true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, or the view under the id detailsView in the outer layout; any
   * other tree most likely fails on the first missing id.
   */
  @NonNull
  public static ActivityMainChallengeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labelled block to the throw below, and id still holds
    // the id of the first view not found, so later ids are never tried.
    missingId: {
      id = R.id.aboutLabel;
      // findChildViewById is generic, so the type comes from the variable; a view with the right
      // id but an incompatible class throws ClassCastException here instead of the missing-view
      // exception.
      TextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.aboutValue;
      TextView aboutValue = ViewBindings.findChildViewById(rootView, id);
      if (aboutValue == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayoutJoined;
      LinearLayout bottomButtonLayoutJoined = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayoutJoined == null) {
        break missingId;
      }

      id = R.id.detailsAboutView;
      LinearLayout detailsAboutView = ViewBindings.findChildViewById(rootView, id);
      if (detailsAboutView == null) {
        break missingId;
      }

      id = R.id.detailsJoinedView;
      LinearLayout detailsJoinedView = ViewBindings.findChildViewById(rootView, id);
      if (detailsJoinedView == null) {
        break missingId;
      }

      id = R.id.feeIcon;
      ImageView feeIcon = ViewBindings.findChildViewById(rootView, id);
      if (feeIcon == null) {
        break missingId;
      }

      id = R.id.feeLabel;
      TextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = R.id.joinButton;
      // The joinButton, talkHealthCoachButton and upgradeButton lookups need AppCompatButton or a
      // subclass; a plain Button with one of these ids fails the cast.
      AppCompatButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.main_partner1;
      FrameLayout mainPartner1 = ViewBindings.findChildViewById(rootView, id);
      if (mainPartner1 == null) {
        break missingId;
      }

      id = R.id.main_partner2;
      FrameLayout mainPartner2 = ViewBindings.findChildViewById(rootView, id);
      if (mainPartner2 == null) {
        break missingId;
      }

      id = R.id.main_partner3;
      FrameLayout mainPartner3 = ViewBindings.findChildViewById(rootView, id);
      if (mainPartner3 == null) {
        break missingId;
      }

      id = R.id.main_partner4;
      FrameLayout mainPartner4 = ViewBindings.findChildViewById(rootView, id);
      if (mainPartner4 == null) {
        break missingId;
      }

      id = R.id.stepGoalLayout;
      LinearLayout stepGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepGoalLayout == null) {
        break missingId;
      }

      id = R.id.stepGoalValue;
      TextView stepGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (stepGoalValue == null) {
        break missingId;
      }

      id = R.id.stepSeekBar;
      // Must be a SeekBar, or a subclass, for the same reason.
      SeekBar stepSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (stepSeekBar == null) {
        break missingId;
      }

      id = R.id.stepValue;
      TextView stepValue = ViewBindings.findChildViewById(rootView, id);
      if (stepValue == null) {
        break missingId;
      }

      id = R.id.talkHealthCoachButton;
      AppCompatButton talkHealthCoachButton = ViewBindings.findChildViewById(rootView, id);
      if (talkHealthCoachButton == null) {
        break missingId;
      }

      id = R.id.termClick;
      // Any non-null view with this id passes, since no narrower type is needed.
      View termClick = ViewBindings.findChildViewById(rootView, id);
      if (termClick == null) {
        break missingId;
      }

      id = R.id.totalJoinedIcon;
      ImageView totalJoinedIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalJoinedIcon == null) {
        break missingId;
      }

      id = R.id.totalJoinedLabel;
      TextView totalJoinedLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalJoinedLabel == null) {
        break missingId;
      }

      id = R.id.totalStepValue;
      TextView totalStepValue = ViewBindings.findChildViewById(rootView, id);
      if (totalStepValue == null) {
        break missingId;
      }

      id = R.id.tvStepTitle1;
      TextView tvStepTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle1 == null) {
        break missingId;
      }

      id = R.id.tvStepTitle2;
      TextView tvStepTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle2 == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      AppCompatButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.viewDetailsButton;
      LinearLayout viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsButton == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityMainChallengeDetailsBinding((RelativeLayout) rootView, aboutLabel,
          aboutValue, bottomButtonLayout, bottomButtonLayoutJoined, detailsAboutView,
          detailsJoinedView, feeIcon, feeLabel, joinButton, locationIcon, locationLabel,
          mainPartner1, mainPartner2, mainPartner3, mainPartner4, stepGoalLayout, stepGoalValue,
          stepSeekBar, stepValue, talkHealthCoachButton, termClick, totalJoinedIcon,
          totalJoinedLabel, totalStepValue, tvStepTitle1, tvStepTitle2, upgradeButton,
          viewDetailsButton);
    }
    // getResourceName gives a name of the form package:type/entry; a missing feeLabel, for
    // example, makes the message end in id/feeLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, not a null return, so callers always get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
