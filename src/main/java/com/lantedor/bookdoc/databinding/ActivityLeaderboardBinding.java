/*
 * Turns the activity_leaderboard layout into an object holding 35 typed view references, one of
 * them a nested binding for an included progress-bar layout. inflate creates the layout and
 * forwards its root to bind. bind checks each id in alphabetical order of the field names and
 * stops at the first one absent; otherwise it builds the nested binding along the way and hands
 * everything to the private constructor. All fields are final, so a binding always describes the
 * one view tree it was made from, and another tree needs a fresh inflate or bind.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so each of the five Group fields switches a whole cluster of the screen at once.
   */
  @NonNull
  public final Group groupBronze;

  @NonNull
  public final Group groupErrorState;

  @NonNull
  public final Group groupGold;

  @NonNull
  public final Group groupSilver;

  @NonNull
  public final Group groupTopViews;

  /**
   * RoundedImageView is the ImageView subclass from the makeramen rounded image library; like the
   * other fields it is only stored here, not configured.
   */
  @NonNull
  public final RoundedImageView ivAvatarBronze;

  @NonNull
  public final RoundedImageView ivAvatarGold;

  @NonNull
  public final RoundedImageView ivAvatarSilver;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBronzeBg;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCaretLeft;

  @NonNull
  public final ImageView ivCaretRight;

  @NonNull
  public final ImageView ivCrownBronze;

  @NonNull
  public final ImageView ivCrownGold;

  @NonNull
  public final ImageView ivCrownSilver;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final ImageView ivGoldBg;

  @NonNull
  public final ImageView ivSilverBg;

  /**
   * Typed as the included layout's binding rather than as a View, so its inner views are reached
   * through this object instead of through further id lookups.
   */
  @NonNull
  public final ViewProgressBarBinding layoutViewProgressBar;

  /**
   * Only located here; no adapter or layout manager is set, so it shows no rows until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvLeaderboard;

  @NonNull
  public final TextView tvBronzeName;

  @NonNull
  public final TextView tvBronzeStepsCount;

  @NonNull
  public final TextView tvBronzeStepsTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvGoldStepsCount;

  @NonNull
  public final TextView tvGoldStepsTitle;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvSilverName;

  @NonNull
  public final TextView tvSilverStepsCount;

  @NonNull
  public final TextView tvSilverStepsTitle;

  /**
   * Declared as plain View, so any widget class with this id is accepted, and widget-specific
   * calls need a cast by the caller.
   */
  @NonNull
  public final View vDatePicker;

  /**
   * Private, so instances come only from bind, after each of the 36 arguments has been found; the
   * constructor stores them without further checks.
   */
  private ActivityLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupBronze, @NonNull Group groupErrorState, @NonNull Group groupGold,
      @NonNull Group groupSilver, @NonNull Group groupTopViews,
      @NonNull RoundedImageView ivAvatarBronze, @NonNull RoundedImageView ivAvatarGold,
      @NonNull RoundedImageView ivAvatarSilver, @NonNull ImageView ivBack,
      @NonNull ImageView ivBronzeBg, @NonNull ImageView ivCalendar,
      @NonNull ImageView ivCaretLeft, @NonNull ImageView ivCaretRight,
      @NonNull ImageView ivCrownBronze, @NonNull ImageView ivCrownGold,
      @NonNull ImageView ivCrownSilver, @NonNull ImageView ivErrorIcon,
      @NonNull ImageView ivGoldBg, @NonNull ImageView ivSilverBg,
      @NonNull ViewProgressBarBinding layoutViewProgressBar, @NonNull RecyclerView rvLeaderboard,
      @NonNull TextView tvBronzeName, @NonNull TextView tvBronzeStepsCount,
      @NonNull TextView tvBronzeStepsTitle, @NonNull TextView tvDate,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvGoldName, @NonNull TextView tvGoldStepsCount,
      @NonNull TextView tvGoldStepsTitle, @NonNull TextView tvLeaderboard,
      @NonNull TextView tvSilverName, @NonNull TextView tvSilverStepsCount,
      @NonNull TextView tvSilverStepsTitle, @NonNull View vDatePicker) {
    this.rootView = rootView;
    this.groupBronze = groupBronze;
    this.groupErrorState = groupErrorState;
    this.groupGold = groupGold;
    this.groupSilver = groupSilver;
    this.groupTopViews = groupTopViews;
    this.ivAvatarBronze = ivAvatarBronze;
    this.ivAvatarGold = ivAvatarGold;
    this.ivAvatarSilver = ivAvatarSilver;
    this.ivBack = ivBack;
    this.ivBronzeBg = ivBronzeBg;
    this.ivCalendar = ivCalendar;
    this.ivCaretLeft = ivCaretLeft;
    this.ivCaretRight = ivCaretRight;
    this.ivCrownBronze = ivCrownBronze;
    this.ivCrownGold = ivCrownGold;
    this.ivCrownSilver = ivCrownSilver;
    this.ivErrorIcon = ivErrorIcon;
    this.ivGoldBg = ivGoldBg;
    this.ivSilverBg = ivSilverBg;
    // The nested binding object itself is stored, so the included layout's root view is not a
    // field of this class.
    this.layoutViewProgressBar = layoutViewProgressBar;
    this.rvLeaderboard = rvLeaderboard;
    this.tvBronzeName = tvBronzeName;
    this.tvBronzeStepsCount = tvBronzeStepsCount;
    this.tvBronzeStepsTitle = tvBronzeStepsTitle;
    this.tvDate = tvDate;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvGoldName = tvGoldName;
    this.tvGoldStepsCount = tvGoldStepsCount;
    this.tvGoldStepsTitle = tvGoldStepsTitle;
    this.tvLeaderboard = tvLeaderboard;
    this.tvSilverName = tvSilverName;
    this.tvSilverStepsCount = tvSilverStepsCount;
    this.tvSilverStepsTitle = tvSilverStepsTitle;
    this.vDatePicker = vDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent-generated
    // layout parameters, to be added to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout parameters, and the manual
    // addView below does the attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so attaching does not change
    // which views are checked.
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: each break jumps straight past the return to the error path below, so no
    // later lookups run after the first miss.
    missingId: {
      // Ids are checked in alphabetical order of field names, and that order decides the report:
      // with both ivBack and tvDate absent, the exception names ivBack, because the break occurs
      // there first.
      id = R.id.groupBronze;
      // findChildViewById searches the views beneath rootView and returns a generic type, so a
      // view with this id but of another class throws ClassCastException at this assignment rather
      // than taking the missing-id path.
      Group groupBronze = ViewBindings.findChildViewById(rootView, id);
      if (groupBronze == null) {
        break missingId;
      }

      id = R.id.groupErrorState;
      Group groupErrorState = ViewBindings.findChildViewById(rootView, id);
      if (groupErrorState == null) {
        break missingId;
      }

      id = R.id.groupGold;
      Group groupGold = ViewBindings.findChildViewById(rootView, id);
      if (groupGold == null) {
        break missingId;
      }

      id = R.id.groupSilver;
      Group groupSilver = ViewBindings.findChildViewById(rootView, id);
      if (groupSilver == null) {
        break missingId;
      }

      id = R.id.groupTopViews;
      Group groupTopViews = ViewBindings.findChildViewById(rootView, id);
      if (groupTopViews == null) {
        break missingId;
      }

      id = R.id.ivAvatarBronze;
      RoundedImageView ivAvatarBronze = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBronze == null) {
        break missingId;
      }

      id = R.id.ivAvatarGold;
      RoundedImageView ivAvatarGold = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarGold == null) {
        break missingId;
      }

      id = R.id.ivAvatarSilver;
      RoundedImageView ivAvatarSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSilver == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBronzeBg;
      ImageView ivBronzeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBronzeBg == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivCaretLeft;
      ImageView ivCaretLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretLeft == null) {
        break missingId;
      }

      id = R.id.ivCaretRight;
      ImageView ivCaretRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretRight == null) {
        break missingId;
      }

      id = R.id.ivCrownBronze;
      ImageView ivCrownBronze = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownBronze == null) {
        break missingId;
      }

      id = R.id.ivCrownGold;
      ImageView ivCrownGold = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownGold == null) {
        break missingId;
      }

      id = R.id.ivCrownSilver;
      ImageView ivCrownSilver = ViewBindings.findChildViewById(rootView, id);
      if (ivCrownSilver == null) {
        break missingId;
      }

      id = R.id.ivErrorIcon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.ivGoldBg;
      ImageView ivGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBg == null) {
        break missingId;
      }

      id = R.id.ivSilverBg;
      ImageView ivSilverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSilverBg == null) {
        break missingId;
      }

      // The include is looked up as a plain View, so this null check only covers the include's own
      // id.
      id = R.id.layout_view_progress_bar;
      View layoutViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProgressBar == null) {
        break missingId;
      }
      // The nested binding is built at once, before rvLeaderboard and the later ids are checked;
      // any exception from ViewProgressBarBinding.bind leaves this method uncaught and skips those
      // checks.
      ViewProgressBarBinding binding_layoutViewProgressBar = ViewProgressBarBinding.bind(layoutViewProgressBar);

      id = R.id.rvLeaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvBronzeName;
      TextView tvBronzeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeName == null) {
        break missingId;
      }

      id = R.id.tvBronzeStepsCount;
      TextView tvBronzeStepsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeStepsCount == null) {
        break missingId;
      }

      id = R.id.tvBronzeStepsTitle;
      TextView tvBronzeStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvGoldName;
      TextView tvGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldName == null) {
        break missingId;
      }

      id = R.id.tvGoldStepsCount;
      TextView tvGoldStepsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldStepsCount == null) {
        break missingId;
      }

      id = R.id.tvGoldStepsTitle;
      TextView tvGoldStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvLeaderboard;
      TextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvSilverName;
      TextView tvSilverName = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverName == null) {
        break missingId;
      }

      id = R.id.tvSilverStepsCount;
      TextView tvSilverStepsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverStepsCount == null) {
        break missingId;
      }

      id = R.id.tvSilverStepsTitle;
      TextView tvSilverStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverStepsTitle == null) {
        break missingId;
      }

      id = R.id.vDatePicker;
      // Because it is looked up as View, this last id can only fail by being absent, never by a
      // class mismatch.
      View vDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (vDatePicker == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded; the LinearLayout cast still throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityLeaderboardBinding((LinearLayout) rootView, groupBronze, groupErrorState,
          groupGold, groupSilver, groupTopViews, ivAvatarBronze, ivAvatarGold, ivAvatarSilver,
          ivBack, ivBronzeBg, ivCalendar, ivCaretLeft, ivCaretRight, ivCrownBronze, ivCrownGold,
          ivCrownSilver, ivErrorIcon, ivGoldBg, ivSilverBg, binding_layoutViewProgressBar,
          rvLeaderboard, tvBronzeName, tvBronzeStepsCount, tvBronzeStepsTitle, tvDate,
          tvErrorMessage, tvErrorTitle, tvGoldName, tvGoldStepsCount, tvGoldStepsTitle,
          tvLeaderboard, tvSilverName, tvSilverStepsCount, tvSilverStepsTitle, vDatePicker);
    }
    // id keeps the value set just before the break, and getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
