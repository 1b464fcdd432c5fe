/*
 * Gives typed access to the views of the fragment_cycling_achievements layout, whose root is a
 * NestedScrollView. inflate builds the tree and passes it to bind, and bind can also be called on
 * an existing tree. bind finds twenty-four child views by id in a fixed order and takes one more
 * field, nsvContainer, straight from the root. It then passes them all to the private constructor,
 * which stores them in final fields. If any lookup fails, bind throws an exception naming the
 * first id it could not find, so no instance with a null field is ever built.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.lantedor.R;

public final class FragmentCyclingAchievementsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts its argument to NestedScrollView, so
   * the layout root must be one. It is the same object as nsvContainer.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views. bind finds them by id like any other
   * view, so a layout without them fails just the same.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final CardView cvBestRanking;

  @NonNull
  public final CardView cvChallengesCount;

  @NonNull
  public final CardView cvChallengesCountCycling;

  @NonNull
  public final CardView cvMedals;

  /**
   * Both Group fields are required; bind throws if either id is missing.
   */
  @NonNull
  public final Group grpChallengeCountCycling;

  @NonNull
  public final Group grpRunningChallengeLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutNoMedals;

  /**
   * Not looked up: bind takes this from the root by cast, so it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * Required like every other field, even though the list also has its own empty-state views
   * below.
   */
  @NonNull
  public final RecyclerView rvMedals;

  @NonNull
  public final TextView tvBestRanking;

  @NonNull
  public final TextView tvBestRankingTitle;

  @NonNull
  public final TextView tvChallengeCountTitle;

  @NonNull
  public final TextView tvChallengeCountTitleCycling;

  @NonNull
  public final TextView tvChallengesCount;

  @NonNull
  public final TextView tvChallengesCountCycling;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvMyMedals;

  @NonNull
  public final TextView tvName;

  /**
   * A plain View with no narrower type; it must still be present in the layout, or bind fails.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only caller. The arguments follow field declaration order, including
   * nsvContainer, which receives the root itself.
   */
  private FragmentCyclingAchievementsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierBottom, @NonNull CardView cvBestRanking,
      @NonNull CardView cvChallengesCount, @NonNull CardView cvChallengesCountCycling,
      @NonNull CardView cvMedals, @NonNull Group grpChallengeCountCycling,
      @NonNull Group grpRunningChallengeLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBadge, @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutNoMedals,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvMedals,
      @NonNull TextView tvBestRanking, @NonNull TextView tvBestRankingTitle,
      @NonNull TextView tvChallengeCountTitle, @NonNull TextView tvChallengeCountTitleCycling,
      @NonNull TextView tvChallengesCount, @NonNull TextView tvChallengesCountCycling,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvInitial, @NonNull TextView tvMyMedals, @NonNull TextView tvName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.cvBestRanking = cvBestRanking;
    this.cvChallengesCount = cvChallengesCount;
    this.cvChallengesCountCycling = cvChallengesCountCycling;
    this.cvMedals = cvMedals;
    this.grpChallengeCountCycling = grpChallengeCountCycling;
    this.grpRunningChallengeLayout = grpRunningChallengeLayout;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivEmpty = ivEmpty;
    this.layoutNoMedals = layoutNoMedals;
    this.nsvContainer = nsvContainer;
    this.rvMedals = rvMedals;
    this.tvBestRanking = tvBestRanking;
    this.tvBestRankingTitle = tvBestRankingTitle;
    this.tvChallengeCountTitle = tvChallengeCountTitle;
    this.tvChallengeCountTitleCycling = tvChallengeCountTitleCycling;
    this.tvChallengesCount = tvChallengesCount;
    this.tvChallengesCountCycling = tvChallengesCountCycling;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvInitial = tvInitial;
    this.tvMyMedals = tvMyMedals;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyclingAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyclingAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs. The parent is used only for layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_cycling_achievements, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so all id checks live in one place.
    return bind(root);
  }

  @NonNull
  public static FragmentCyclingAchievementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the return and reaches the throw
    // with id set to the view that was missing. Only the first missing id in lookup order is
    // reported. For example, if ivBadge is absent, barrierBottom through ivAvatar succeed, id
    // becomes R.id.ivBadge, and the message names ivBadge.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.cvBestRanking;
      CardView cvBestRanking = ViewBindings.findChildViewById(rootView, id);
      if (cvBestRanking == null) {
        break missingId;
      }

      id = R.id.cvChallengesCount;
      CardView cvChallengesCount = ViewBindings.findChildViewById(rootView, id);
      if (cvChallengesCount == null) {
        break missingId;
      }

      id = R.id.cvChallengesCountCycling;
      CardView cvChallengesCountCycling = ViewBindings.findChildViewById(rootView, id);
      if (cvChallengesCountCycling == null) {
        break missingId;
      }

      id = R.id.cvMedals;
      CardView cvMedals = ViewBindings.findChildViewById(rootView, id);
      if (cvMedals == null) {
        break missingId;
      }

      id = R.id.grpChallengeCountCycling;
      Group grpChallengeCountCycling = ViewBindings.findChildViewById(rootView, id);
      if (grpChallengeCountCycling == null) {
        break missingId;
      }

      id = R.id.grpRunningChallengeLayout;
      Group grpRunningChallengeLayout = ViewBindings.findChildViewById(rootView, id);
      if (grpRunningChallengeLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutNoMedals;
      LinearLayout layoutNoMedals = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMedals == null) {
        break missingId;
      }

      // The root is this view, so it is taken by cast instead of a child lookup, and id is left
      // unchanged. It throws ClassCastException if the root is some other type, before the
      // remaining lookups run.
      NestedScrollView nsvContainer = (NestedScrollView) rootView;

      id = R.id.rvMedals;
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      id = R.id.tvBestRanking;
      TextView tvBestRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvBestRanking == null) {
        break missingId;
      }

      id = R.id.tvBestRankingTitle;
      TextView tvBestRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBestRankingTitle == null) {
        break missingId;
      }

      id = R.id.tvChallengeCountTitle;
      TextView tvChallengeCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeCountTitle == null) {
        break missingId;
      }

      id = R.id.tvChallengeCountTitleCycling;
      TextView tvChallengeCountTitleCycling = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeCountTitleCycling == null) {
        break missingId;
      }

      id = R.id.tvChallengesCount;
      TextView tvChallengesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengesCount == null) {
        break missingId;
      }

      id = R.id.tvChallengesCountCycling;
      TextView tvChallengesCountCycling = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengesCountCycling == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvInitial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tvMyMedals;
      TextView tvMyMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMedals == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups found a view. The root is cast again here and
      // is also passed as nsvContainer, so both constructor slots get the same object.
      return new FragmentCyclingAchievementsBinding((NestedScrollView) rootView, barrierBottom,
          cvBestRanking, cvChallengesCount, cvChallengesCountCycling, cvMedals,
          grpChallengeCountCycling, grpRunningChallengeLayout, ivAvatar, ivBadge, ivEmpty,
          layoutNoMedals, nsvContainer, rvMedals, tvBestRanking, tvBestRankingTitle,
          tvChallengeCountTitle, tvChallengeCountTitleCycling, tvChallengesCount,
          tvChallengesCountCycling, tvEmptySubtitle, tvEmptyTitle, tvInitial, tvMyMedals, tvName,
          vDivider);
    }
    // getResourceName turns the numeric id held in id into its "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
