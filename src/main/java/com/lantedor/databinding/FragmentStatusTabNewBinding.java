/*
 * Wraps one inflated screen layout whose root is a NestedScrollView and gives typed, final
 * references to its views, including three nested bindings for included sub-layouts. Callers
 * either inflate through one of the two inflate overloads or hand an existing root to bind. Both
 * routes end in bind, which looks up every view by resource id in a fixed order and passes the
 * results to the private constructor. No instance exists unless every lookup succeeded, so each
 * public field is non-null for the object's life. Apart from the optional attach in inflate,
 * nothing here changes the views; the object only holds references to them.
 */
package com.lantedor.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generated binding class for {@code R.layout.fragment_status_tab_new}.
 */
public final class FragmentStatusTabNewBinding implements ViewBinding {
  /**
   * Same object as svContent, since bind passes the cast root for both. getRoot returns it so the
   * caller can place the whole hierarchy.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields are final and assigned once in the constructor. Because bind checks each
   * lookup before constructing, none of them can hold null.
   */
  @NonNull
  public final Barrier barrierLeaderboard;

  @NonNull
  public final Barrier barrierMedal;

  @NonNull
  public final Barrier barrierPb;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvCantSync;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so the
   * group's state can override visibility set directly on those views.
   */
  @NonNull
  public final Group groupBronze;

  @NonNull
  public final Group groupGold;

  @NonNull
  public final Group groupSilver;

  @NonNull
  public final Group grpDownloadCert;

  @NonNull
  public final Group grpLeaderboard;

  @NonNull
  public final Group grpMyMedal;

  /**
   * A nested binding rather than a view. bind finds the included layout's root under this id and
   * builds this object from it, so inner views are reached through it, and
   * grpPeopleJoined.getRoot() gives the include itself.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

  @NonNull
  public final Group grpProgressBar;

  /**
   * Held with its declared subtype rather than as ImageView, so its extra methods can be called
   * without a cast.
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
  public final ImageView ivFinish;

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

  /**
   * Like grpPeopleJoined, a nested binding built from the view found under its include id, not the
   * view itself.
   */
  @NonNull
  public final LayoutActivReminderBinding layoutActivReminder;

  @NonNull
  public final LayoutChallengeLeaderboardFooterBinding layoutLeaderboardFooter;

  /**
   * Found as-is. Its range and current value are left to the caller, since nothing in this binding
   * sets them.
   */
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * The leaderboard list. This binding only finds it, so the caller must set a layout manager and
   * adapter before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvLeaderboard;

  /**
   * Not looked up. bind fills it with the root cast to NestedScrollView, so it is the same
   * instance that getRoot returns.
   */
  @NonNull
  public final NestedScrollView svContent;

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
  public final TextView tvProgressMarker;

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
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBgLeaderboard;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and many share a
   * type, so swapping two TextViews here or in the call in bind would compile and bind the wrong
   * views. Parameter order must match the argument order in bind exactly.
   */
  private FragmentStatusTabNewBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierLeaderboard, @NonNull Barrier barrierMedal,
      @NonNull Barrier barrierPb, @NonNull ConstraintLayout clContent,
      @NonNull CardView cvCantSync, @NonNull Group groupBronze, @NonNull Group groupGold,
      @NonNull Group groupSilver, @NonNull Group grpDownloadCert, @NonNull Group grpLeaderboard,
      @NonNull Group grpMyMedal, @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
      @NonNull Group grpProgressBar, @NonNull RoundedImageView ivAvatarBronze,
      @NonNull RoundedImageView ivAvatarGold, @NonNull RoundedImageView ivAvatarSilver,
      @NonNull ImageView ivBronzeBg, @NonNull ImageView ivCrownBronze,
      @NonNull ImageView ivCrownGold, @NonNull ImageView ivCrownSilver,
      @NonNull ImageView ivDownloadCert, @NonNull ImageView ivFinish, @NonNull ImageView ivGoldBg,
      @NonNull ImageView ivLeaderboardTitle, @NonNull ImageView ivMedal,
      @NonNull ImageView ivMyMedal, @NonNull ImageView ivNotice, @NonNull ImageView ivPb,
      @NonNull ImageView ivSilverBg, @NonNull ImageView ivUploadScreenshot,
      @NonNull ImageView ivWarning, @NonNull LayoutActivReminderBinding layoutActivReminder,
      @NonNull LayoutChallengeLeaderboardFooterBinding layoutLeaderboardFooter,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvLeaderboard,
      @NonNull NestedScrollView svContent, @NonNull TextView tvBronzeName,
      @NonNull TextView tvBronzeRankNo, @NonNull TextView tvBronzeStepsCount,
      @NonNull TextView tvBronzeStepsTitle, @NonNull TextView tvDownloadCert,
      @NonNull TextView tvEbibTitle, @NonNull TextView tvGoldName, @NonNull TextView tvGoldRankNo,
      @NonNull TextView tvGoldStepsCount, @NonNull TextView tvGoldStepsTitle,
      @NonNull TextView tvLeaderboard, @NonNull TextView tvLeaderboardType,
      @NonNull TextView tvMessage, @NonNull TextView tvMyMedal,
      @NonNull TextView tvProgressMarker, @NonNull TextView tvSilverName,
      @NonNull TextView tvSilverRankNo, @NonNull TextView tvSilverStepsCount,
      @NonNull TextView tvSilverStepsTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvStepProgress, @NonNull TextView tvTitle, @NonNull TextView tvUserRank,
      @NonNull View vBgLeaderboard) {
    // Plain assignments with no checks. Non-nullness rests on bind, which reaches this constructor
    // only after every lookup has returned a view.
    this.rootView = rootView;
    this.barrierLeaderboard = barrierLeaderboard;
    this.barrierMedal = barrierMedal;
    this.barrierPb = barrierPb;
    this.clContent = clContent;
    this.cvCantSync = cvCantSync;
    this.groupBronze = groupBronze;
    this.groupGold = groupGold;
    this.groupSilver = groupSilver;
    this.grpDownloadCert = grpDownloadCert;
    this.grpLeaderboard = grpLeaderboard;
    this.grpMyMedal = grpMyMedal;
    // Stores the nested binding object, not the included layout's root view; that view is
    // reachable through the binding's own getRoot.
    this.grpPeopleJoined = grpPeopleJoined;
    this.grpProgressBar = grpProgressBar;
    this.ivAvatarBronze = ivAvatarBronze;
    this.ivAvatarGold = ivAvatarGold;
    this.ivAvatarSilver = ivAvatarSilver;
    this.ivBronzeBg = ivBronzeBg;
    this.ivCrownBronze = ivCrownBronze;
    this.ivCrownGold = ivCrownGold;
    this.ivCrownSilver = ivCrownSilver;
    this.ivDownloadCert = ivDownloadCert;
    this.ivFinish = ivFinish;
    this.ivGoldBg = ivGoldBg;
    this.ivLeaderboardTitle = ivLeaderboardTitle;
    this.ivMedal = ivMedal;
    this.ivMyMedal = ivMyMedal;
    this.ivNotice = ivNotice;
    this.ivPb = ivPb;
    this.ivSilverBg = ivSilverBg;
    this.ivUploadScreenshot = ivUploadScreenshot;
    this.ivWarning = ivWarning;
    this.layoutActivReminder = layoutActivReminder;
    this.layoutLeaderboardFooter = layoutLeaderboardFooter;
    this.pbProgress = pbProgress;
    this.rvLeaderboard = rvLeaderboard;
    this.svContent = svContent;
    this.tvBronzeName = tvBronzeName;
    this.tvBronzeRankNo = tvBronzeRankNo;
    this.tvBronzeStepsCount = tvBronzeStepsCount;
    this.tvBronzeStepsTitle = tvBronzeStepsTitle;
    this.tvDownloadCert = tvDownloadCert;
    this.tvEbibTitle = tvEbibTitle;
    this.tvGoldName = tvGoldName;
    this.tvGoldRankNo = tvGoldRankNo;
    this.tvGoldStepsCount = tvGoldStepsCount;
    this.tvGoldStepsTitle = tvGoldStepsTitle;
    this.tvLeaderboard = tvLeaderboard;
    this.tvLeaderboardType = tvLeaderboardType;
    this.tvMessage = tvMessage;
    this.tvMyMedal = tvMyMedal;
    this.tvProgressMarker = tvProgressMarker;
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
   * Returns the scroll-view root with its precise type, narrowing the View return type declared by
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root element's layout_ attributes. The caller
   * must therefore supply layout params when it adds the returned root to a container.
   */
  @NonNull
  public static FragmentStatusTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no container is touched and the
    // attach branch is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static FragmentStatusTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent still supplies layout
    // params for the root, and the inflater returns the layout's own root rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_status_tab_new, parent, false);
    // Attaching by hand after inflation ends in the same hierarchy as letting the inflater attach,
    // while root keeps pointing at the newly inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if a required id is absent. In the attach case the root has already been added
    // to parent when that happens.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the expected ids, such as one inflated elsewhere from
   * the same layout. rootView must itself be a NestedScrollView, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentStatusTabNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block gives one shared failure exit. Each failed lookup breaks out with id still
    // holding the id just tried, and only a full pass reaches the return inside the block.
    missingId: {
      // Every step writes id before its lookup, so after a break id names the view that failed.
      // The lookup returns null rather than throwing when nothing under the root matches.
      id = R.id.barrier_leaderboard;
      Barrier barrierLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeaderboard == null) {
        break missingId;
      }

      id = R.id.barrierMedal;
      Barrier barrierMedal = ViewBindings.findChildViewById(rootView, id);
      if (barrierMedal == null) {
        break missingId;
      }

      id = R.id.barrier_pb;
      Barrier barrierPb = ViewBindings.findChildViewById(rootView, id);
      if (barrierPb == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      // Included layouts are first found as a plain View, because only the include's root is
      // needed to build its binding.
      id = R.id.grpPeopleJoined;
      View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpPeopleJoined == null) {
        break missingId;
      }
      // Runs as soon as the include is found, so anything this call throws surfaces before the
      // remaining ids here are checked.
      IncludeChallengeDetailsPeopleJoinedBinding binding_grpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

      id = R.id.grpProgressBar;
      Group grpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (grpProgressBar == null) {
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

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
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

      id = R.id.layout_activ_reminder;
      View layoutActivReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivReminder == null) {
        break missingId;
      }
      // Built the same way as binding_grpPeopleJoined. The binding_ prefix keeps this local apart
      // from the View local it is made from.
      LayoutActivReminderBinding binding_layoutActivReminder = LayoutActivReminderBinding.bind(layoutActivReminder);

      id = R.id.layout_leaderboard_footer;
      View layoutLeaderboardFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardFooter == null) {
        break missingId;
      }
      // Third and last nested binding; the field receives this object, not layoutLeaderboardFooter
      // the View.
      LayoutChallengeLeaderboardFooterBinding binding_layoutLeaderboardFooter = LayoutChallengeLeaderboardFooterBinding.bind(layoutLeaderboardFooter);

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      // The root is the scroll view itself, so it is taken by cast with no null check and is not
      // searched among the children. Since this runs after the earlier lookups, a root of another
      // type throws ClassCastException here only if every earlier lookup succeeded; otherwise the
      // missing-view exception below comes first.
      NestedScrollView svContent = (NestedScrollView) rootView;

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

      id = R.id.tv_progress_marker;
      TextView tvProgressMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMarker == null) {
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

      // Final lookup. Passing this check means every view listed above was found, and control
      // falls through to the return.
      id = R.id.vBgLeaderboard;
      View vBgLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (vBgLeaderboard == null) {
        break missingId;
      }

      // This cast repeats the one made for svContent, so both fields hold the same object.
      // Arguments follow the constructor's parameter order one for one.
      return new FragmentStatusTabNewBinding((NestedScrollView) rootView, barrierLeaderboard,
          barrierMedal, barrierPb, clContent, cvCantSync, groupBronze, groupGold, groupSilver,
          grpDownloadCert, grpLeaderboard, grpMyMedal, binding_grpPeopleJoined, grpProgressBar,
          ivAvatarBronze, ivAvatarGold, ivAvatarSilver, ivBronzeBg, ivCrownBronze, ivCrownGold,
          ivCrownSilver, ivDownloadCert, ivFinish, ivGoldBg, ivLeaderboardTitle, ivMedal, ivMyMedal,
          ivNotice, ivPb, ivSilverBg, ivUploadScreenshot, ivWarning, binding_layoutActivReminder,
          binding_layoutLeaderboardFooter, pbProgress, rvLeaderboard, svContent, tvBronzeName,
          tvBronzeRankNo, tvBronzeStepsCount, tvBronzeStepsTitle, tvDownloadCert, tvEbibTitle,
          tvGoldName, tvGoldRankNo, tvGoldStepsCount, tvGoldStepsTitle, tvLeaderboard,
          tvLeaderboardType, tvMessage, tvMyMedal, tvProgressMarker, tvSilverName, tvSilverRankNo,
          tvSilverStepsCount, tvSilverStepsTitle, tvStatus, tvStepProgress, tvTitle, tvUserRank,
          vBgLeaderboard);
    }
    // Reached only through a break, so id is the first missing view in lookup order. Suppose
    // barrier_leaderboard and barrierMedal exist but barrier_pb does not: id is R.id.barrier_pb,
    // and getResourceName returns its full name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
