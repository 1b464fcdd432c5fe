/*
 * Binds the widgets of the fragment_details_tab_geofence layout to typed final fields, so callers
 * can reach each one without repeated lookups; the layout's root is a NestedScrollView. A caller
 * gets an instance either from one of the two inflate methods or by passing an already inflated
 * root to bind, and both inflate paths end in bind. bind looks up each required child by resource
 * ID in a fixed order and wraps the included people-joined section in its own binding. It then
 * passes everything to the private constructor. The first ID that cannot be found stops the
 * lookups and throws a NullPointerException naming that resource, so the constructor only receives
 * views that were found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.utils.ContentWebview;
import com.google.android.material.divider.MaterialDivider;

/**
 * Holds one reference per widget of the layout. Instances come only from bind, because the
 * constructor is private, and every field is final, so the references stay fixed for the life of
 * the binding. A binding that is kept around keeps all of these widgets reachable, so it should
 * not outlive the view tree it points into.
 */
public final class FragmentDetailsTabGeofenceBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is the same object as scrollView, because
   * bind fills both from the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The barrier, guideline and group fields are ConstraintLayout helpers that position or show and
   * hide other widgets rather than showing content themselves. They are still looked up and
   * required like every other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierHeaderBottom;

  @NonNull
  public final Barrier barrierInfoDate;

  @NonNull
  public final Barrier barrierInfoGoal;

  @NonNull
  public final Barrier barrierInfoTitle;

  @NonNull
  public final Barrier barrierParticipatingMalls;

  @NonNull
  public final Barrier barrierPrizeContent;

  @NonNull
  public final Barrier barrierRedemptionContent;

  @NonNull
  public final View bgHeader;

  @NonNull
  public final View bgRedemption;

  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final ConstraintLayout clChallengeType;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTnc;

  @NonNull
  public final View dividerInfoChallengeType;

  @NonNull
  public final View dividerInfoDate;

  @NonNull
  public final View dividerInfoGoal;

  @NonNull
  public final MaterialDivider dividerInfoSection;

  @NonNull
  public final View dividerInfoTitle;

  @NonNull
  public final MaterialDivider dividerParticipatingMalls;

  @NonNull
  public final Group grpInfoGoal;

  /**
   * A nested binding over the included people-joined section, not a view. bind builds it from the
   * included section's root view, and the children of that section are reached through this
   * object.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivCaretTnc;

  @NonNull
  public final ImageView ivChallengeType;

  @NonNull
  public final ImageView ivChallengeTypeArrow;

  @NonNull
  public final ImageView ivInfoDate;

  @NonNull
  public final ImageView ivInfoGoal;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivRedemption;

  @NonNull
  public final ImageView ivTnc;

  @NonNull
  public final RecyclerView rvMalls;

  /**
   * Same object as rootView. bind casts the root rather than searching for it, so this field has
   * no ID in the lookup chain and can never be the cause of the missing-view error.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvChallengeType;

  @NonNull
  public final TextView tvChallengeTypeTag;

  @NonNull
  public final TextView tvHeaderMallName;

  @NonNull
  public final TextView tvHeaderNumber;

  @NonNull
  public final TextView tvInfoDate;

  @NonNull
  public final TextView tvInfoGoal;

  @NonNull
  public final TextView tvParticipatingMallsDesc1;

  @NonNull
  public final TextView tvParticipatingMallsDesc2;

  @NonNull
  public final TextView tvParticipatingMallsTitle;

  @NonNull
  public final TextView tvPrizeDesc;

  @NonNull
  public final TextView tvPrizeTitle;

  @NonNull
  public final TextView tvPrizeTitleHeader;

  @NonNull
  public final TextView tvRedemptionDesc;

  @NonNull
  public final TextView tvRedemptionTitle;

  @NonNull
  public final TextView tvTnc;

  /**
   * Typed as ContentWebview. If the layout declared a different view class under wv_about, the
   * typed assignment in bind would fail with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final ContentWebview wvAbout;

  /**
   * Only stores the given references. It takes them in the same order as the fields are declared,
   * and the single call in bind must pass them in that order. Many neighbouring parameters share a
   * type, so swapping two of them would still compile but would wire the wrong widget to a field.
   */
  private FragmentDetailsTabGeofenceBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierHeaderBottom, @NonNull Barrier barrierInfoDate,
      @NonNull Barrier barrierInfoGoal, @NonNull Barrier barrierInfoTitle,
      @NonNull Barrier barrierParticipatingMalls, @NonNull Barrier barrierPrizeContent,
      @NonNull Barrier barrierRedemptionContent, @NonNull View bgHeader,
      @NonNull View bgRedemption, @NonNull Button btnShowMore,
      @NonNull ConstraintLayout clChallengeType, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTnc, @NonNull View dividerInfoChallengeType,
      @NonNull View dividerInfoDate, @NonNull View dividerInfoGoal,
      @NonNull MaterialDivider dividerInfoSection, @NonNull View dividerInfoTitle,
      @NonNull MaterialDivider dividerParticipatingMalls, @NonNull Group grpInfoGoal,
      @NonNull IncludeChallengeDetailsPeopleJoinedBinding grpPeopleJoined,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivCaretTnc,
      @NonNull ImageView ivChallengeType, @NonNull ImageView ivChallengeTypeArrow,
      @NonNull ImageView ivInfoDate, @NonNull ImageView ivInfoGoal, @NonNull ImageView ivPrize,
      @NonNull ImageView ivRedemption, @NonNull ImageView ivTnc, @NonNull RecyclerView rvMalls,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAboutTitle,
      @NonNull TextView tvChallengeName, @NonNull TextView tvChallengeType,
      @NonNull TextView tvChallengeTypeTag, @NonNull TextView tvHeaderMallName,
      @NonNull TextView tvHeaderNumber, @NonNull TextView tvInfoDate, @NonNull TextView tvInfoGoal,
      @NonNull TextView tvParticipatingMallsDesc1, @NonNull TextView tvParticipatingMallsDesc2,
      @NonNull TextView tvParticipatingMallsTitle, @NonNull TextView tvPrizeDesc,
      @NonNull TextView tvPrizeTitle, @NonNull TextView tvPrizeTitleHeader,
      @NonNull TextView tvRedemptionDesc, @NonNull TextView tvRedemptionTitle,
      @NonNull TextView tvTnc, @NonNull ContentWebview wvAbout) {
    this.rootView = rootView;
    this.barrierHeaderBottom = barrierHeaderBottom;
    this.barrierInfoDate = barrierInfoDate;
    this.barrierInfoGoal = barrierInfoGoal;
    this.barrierInfoTitle = barrierInfoTitle;
    this.barrierParticipatingMalls = barrierParticipatingMalls;
    this.barrierPrizeContent = barrierPrizeContent;
    this.barrierRedemptionContent = barrierRedemptionContent;
    this.bgHeader = bgHeader;
    this.bgRedemption = bgRedemption;
    this.btnShowMore = btnShowMore;
    this.clChallengeType = clChallengeType;
    this.clContent = clContent;
    this.clTnc = clTnc;
    this.dividerInfoChallengeType = dividerInfoChallengeType;
    this.dividerInfoDate = dividerInfoDate;
    this.dividerInfoGoal = dividerInfoGoal;
    this.dividerInfoSection = dividerInfoSection;
    this.dividerInfoTitle = dividerInfoTitle;
    this.dividerParticipatingMalls = dividerParticipatingMalls;
    this.grpInfoGoal = grpInfoGoal;
    this.grpPeopleJoined = grpPeopleJoined;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivCaretTnc = ivCaretTnc;
    this.ivChallengeType = ivChallengeType;
    this.ivChallengeTypeArrow = ivChallengeTypeArrow;
    this.ivInfoDate = ivInfoDate;
    this.ivInfoGoal = ivInfoGoal;
    this.ivPrize = ivPrize;
    this.ivRedemption = ivRedemption;
    this.ivTnc = ivTnc;
    this.rvMalls = rvMalls;
    this.scrollView = scrollView;
    this.tvAboutTitle = tvAboutTitle;
    this.tvChallengeName = tvChallengeName;
    this.tvChallengeType = tvChallengeType;
    this.tvChallengeTypeTag = tvChallengeTypeTag;
    this.tvHeaderMallName = tvHeaderMallName;
    this.tvHeaderNumber = tvHeaderNumber;
    this.tvInfoDate = tvInfoDate;
    this.tvInfoGoal = tvInfoGoal;
    this.tvParticipatingMallsDesc1 = tvParticipatingMallsDesc1;
    this.tvParticipatingMallsDesc2 = tvParticipatingMallsDesc2;
    this.tvParticipatingMallsTitle = tvParticipatingMallsTitle;
    this.tvPrizeDesc = tvPrizeDesc;
    this.tvPrizeTitle = tvPrizeTitle;
    this.tvPrizeTitleHeader = tvPrizeTitleHeader;
    this.tvRedemptionDesc = tvRedemptionDesc;
    this.tvRedemptionTitle = tvRedemptionTitle;
    this.tvTnc = tvTnc;
    this.wvAbout = wvAbout;
  }

  /**
   * Returns the root the binding was built from, which is the view to hand to whatever container
   * shows this layout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree. It delegates with no parent and attachToParent false, so
   * the root gets no layout params from a container, and the caller must add it somewhere itself
   * if needed.
   */
  @NonNull
  public static FragmentDetailsTabGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false. With
   * true and a null parent, the addView call throws a NullPointerException before any binding is
   * made.
   */
  @NonNull
  public static FragmentDetailsTabGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater uses parent only to build layout params
    // for the root. Attaching is done by hand below so that the value returned here is the
    // layout's own root and not parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_details_tab_geofence, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a child is missing, the exception is thrown after the
      // root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. rootView must be the layout's NestedScrollView
   * root. Every lookup searches below it, and the casts near the end fail with a
   * ClassCastException for any other view class.
   */
  @NonNull
  public static FragmentDetailsTabGeofenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as the single exit for every failed lookup. Each break jumps past the
    // return to the error code after the block, with id still holding the resource that was not
    // found.
    missingId: {
      // id is set before each lookup so the error path knows which lookup failed. Lookups run in
      // field order and stop at the first miss. For example, if barrier_info_date is absent,
      // barrier_header_bottom is found, id becomes R.id.barrier_info_date, the check below it
      // breaks out, and none of the later IDs are searched.
      id = R.id.barrier_header_bottom;
      // findChildViewById searches the children of rootView and their subtrees for the ID and
      // returns null when nothing matches. The result is then assigned to the local's declared
      // type without any type check beforehand.
      Barrier barrierHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderBottom == null) {
        break missingId;
      }

      id = R.id.barrier_info_date;
      Barrier barrierInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoDate == null) {
        break missingId;
      }

      id = R.id.barrier_info_goal;
      Barrier barrierInfoGoal = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoGoal == null) {
        break missingId;
      }

      id = R.id.barrier_info_title;
      Barrier barrierInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfoTitle == null) {
        break missingId;
      }

      id = R.id.barrier_participating_malls;
      Barrier barrierParticipatingMalls = ViewBindings.findChildViewById(rootView, id);
      if (barrierParticipatingMalls == null) {
        break missingId;
      }

      id = R.id.barrier_prize_content;
      Barrier barrierPrizeContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierPrizeContent == null) {
        break missingId;
      }

      id = R.id.barrier_redemption_content;
      Barrier barrierRedemptionContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierRedemptionContent == null) {
        break missingId;
      }

      id = R.id.bg_header;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.bg_redemption;
      View bgRedemption = ViewBindings.findChildViewById(rootView, id);
      if (bgRedemption == null) {
        break missingId;
      }

      id = R.id.btn_show_more;
      Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.cl_challenge_type;
      ConstraintLayout clChallengeType = ViewBindings.findChildViewById(rootView, id);
      if (clChallengeType == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_tnc;
      ConstraintLayout clTnc = ViewBindings.findChildViewById(rootView, id);
      if (clTnc == null) {
        break missingId;
      }

      id = R.id.divider_info_challenge_type;
      View dividerInfoChallengeType = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfoChallengeType == null) {
        break missingId;
      }

      id = R.id.divider_info_date;
      View dividerInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfoDate == null) {
        break missingId;
      }

      id = R.id.divider_info_goal;
      View dividerInfoGoal = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfoGoal == null) {
        break missingId;
      }

      id = R.id.divider_info_section;
      MaterialDivider dividerInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfoSection == null) {
        break missingId;
      }

      id = R.id.divider_info_title;
      View dividerInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfoTitle == null) {
        break missingId;
      }

      id = R.id.divider_participating_malls;
      MaterialDivider dividerParticipatingMalls = ViewBindings.findChildViewById(rootView, id);
      if (dividerParticipatingMalls == null) {
        break missingId;
      }

      id = R.id.grp_info_goal;
      Group grpInfoGoal = ViewBindings.findChildViewById(rootView, id);
      if (grpInfoGoal == null) {
        break missingId;
      }

      // The included section is first found as a plain View. Only its presence is checked here;
      // its inner content is handled by the nested bind call below.
      id = R.id.grpPeopleJoined;
      View grpPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (grpPeopleJoined == null) {
        break missingId;
      }
      // Wraps the found view in its own binding straight away, before the remaining lookups.
      // Whatever checks that binding makes on its children therefore happen at this point in the
      // order.
      IncludeChallengeDetailsPeopleJoinedBinding binderGrpPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(grpPeopleJoined);

      id = R.id.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.ivCaretTnc;
      ImageView ivCaretTnc = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretTnc == null) {
        break missingId;
      }

      id = R.id.iv_challenge_type;
      ImageView ivChallengeType = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeType == null) {
        break missingId;
      }

      id = R.id.iv_challenge_type_arrow;
      ImageView ivChallengeTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_info_date;
      ImageView ivInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoDate == null) {
        break missingId;
      }

      id = R.id.iv_info_goal;
      ImageView ivInfoGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoGoal == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_redemption;
      ImageView ivRedemption = ViewBindings.findChildViewById(rootView, id);
      if (ivRedemption == null) {
        break missingId;
      }

      id = R.id.ivTnc;
      ImageView ivTnc = ViewBindings.findChildViewById(rootView, id);
      if (ivTnc == null) {
        break missingId;
      }

      id = R.id.rv_malls;
      RecyclerView rvMalls = ViewBindings.findChildViewById(rootView, id);
      if (rvMalls == null) {
        break missingId;
      }

      // No lookup here: the root itself is the scroll view, so it is cast directly and cannot take
      // the missing-ID path. A root of another class throws a ClassCastException on this line
      // instead.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_challenge_name;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tv_challenge_type;
      TextView tvChallengeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeType == null) {
        break missingId;
      }

      id = R.id.tv_challenge_type_tag;
      TextView tvChallengeTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_header_mall_name;
      TextView tvHeaderMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMallName == null) {
        break missingId;
      }

      id = R.id.tv_header_number;
      TextView tvHeaderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNumber == null) {
        break missingId;
      }

      id = R.id.tv_info_date;
      TextView tvInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_info_goal;
      TextView tvInfoGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoGoal == null) {
        break missingId;
      }

      id = R.id.tv_participating_malls_desc_1;
      TextView tvParticipatingMallsDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipatingMallsDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_participating_malls_desc_2;
      TextView tvParticipatingMallsDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipatingMallsDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_participating_malls_title;
      TextView tvParticipatingMallsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipatingMallsTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize_desc;
      TextView tvPrizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDesc == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize_title_header;
      TextView tvPrizeTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitleHeader == null) {
        break missingId;
      }

      id = R.id.tv_redemption_desc;
      TextView tvRedemptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_redemption_title;
      TextView tvRedemptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionTitle == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // Last lookup in the chain. Passing it means every required ID in this layout was found.
      id = R.id.wv_about;
      ContentWebview wvAbout = ViewBindings.findChildViewById(rootView, id);
      if (wvAbout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again here, so the root and
      // scrollView fields end up as the same object. The arguments follow the constructor's
      // parameter order exactly, with the nested binding in the slot for grpPeopleJoined.
      return new FragmentDetailsTabGeofenceBinding((NestedScrollView) rootView,
          barrierHeaderBottom, barrierInfoDate, barrierInfoGoal, barrierInfoTitle,
          barrierParticipatingMalls, barrierPrizeContent, barrierRedemptionContent, bgHeader,
          bgRedemption, btnShowMore, clChallengeType, clContent, clTnc, dividerInfoChallengeType,
          dividerInfoDate, dividerInfoGoal, dividerInfoSection, dividerInfoTitle,
          dividerParticipatingMalls, grpInfoGoal, binderGrpPeopleJoined, guideEnd, guideStart,
          ivCaretTnc, ivChallengeType, ivChallengeTypeArrow, ivInfoDate, ivInfoGoal, ivPrize,
          ivRedemption, ivTnc, rvMalls, scrollView, tvAboutTitle, tvChallengeName, tvChallengeType,
          tvChallengeTypeTag, tvHeaderMallName, tvHeaderNumber, tvInfoDate, tvInfoGoal,
          tvParticipatingMallsDesc1, tvParticipatingMallsDesc2, tvParticipatingMallsTitle,
          tvPrizeDesc, tvPrizeTitle, tvPrizeTitleHeader, tvRedemptionDesc, tvRedemptionTitle,
          tvTnc, wvAbout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:type/entry form, so the message names the missing entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding. Views found before the miss are simply dropped, and the
    // exception reports only the first missing ID, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
