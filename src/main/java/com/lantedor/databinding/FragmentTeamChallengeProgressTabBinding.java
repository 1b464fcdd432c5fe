/*
 * Wraps the inflated team challenge progress tab layout in one object whose final fields point
 * straight at its views. Callers either call inflate, which inflates the layout and hands the root
 * to bind, or call bind on a view tree they already have. bind looks up each required child by
 * resource id, in a fixed order, and stops at the first one it cannot find. Only when every lookup
 * succeeds does it call the private constructor. The two included layouts are wrapped in their own
 * binding objects, and the root itself is a NestedScrollView.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances never change after construction. Because the constructor is private, a binding can
 * only come from bind, so a caller never gets a half-filled object.
 */
public final class FragmentTeamChallengeProgressTabBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It holds the same object as the public scrollView
   * field, since bind passes the root cast to NestedScrollView into both.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The Barrier fields give code the ConstraintLayout barriers; each barrier sits at the edge of
   * the views it references, so views constrained to it move with them.
   */
  @NonNull
  public final Barrier barrierHeaderContent;

  @NonNull
  public final Barrier barrierPointBreakdown;

  @NonNull
  public final Barrier barrierScoreBreakdown;

  @NonNull
  public final Barrier barrierScoreItems;

  @NonNull
  public final Barrier barrierScoreItemsHeader;

  @NonNull
  public final Barrier barrierScoreItemsTitle;

  @NonNull
  public final Button btnDownloadCert;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnScoreItemsSubtitle;

  @NonNull
  public final Button btnViewMedals;

  @NonNull
  public final Button btnViewProfile;

  /**
   * The ConstraintLayout found beneath the scrolling root; it is looked up by id like any other
   * child, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View dividerBreakdown;

  @NonNull
  public final View dividerHeaderContent;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group grpScoreItemsSubchallenge;

  @NonNull
  public final ImageView ivSuffixSubchallenge;

  @NonNull
  public final ImageView ivTeamPicture;

  /**
   * These two fields are binding objects, not views; bind builds each one from the included
   * layout's root view, so their children are reached through them.
   */
  @NonNull
  public final LayoutChallengeLeaderboardFooterBinding layoutLeaderboardFooter;

  @NonNull
  public final LayoutMyTeamFilterBinding layoutMyTeamFilter;

  @NonNull
  public final RecyclerView rvScoreBreakdown;

  @NonNull
  public final RecyclerView rvScoreItems;

  @NonNull
  public final RecyclerView rvTop5;

  /**
   * The same view as rootView, exposed publicly under the layout's own name so callers can scroll
   * it without going through getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChallengeCategoryDivision;

  @NonNull
  public final TextView tvLeaderboardTitle;

  @NonNull
  public final TextView tvPointBreakdownTitle;

  @NonNull
  public final TextView tvRefreshInterval;

  @NonNull
  public final TextView tvScoreItemsSubtitle;

  @NonNull
  public final TextView tvScoreItemsTitle;

  @NonNull
  public final TextView tvScoreItemsTitleSubchallenge;

  @NonNull
  public final TextView tvScoreItemsTitleSubchallenge2;

  @NonNull
  public final TextView tvTeamMemberCount;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvUpdatedAt;

  /**
   * Takes the already-found views in declaration order and only stores them. No checks happen
   * here, because bind has already stopped on any missing view before it gets this far.
   */
  private FragmentTeamChallengeProgressTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierHeaderContent, @NonNull Barrier barrierPointBreakdown,
      @NonNull Barrier barrierScoreBreakdown, @NonNull Barrier barrierScoreItems,
      @NonNull Barrier barrierScoreItemsHeader, @NonNull Barrier barrierScoreItemsTitle,
      @NonNull Button btnDownloadCert, @NonNull Button btnInvite,
      @NonNull Button btnScoreItemsSubtitle, @NonNull Button btnViewMedals,
      @NonNull Button btnViewProfile, @NonNull ConstraintLayout clContainer,
      @NonNull View dividerBreakdown, @NonNull View dividerHeaderContent,
      @NonNull Group grpScoreItemsSubchallenge, @NonNull ImageView ivSuffixSubchallenge,
      @NonNull ImageView ivTeamPicture,
      @NonNull LayoutChallengeLeaderboardFooterBinding layoutLeaderboardFooter,
      @NonNull LayoutMyTeamFilterBinding layoutMyTeamFilter, @NonNull RecyclerView rvScoreBreakdown,
      @NonNull RecyclerView rvScoreItems, @NonNull RecyclerView rvTop5,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChallengeCategoryDivision,
      @NonNull TextView tvLeaderboardTitle, @NonNull TextView tvPointBreakdownTitle,
      @NonNull TextView tvRefreshInterval, @NonNull TextView tvScoreItemsSubtitle,
      @NonNull TextView tvScoreItemsTitle, @NonNull TextView tvScoreItemsTitleSubchallenge,
      @NonNull TextView tvScoreItemsTitleSubchallenge2, @NonNull TextView tvTeamMemberCount,
      @NonNull TextView tvTeamName, @NonNull TextView tvUpdatedAt) {
    this.rootView = rootView;
    this.barrierHeaderContent = barrierHeaderContent;
    this.barrierPointBreakdown = barrierPointBreakdown;
    this.barrierScoreBreakdown = barrierScoreBreakdown;
    this.barrierScoreItems = barrierScoreItems;
    this.barrierScoreItemsHeader = barrierScoreItemsHeader;
    this.barrierScoreItemsTitle = barrierScoreItemsTitle;
    this.btnDownloadCert = btnDownloadCert;
    this.btnInvite = btnInvite;
    this.btnScoreItemsSubtitle = btnScoreItemsSubtitle;
    this.btnViewMedals = btnViewMedals;
    this.btnViewProfile = btnViewProfile;
    this.clContainer = clContainer;
    this.dividerBreakdown = dividerBreakdown;
    this.dividerHeaderContent = dividerHeaderContent;
    this.grpScoreItemsSubchallenge = grpScoreItemsSubchallenge;
    this.ivSuffixSubchallenge = ivSuffixSubchallenge;
    this.ivTeamPicture = ivTeamPicture;
    this.layoutLeaderboardFooter = layoutLeaderboardFooter;
    this.layoutMyTeamFilter = layoutMyTeamFilter;
    this.rvScoreBreakdown = rvScoreBreakdown;
    this.rvScoreItems = rvScoreItems;
    this.rvTop5 = rvTop5;
    this.scrollView = scrollView;
    this.tvChallengeCategoryDivision = tvChallengeCategoryDivision;
    this.tvLeaderboardTitle = tvLeaderboardTitle;
    this.tvPointBreakdownTitle = tvPointBreakdownTitle;
    this.tvRefreshInterval = tvRefreshInterval;
    this.tvScoreItemsSubtitle = tvScoreItemsSubtitle;
    this.tvScoreItemsTitle = tvScoreItemsTitle;
    this.tvScoreItemsTitleSubchallenge = tvScoreItemsTitleSubchallenge;
    this.tvScoreItemsTitleSubchallenge2 = tvScoreItemsTitleSubchallenge2;
    this.tvTeamMemberCount = tvTeamMemberCount;
    this.tvTeamName = tvTeamName;
    this.tvUpdatedAt = tvUpdatedAt;
  }

  /**
   * Returns the NestedScrollView root, which is what a fragment hands back as its view. The return
   * type is narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent container.
   */
  @NonNull
  public static FragmentTeamChallengeProgressTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is then called on
   * it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentTeamChallengeProgressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching is wanted. Passing parent still lets the
    // inflater create layout params suited to that parent, while the attaching is done explicitly
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_team_challenge_progress_tab, parent, false);
    // The root is added before bind runs, so a view is added to the parent even if bind then
    // throws because an id is missing.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is shared with callers who inflate the layout themselves, so the lookup logic exists
    // only in bind.
    return bind(root);
  }

  /**
   * Accepts any view tree, but it must contain every id looked up below, and its root must be a
   * NestedScrollView. Otherwise bind throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentTeamChallengeProgressTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup leave with break, skipping the constructor call.
    // id keeps the last id tried, so after the break it names exactly the view that was missing.
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself. The
      // lookups run in field order, so when several ids are missing, the error names the first one
      // in that order.
      id = R.id.barrier_header_content;
      Barrier barrierHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderContent == null) {
        break missingId;
      }

      id = R.id.barrier_point_breakdown;
      Barrier barrierPointBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (barrierPointBreakdown == null) {
        break missingId;
      }

      id = R.id.barrier_score_breakdown;
      Barrier barrierScoreBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (barrierScoreBreakdown == null) {
        break missingId;
      }

      id = R.id.barrier_score_items;
      Barrier barrierScoreItems = ViewBindings.findChildViewById(rootView, id);
      if (barrierScoreItems == null) {
        break missingId;
      }

      id = R.id.barrier_score_items_header;
      Barrier barrierScoreItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierScoreItemsHeader == null) {
        break missingId;
      }

      id = R.id.barrier_score_items_title;
      Barrier barrierScoreItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierScoreItemsTitle == null) {
        break missingId;
      }

      id = R.id.btn_download_cert;
      Button btnDownloadCert = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCert == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_score_items_subtitle;
      Button btnScoreItemsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (btnScoreItemsSubtitle == null) {
        break missingId;
      }

      id = R.id.btn_view_medals;
      Button btnViewMedals = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMedals == null) {
        break missingId;
      }

      id = R.id.btn_view_profile;
      Button btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.divider_breakdown;
      View dividerBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (dividerBreakdown == null) {
        break missingId;
      }

      id = R.id.divider_header_content;
      View dividerHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeaderContent == null) {
        break missingId;
      }

      id = R.id.grp_score_items_subchallenge;
      Group grpScoreItemsSubchallenge = ViewBindings.findChildViewById(rootView, id);
      if (grpScoreItemsSubchallenge == null) {
        break missingId;
      }

      id = R.id.iv_suffix_subchallenge;
      ImageView ivSuffixSubchallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffixSubchallenge == null) {
        break missingId;
      }

      id = R.id.iv_team_picture;
      ImageView ivTeamPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamPicture == null) {
        break missingId;
      }

      // The included footer layout is first found as a plain View by its include id. Only after
      // the null check is it wrapped, so a missing include is reported under this id.
      id = R.id.layout_leaderboard_footer;
      View layoutLeaderboardFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaderboardFooter == null) {
        break missingId;
      }
      // The found view is passed to the footer's own binding class, which resolves that layout's
      // children. The result is stored in place of the raw view.
      LayoutChallengeLeaderboardFooterBinding binding_layoutLeaderboardFooter = LayoutChallengeLeaderboardFooterBinding.bind(layoutLeaderboardFooter);

      id = R.id.layout_my_team_filter;
      View layoutMyTeamFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTeamFilter == null) {
        break missingId;
      }
      // Handled the same way as the footer: the include's root view is checked for null first,
      // then wrapped by its own binding class.
      LayoutMyTeamFilterBinding binding_layoutMyTeamFilter = LayoutMyTeamFilterBinding.bind(layoutMyTeamFilter);

      id = R.id.rv_score_breakdown;
      RecyclerView rvScoreBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreBreakdown == null) {
        break missingId;
      }

      id = R.id.rv_score_items;
      RecyclerView rvScoreItems = ViewBindings.findChildViewById(rootView, id);
      if (rvScoreItems == null) {
        break missingId;
      }

      id = R.id.rv_top_5;
      RecyclerView rvTop5 = ViewBindings.findChildViewById(rootView, id);
      if (rvTop5 == null) {
        break missingId;
      }

      // No lookup is made for scrollView: the root is cast directly. If the root is not a
      // NestedScrollView this throws ClassCastException, but only after the earlier lookups have
      // all succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Several ids here use camelCase, such as tvChallengeCategoryDivision and tvRefreshInterval,
      // while others use underscores. Field names map from both, so a renamed layout id changes
      // the generated R.id constant referenced here.
      id = R.id.tvChallengeCategoryDivision;
      TextView tvChallengeCategoryDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeCategoryDivision == null) {
        break missingId;
      }

      id = R.id.tv_leaderboard_title;
      TextView tvLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboardTitle == null) {
        break missingId;
      }

      id = R.id.tv_point_breakdown_title;
      TextView tvPointBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.tvRefreshInterval;
      TextView tvRefreshInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshInterval == null) {
        break missingId;
      }

      id = R.id.tv_score_items_subtitle;
      TextView tvScoreItemsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItemsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_score_items_title;
      TextView tvScoreItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItemsTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_items_title_subchallenge;
      TextView tvScoreItemsTitleSubchallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItemsTitleSubchallenge == null) {
        break missingId;
      }

      id = R.id.tv_score_items_title_subchallenge_2;
      TextView tvScoreItemsTitleSubchallenge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreItemsTitleSubchallenge2 == null) {
        break missingId;
      }

      id = R.id.tv_team_member_count;
      TextView tvTeamMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvUpdatedAt;
      TextView tvUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned a non-null view. That is why
      // every field can be declared NonNull.
      return new FragmentTeamChallengeProgressTabBinding((NestedScrollView) rootView,
          barrierHeaderContent, barrierPointBreakdown, barrierScoreBreakdown, barrierScoreItems,
          barrierScoreItemsHeader, barrierScoreItemsTitle, btnDownloadCert, btnInvite,
          btnScoreItemsSubtitle, btnViewMedals, btnViewProfile, clContainer, dividerBreakdown,
          dividerHeaderContent, grpScoreItemsSubchallenge, ivSuffixSubchallenge, ivTeamPicture,
          binding_layoutLeaderboardFooter, binding_layoutMyTeamFilter, rvScoreBreakdown,
          rvScoreItems, rvTop5, scrollView, tvChallengeCategoryDivision, tvLeaderboardTitle,
          tvPointBreakdownTitle, tvRefreshInterval, tvScoreItemsSubtitle, tvScoreItemsTitle,
          tvScoreItemsTitleSubchallenge, tvScoreItemsTitleSubchallenge2, tvTeamMemberCount,
          tvTeamName, tvUpdatedAt);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // names the missing view in readable form rather than as a raw integer. For example, a missing
    // invite button is reported as com.lantedor:id/btn_invite.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, not returned as null, so a layout that does not match these
    // ids fails at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
