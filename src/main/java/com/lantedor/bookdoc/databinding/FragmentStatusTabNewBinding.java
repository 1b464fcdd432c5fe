/*
 * Connects the views of the fragment_status_tab_new layout to typed public fields, so screen code
 * reaches each view through one object instead of its own id lookups. Both inflate methods build
 * the view tree from the layout, optionally add it to a parent, and then pass its root to bind.
 * bind looks up every required child by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. When all of them are found, it builds an
 * instance whose references are final and never change. The outer NestedScrollView is both the
 * root returned by getRoot and the svContent field.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds one final reference per required view plus a nested binding for one included layout;
 * because the constructor is private, instances come only from inflate or bind, and so only after
 * every lookup has succeeded.
 */
public final class FragmentStatusTabNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that svContent points to,
   * since bind passes the root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier, whose position is computed from the views it references rather
   * than set directly; it is held here like any other view so its settings can be read or changed.
   */
  @NonNull
  public final Barrier barrierMedal;

  @NonNull
  public final CardView bgActivReminder;

  @NonNull
  public final CardView cvCantSync;

  /**
   * ConstraintLayout Group helpers: a visibility set on a Group is applied to every view that
   * group references, so each of these fields switches a whole set of views together rather than a
   * single view.
   */
  @NonNull
  public final Group groupBronze;

  @NonNull
  public final Group groupGold;

  @NonNull
  public final Group groupSilver;

  @NonNull
  public final Group grpActivReminder;

  @NonNull
  public final Group grpDownloadCert;

  @NonNull
  public final Group grpLeaderboard;

  @NonNull
  public final Group grpMyMedal;

  /**
   * Not a view but the nested binding for an included layout, built in bind from the include's
   * root; the included views are reached through this object's own fields.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

  @NonNull
  public final Group grpProgressBar;

  @NonNull
  public final ImageView ivActivReminderIcon;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library and extends ImageView, so
   * the normal ImageView calls work on these three avatar fields.
   */
  @NonNull
  public final RoundedImageView ivAvatarBronze;

  @NonNull
  public final RoundedImageView ivAvatarGold;

  @NonNull
  public final RoundedImageView ivAvatarSilver;

  @NonNull
  public final ImageView ivBronzeBg;

  @NonNull
  public final ImageView ivCrownBronze;

  @NonNull
  public final ImageView ivCrownGold;

  @NonNull
  public final ImageView ivCrownSilver;

  @NonNull
  public final ImageView ivDownloadCert;

  @NonNull
  public final ImageView ivExclamation;

  @NonNull
  public final ImageView ivGoldBg;

  @NonNull
  public final ImageView ivLeaderboardTitle;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMyMedal;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPb;

  @NonNull
  public final ImageView ivSilverBg;

  @NonNull
  public final ImageView ivUploadScreenshot;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvLeaderboard;

  /**
   * Refers to the same NestedScrollView as rootView; bind takes it from the root itself instead of
   * searching for it, so changing one changes the other.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvActivReminder;

  @NonNull
  public final TextView tvBronzeName;

  @NonNull
  public final TextView tvBronzeRankNo;

  @NonNull
  public final TextView tvBronzeStepsCount;

  @NonNull
  public final TextView tvBronzeStepsTitle;

  @NonNull
  public final TextView tvDownloadCert;

  @NonNull
  public final TextView tvEbib;

  @NonNull
  public final TextView tvEbibTitle;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvGoldRankNo;

  @NonNull
  public final TextView tvGoldStepsCount;

  @NonNull
  public final TextView tvGoldStepsTitle;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvLeaderboardType;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMyMedal;

  @NonNull
  public final TextView tvSilverName;

  @NonNull
  public final TextView tvSilverRankNo;

  @NonNull
  public final TextView tvSilverStepsCount;

  @NonNull
  public final TextView tvSilverStepsTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStepProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserRank;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBgLeaderboard;

  /**
   * Stores the references with no checks of its own; bind guarantees that none is null. Many
   * parameters share a type, so two TextViews passed in swapped positions would compile without
   * complaint and silently bind each field to the wrong view.
   */
  private FragmentStatusTabNewBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierMedal, @NonNull CardView bgActivReminder, @NonNull CardView cvCantSync,
      @NonNull Group groupBronze, @NonNull Group groupGold, @NonNull Group groupSilver,
      @NonNull Group grpActivReminder, @NonNull Group grpDownloadCert,
      @NonNull Group grpLeaderboard, @NonNull Group grpMyMedal,
      @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
      @NonNull Group grpProgressBar, @NonNull ImageView ivActivReminderIcon,
      @NonNull RoundedImageView ivAvatarBronze, @NonNull RoundedImageView ivAvatarGold,
      @NonNull RoundedImageView ivAvatarSilver, @NonNull ImageView ivBronzeBg,
      @NonNull ImageView ivCrownBronze, @NonNull ImageView ivCrownGold,
      @NonNull ImageView ivCrownSilver, @NonNull ImageView ivDownloadCert,
      @NonNull ImageView ivExclamation, @NonNull ImageView ivGoldBg,
      @NonNull ImageView ivLeaderboardTitle, @NonNull ImageView ivMedal,
      @NonNull ImageView ivMyMedal, @NonNull ImageView ivNotice, @NonNull ImageView ivPb,
      @NonNull ImageView ivSilverBg, @NonNull ImageView ivUploadScreenshot,
      @NonNull ImageView ivWarning, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rvLeaderboard, @NonNull NestedScrollView svContent,
      @NonNull TextView tvActivReminder, @NonNull TextView tvBronzeName,
      @NonNull TextView tvBronzeRankNo, @NonNull TextView tvBronzeStepsCount,
      @NonNull TextView tvBronzeStepsTitle, @NonNull TextView tvDownloadCert,
      @NonNull TextView tvEbib, @NonNull TextView tvEbibTitle, @NonNull TextView tvGoldName,
      @NonNull TextView tvGoldRankNo, @NonNull TextView tvGoldStepsCount,
      @NonNull TextView tvGoldStepsTitle, @NonNull TextView tvLeaderboard,
      @NonNull TextView tvLeaderboardType, @NonNull TextView tvMessage, @NonNull TextView tvMyMedal,
      @NonNull TextView tvSilverName, @NonNull TextView tvSilverRankNo,
      @NonNull TextView tvSilverStepsCount, @NonNull TextView tvSilverStepsTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvStepProgress, @NonNull TextView tvTitle,
      @NonNull TextView tvUserRank, @NonNull View vBgLeaderboard) {
    this.rootView = rootView;
    this.barrierMedal = barrierMedal;
    this.bgActivReminder = bgActivReminder;
    this.cvCantSync = cvCantSync;
    this.groupBronze = groupBronze;
    this.groupGold = groupGold;
    this.groupSilver = groupSilver;
    this.grpActivReminder = grpActivReminder;
    this.grpDownloadCert = grpDownloadCert;
    this.grpLeaderboard = grpLeaderboard;
    this.grpMyMedal = grpMyMedal;
    this.grpPeopleJoined = grpPeopleJoined;
    this.grpProgressBar = grpProgressBar;
    this.ivActivReminderIcon = ivActivReminderIcon;
    this.ivAvatarBronze = ivAvatarBronze;
    this.ivAvatarGold = ivAvatarGold;
    this.ivAvatarSilver = ivAvatarSilver;
    this.ivBronzeBg = ivBronzeBg;
    this.ivCrownBronze = ivCrownBronze;
    this.ivCrownGold = ivCrownGold;
    this.ivCrownSilver = ivCrownSilver;
    this.ivDownloadCert = ivDownloadCert;
    this.ivExclamation = ivExclamation;
    this.ivGoldBg = ivGoldBg;
    this.ivLeaderboardTitle = ivLeaderboardTitle;
    this.ivMedal = ivMedal;
    this.ivMyMedal = ivMyMedal;
    this.ivNotice = ivNotice;
    this.ivPb = ivPb;
    this.ivSilverBg = ivSilverBg;
    this.ivUploadScreenshot = ivUploadScreenshot;
    this.ivWarning = ivWarning;
    this.pbProgress = pbProgress;
    this.rvLeaderboard = rvLeaderboard;
    this.svContent = svContent;
    this.tvActivReminder = tvActivReminder;
    this.tvBronzeName = tvBronzeName;
    this.tvBronzeRankNo = tvBronzeRankNo;
    this.tvBronzeStepsCount = tvBronzeStepsCount;
    this.tvBronzeStepsTitle = tvBronzeStepsTitle;
    this.tvDownloadCert = tvDownloadCert;
    this.tvEbib = tvEbib;
    this.tvEbibTitle = tvEbibTitle;
    this.tvGoldName = tvGoldName;
    this.tvGoldRankNo = tvGoldRankNo;
    this.tvGoldStepsCount = tvGoldStepsCount;
    this.tvGoldStepsTitle = tvGoldStepsTitle;
    this.tvLeaderboard = tvLeaderboard;
    this.tvLeaderboardType = tvLeaderboardType;
    this.tvMessage = tvMessage;
    this.tvMyMedal = tvMyMedal;
    this.tvSilverName = tvSilverName;
    this.tvSilverRankNo = tvSilverRankNo;
    this.tvSilverStepsCount = tvSilverStepsCount;
    this.tvSilverStepsTitle = tvSilverStepsTitle;
    this.tvStatus = tvStatus;
    this.tvStepProgress = tvStepProgress;
    this.tvTitle = tvTitle;
    this.tvUserRank = tvUserRank;
    this.vBgLeaderboard = vBgLeaderboard;
  }

  /**
   * Part of the ViewBinding contract; callers pass this root to the framework, for example as the
   * view a fragment returns.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance as svContent.
    return rootView;
  }

  /**
   * Convenience form that neither uses a parent nor attaches the result, leaving the caller to add
   * the root to a container itself.
   */
  @NonNull
  public static FragmentStatusTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params generated from a parent, so any
    // the caller needs must be set when it adds the root.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls parent.addView
   * itself and a null parent would throw a NullPointerException there.
   */
  @NonNull
  public static FragmentStatusTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so the inflater returns the layout root rather than the
    // parent; passing a non-null parent still lets the inflater generate layout params for the
    // root from it.
    View root = inflater.inflate(R.layout.fragment_status_tab_new, parent, false);
    // Attaching here, before bind, does not change what bind finds, because bind only searches
    // below the root it is given.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the layout lacks any required id; in that case, when attachToParent was true,
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout: it must be a NestedScrollView, because it is cast to one, and
   * every required id must exist somewhere beneath it.
   */
  @NonNull
  public static FragmentStatusTabNewBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it identifies exactly which
    // view was missing.
    int id;
    // Labeled block used as an early exit: any break jumps straight to the throw after the block,
    // while the success path leaves through the return inside it, so the throw runs only when a
    // lookup fails.
    missingId: {
      // Every step follows one pattern: set id first, look the view up, and break if the result is
      // null; keeping that order is what lets the error message name the right view.
      id = R.id.barrierMedal;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type on assignment, so a view of the wrong class with this id throws a
      // ClassCastException here instead of being reported as missing.
      Barrier barrierMedal = ViewBindings.findChildViewById(rootView, id);
      if (barrierMedal == null) {
        break missingId;
      }

      id = R.id.bgActivReminder;
      CardView bgActivReminder = ViewBindings.findChildViewById(rootView, id);
      if (bgActivReminder == null) {
        break missingId;
      }

      id = R.id.cvCantSync;
      CardView cvCantSync = ViewBindings.findChildViewById(rootView, id);
      if (cvCantSync == null) {
        break missingId;
      }

      id = R.id.groupBronze;
      Group groupBronze = ViewBindings.findChildViewById(rootView, id);
      if (groupBronze == null) {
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

      id = R.id.grpActivReminder;
      Group grpActivReminder = ViewBindings.findChildViewById(rootView, id);
      if (grpActivReminder == null) {
        break missingId;
      }

      id = R.id.grpDownloadCert;
      Group grpDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (grpDownloadCert == null) {
        break missingId;
      }

      id = R.id.grpLeaderboard;
      Group grpLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (grpLeaderboard == null) {
        break missingId;
      }

      id = R.id.grpMyMedal;
      Group grpMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (grpMyMedal == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of the included layout, which the nested
      // binding then wraps.
      id = R.id.grpPeopleJoined;
      View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpPeopleJoined == null) {
        break missingId;
      }
      // The nested binding is created at once, using the included layout's own bind; only the
      // include root is checked for null in this method.
      IncludeChallengeDetailsPeopleJoinedBinding binding_grpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

      id = R.id.grpProgressBar;
      Group grpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (grpProgressBar == null) {
        break missingId;
      }

      id = R.id.ivActivReminderIcon;
      ImageView ivActivReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActivReminderIcon == null) {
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

      id = R.id.ivBronzeBg;
      ImageView ivBronzeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBronzeBg == null) {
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

      id = R.id.ivDownloadCert;
      ImageView ivDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadCert == null) {
        break missingId;
      }

      id = R.id.ivExclamation;
      ImageView ivExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExclamation == null) {
        break missingId;
      }

      id = R.id.ivGoldBg;
      ImageView ivGoldBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBg == null) {
        break missingId;
      }

      id = R.id.ivLeaderboardTitle;
      ImageView ivLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ivMyMedal;
      ImageView ivMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMedal == null) {
        break missingId;
      }

      id = R.id.ivNotice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.ivPb;
      ImageView ivPb = ViewBindings.findChildViewById(rootView, id);
      if (ivPb == null) {
        break missingId;
      }

      id = R.id.ivSilverBg;
      ImageView ivSilverBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSilverBg == null) {
        break missingId;
      }

      id = R.id.ivUploadScreenshot;
      ImageView ivUploadScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadScreenshot == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvLeaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      // No lookup for this one: the root is not among the views findChildViewById searches,
      // because that method looks only under the root's children, so the root itself, cast to
      // NestedScrollView, serves as svContent. A root of any other type throws a
      // ClassCastException here.
      NestedScrollView svContent = (NestedScrollView) rootView;

      // The lookups continue in the same pattern; a later view is checked only when every earlier
      // one was found, so at most one missing id is ever reported.
      id = R.id.tvActivReminder;
      TextView tvActivReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvActivReminder == null) {
        break missingId;
      }

      id = R.id.tvBronzeName;
      TextView tvBronzeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeName == null) {
        break missingId;
      }

      id = R.id.tvBronzeRankNo;
      TextView tvBronzeRankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBronzeRankNo == null) {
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

      id = R.id.tvDownloadCert;
      TextView tvDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCert == null) {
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

      id = R.id.tvGoldName;
      TextView tvGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldName == null) {
        break missingId;
      }

      id = R.id.tvGoldRankNo;
      TextView tvGoldRankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldRankNo == null) {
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

      id = R.id.tvLeaderboardType;
      TextView tvLeaderboardType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardType == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMyMedal;
      TextView tvMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMedal == null) {
        break missingId;
      }

      id = R.id.tvSilverName;
      TextView tvSilverName = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverName == null) {
        break missingId;
      }

      id = R.id.tvSilverRankNo;
      TextView tvSilverRankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverRankNo == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStepProgress;
      TextView tvStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStepProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserRank;
      TextView tvUserRank = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRank == null) {
        break missingId;
      }

      id = R.id.vBgLeaderboard;
      View vBgLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (vBgLeaderboard == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // parameter and passed a second time as svContent.
      return new FragmentStatusTabNewBinding((NestedScrollView) rootView, barrierMedal,
          bgActivReminder, cvCantSync, groupBronze, groupGold, groupSilver, grpActivReminder,
          grpDownloadCert, grpLeaderboard, grpMyMedal, binding_grpPeopleJoined, grpProgressBar,
          ivActivReminderIcon, ivAvatarBronze, ivAvatarGold, ivAvatarSilver, ivBronzeBg,
          ivCrownBronze, ivCrownGold, ivCrownSilver, ivDownloadCert, ivExclamation, ivGoldBg,
          ivLeaderboardTitle, ivMedal, ivMyMedal, ivNotice, ivPb, ivSilverBg, ivUploadScreenshot,
          ivWarning, pbProgress, rvLeaderboard, svContent, tvActivReminder, tvBronzeName,
          tvBronzeRankNo, tvBronzeStepsCount, tvBronzeStepsTitle, tvDownloadCert, tvEbib,
          tvEbibTitle, tvGoldName, tvGoldRankNo, tvGoldStepsCount, tvGoldStepsTitle, tvLeaderboard,
          tvLeaderboardType, tvMessage, tvMyMedal, tvSilverName, tvSilverRankNo, tvSilverStepsCount,
          tvSilverStepsTitle, tvStatus, tvStepProgress, tvTitle, tvUserRank, vBgLeaderboard);
    }
    // Reached only through a break, so id is the first missing view in lookup order: for example,
    // if both tvEbib and tvTitle were absent, tvEbib would be named because it is looked up
    // earlier. getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise on every field, since no instance is built with a null
    // view; the message reads, for example, "Missing required view with ID:
    // com.lantedor.bookdoc:id/tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
