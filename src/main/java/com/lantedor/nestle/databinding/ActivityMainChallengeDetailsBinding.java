/*
 * Holds typed references to the views of the activity_main_challenge_details layout, so callers
 * read fields instead of looking views up themselves. Either inflate overload inflates that layout
 * and hands the new root to bind. bind looks up each required child id in turn and builds the
 * instance only when all of them are found. A missing id stops the lookups and throws a
 * NullPointerException naming that id; otherwise the private constructor sets every public field
 * once, and none of them changes afterwards.
 */
package com.lantedor.nestle.databinding;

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

import com.lantedor.nestle.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is a view found
 * under one root and stays tied to that inflated view tree.
 */
public final class ActivityMainChallengeDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than the
   * plain View the ViewBinding interface declares.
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
   * The four partner frames come from the ids main_partner1 to main_partner4; the field names drop
   * the underscore, so a search of the layout must use the id form.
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
   * Typed as plain View, so bind accepts whatever view class carries this id.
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
   * Only bind calls this, after checking each argument for null, and the arguments arrive in the
   * same order as the lookups there; adding a view means extending the fields, this list and the
   * call in bind together.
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

  /**
   * Inflates with no parent, so no container supplies layout params for the root and it is left
   * unattached.
   */
  @NonNull
  public static ActivityMainChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityMainChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent but leaves attaching to the explicit addView below, so bind receives
    // the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_main_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view tree inflated elsewhere, as long as its root is a RelativeLayout and it
   * holds all 28 ids; the lookups run in field order, and the first absent id ends them, so later
   * ids are never checked.
   */
  @NonNull
  public static ActivityMainChallengeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves id set to the view that failed, for the error below.
    int id;
    // The labeled block has one normal exit, the return at its end, and every break jumps past it
    // to the error path, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.aboutLabel;
      // findChildViewById returns null rather than throwing when the id is absent, which the null
      // checks rely on. The generic result is cast to the local's type, so a view of another class
      // under this id fails here with a ClassCastException instead of being reported as missing.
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

      // Example: if every lookup before this one succeeds but the layout has no main_partner1, id
      // holds R.id.main_partner1 when the break runs, and the message ends with id/main_partner1.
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

      // The cast assumes the layout's root is a RelativeLayout; a root of another class makes bind
      // throw a ClassCastException here, even after all children were found.
      return new ActivityMainChallengeDetailsBinding((RelativeLayout) rootView, aboutLabel,
          aboutValue, bottomButtonLayout, bottomButtonLayoutJoined, detailsAboutView,
          detailsJoinedView, feeIcon, feeLabel, joinButton, locationIcon, locationLabel,
          mainPartner1, mainPartner2, mainPartner3, mainPartner4, stepGoalLayout, stepGoalValue,
          stepSeekBar, stepValue, talkHealthCoachButton, termClick, totalJoinedIcon,
          totalJoinedLabel, totalStepValue, tvStepTitle1, tvStepTitle2, upgradeButton,
          viewDetailsButton);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows the id
    // as written in the layout, for example ending in id/aboutValue when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown because a required non-null view could not be supplied; callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
