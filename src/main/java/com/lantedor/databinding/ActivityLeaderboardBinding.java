/*
 * Connects the views of the leaderboard screen's layout to typed fields, so calling code can use
 * them without its own lookups. Callers either use one of the two inflate methods, which inflate
 * R.layout.activity_leaderboard and pass the new tree to bind, or call bind directly on a tree
 * that already exists. bind looks up every required id below the root in a fixed order. It then
 * either builds an instance holding all of those views or throws on the first id it cannot find.
 * Every field is final and is set once by the private constructor, so an instance never changes
 * after bind returns it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

// Generated class from XML binding
public final class ActivityLeaderboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id cl_content; field names drop the underscores that some ids keep,
   * as layout_view_progress_bar also shows.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvContainer;

  /**
   * A ConstraintLayout Group draws nothing itself, and setting its visibility applies that
   * visibility to every view it references, so these Group fields let related views be shown or
   * hidden together.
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

  @NonNull
  public final RoundedImageView ivAvatar;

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
   * Not a view but the binding of a nested layout, built in bind from the view with id
   * layout_view_progress_bar; reach that layout's views through this object's own fields.
   */
  @NonNull
  public final ViewProgressBarBinding layoutViewProgressBar;

  /**
   * Only looked up here: nothing in this class sets an adapter or layout manager, so callers must
   * supply both before the list can show rows.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNo;

  @NonNull
  public final TextView tvSilverName;

  @NonNull
  public final TextView tvSilverStepsCount;

  @NonNull
  public final TextView tvSilverStepsTitle;

  @NonNull
  public final TextView tvTotalSteps;

  @NonNull
  public final TextView tvTotalStepsTitle;

  /**
   * Held as a plain View, so any subclass method needs a cast first.
   */
  @NonNull
  public final View vDatePicker;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed bind's null check; the constructor itself checks nothing and only stores.
   */
  private ActivityLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvContainer,
      @NonNull Group groupBronze, @NonNull Group groupErrorState, @NonNull Group groupGold,
      @NonNull Group groupSilver, @NonNull Group groupTopViews, @NonNull RoundedImageView ivAvatar,
      @NonNull RoundedImageView ivAvatarBronze, @NonNull RoundedImageView ivAvatarGold,
      @NonNull RoundedImageView ivAvatarSilver, @NonNull ImageView ivBack,
      @NonNull ImageView ivBronzeBg, @NonNull ImageView ivCalendar, @NonNull ImageView ivCaretLeft,
      @NonNull ImageView ivCaretRight, @NonNull ImageView ivCrownBronze,
      @NonNull ImageView ivCrownGold, @NonNull ImageView ivCrownSilver,
      @NonNull ImageView ivErrorIcon, @NonNull ImageView ivGoldBg, @NonNull ImageView ivSilverBg,
      @NonNull ViewProgressBarBinding layoutViewProgressBar, @NonNull RecyclerView rvLeaderboard,
      @NonNull TextView tvBronzeName, @NonNull TextView tvBronzeStepsCount,
      @NonNull TextView tvBronzeStepsTitle, @NonNull TextView tvDate,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvGoldName, @NonNull TextView tvGoldStepsCount,
      @NonNull TextView tvGoldStepsTitle, @NonNull TextView tvLeaderboard,
      @NonNull TextView tvName, @NonNull TextView tvRankNo, @NonNull TextView tvSilverName,
      @NonNull TextView tvSilverStepsCount, @NonNull TextView tvSilverStepsTitle,
      @NonNull TextView tvTotalSteps, @NonNull TextView tvTotalStepsTitle,
      @NonNull View vDatePicker) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvContainer = cvContainer;
    this.groupBronze = groupBronze;
    this.groupErrorState = groupErrorState;
    this.groupGold = groupGold;
    this.groupSilver = groupSilver;
    this.groupTopViews = groupTopViews;
    this.ivAvatar = ivAvatar;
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
    this.tvName = tvName;
    this.tvRankNo = tvRankNo;
    this.tvSilverName = tvSilverName;
    this.tvSilverStepsCount = tvSilverStepsCount;
    this.tvSilverStepsTitle = tvSilverStepsTitle;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalStepsTitle = tvTotalStepsTitle;
    this.vDatePicker = vDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so for a binding made by inflate it is the top of the
    // tree inflated from activity_leaderboard.
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; with a null parent,
    // LayoutInflater creates no LayoutParams from the root element's layout attributes, so the
    // root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the returned
    // view is the inflated root and not the parent; a non-null parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException. Attaching happens before bind, so if bind then throws, the
      // new tree remains a child of parent.
      parent.addView(root);
    }
    // Every required-view check happens here, after inflation, so a layout that lacks any required
    // id makes inflate throw instead of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The labeled block holds the success path, and reaching its end returns, so the code after
    // the block runs only after some lookup came back null.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the error names the
      // earliest of them in this sequence, starting with cl_content.
      id = R.id.cl_content;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup or when no
      // view below it has this id; the root itself is never matched. The result type is inferred
      // from the variable, so a view of another class under this id throws ClassCastException at
      // this assignment.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvContainer;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.groupBronze;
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

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Looked up as a plain View and wrapped in its typed binding on the next step, rather than
      // stored directly.
      id = R.id.layout_view_progress_bar;
      View layoutViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProgressBar == null) {
        break missingId;
      }
      // Anything ViewProgressBarBinding.bind throws leaves this method at once, before
      // rv_leaderboard and the later ids are checked.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNo;
      TextView tvRankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNo == null) {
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

      id = R.id.tvTotalSteps;
      TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tvTotalStepsTitle;
      TextView tvTotalStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStepsTitle == null) {
        break missingId;
      }

      // Last lookup: once it succeeds all required views exist and the block returns.
      id = R.id.vDatePicker;
      View vDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (vDatePicker == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityLeaderboardBinding((ConstraintLayout) rootView, clContent, cvContainer,
          groupBronze, groupErrorState, groupGold, groupSilver, groupTopViews, ivAvatar,
          ivAvatarBronze, ivAvatarGold, ivAvatarSilver, ivBack, ivBronzeBg, ivCalendar, ivCaretLeft,
          ivCaretRight, ivCrownBronze, ivCrownGold, ivCrownSilver, ivErrorIcon, ivGoldBg,
          ivSilverBg, binding_layoutViewProgressBar, rvLeaderboard, tvBronzeName, tvBronzeStepsCount,
          tvBronzeStepsTitle, tvDate, tvErrorMessage, tvErrorTitle, tvGoldName, tvGoldStepsCount,
          tvGoldStepsTitle, tvLeaderboard, tvName, tvRankNo, tvSilverName, tvSilverStepsCount,
          tvSilverStepsTitle, tvTotalSteps, tvTotalStepsTitle, vDatePicker);
    }
    // Resolves the numeric id to its resource name so the message names the view, for example
    // "com.lantedor:id/tvDate" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for any missing view; for example, if tvRankNo
    // is absent but every id before it was found, the message ends with the resource name of
    // tvRankNo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
