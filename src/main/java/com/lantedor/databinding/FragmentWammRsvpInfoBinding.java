/*
 * Wraps one inflated screen layout whose root is a NestedScrollView and exposes 36 of its views as
 * typed, non-null public fields, so callers do not repeat findViewById calls. Either inflate
 * overload leads to bind. Bind looks up 35 required ids beneath the root in a fixed order and
 * casts the root itself for the remaining field. Only then does it call the private constructor,
 * which just stores the references. A layout that lacks any of the ids never yields a binding:
 * bind stops at the first absent one and throws an exception that names that id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammRsvpInfoBinding implements ViewBinding {
  /**
   * The layout root, held privately and returned by getRoot. It is the same object as the public
   * scrollView field, so both names refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barriers and the guidelines below are ConstraintLayout helpers that draw nothing. Changing
   * them at runtime only moves the views constrained to them.
   */
  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final Barrier barrierHeaderTitle;

  @NonNull
  public final Button btnRsvpBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CardView cvCheckIn;

  @NonNull
  public final CardView cvRedemption;

  @NonNull
  public final View dividerHeader;

  /**
   * Group helpers apply visibility to all of their referenced views together. Setting visibility
   * on grpPreJoin or grpAfterJoin therefore changes every view listed for that group in the
   * layout, not the Group alone.
   */
  @NonNull
  public final Group grpAfterJoin;

  @NonNull
  public final Group grpHeaderTitleDefault;

  @NonNull
  public final Group grpPreJoin;

  @NonNull
  public final Guideline guideBackdropContentEnd;

  @NonNull
  public final Guideline guideBackdropContentStart;

  @NonNull
  public final ImageView ivBackdrop;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivCheckInArrow;

  @NonNull
  public final ImageView ivRedemption;

  @NonNull
  public final ImageView ivRedemptionArrow;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetailsDesc1;

  @NonNull
  public final TextView tvDetailsDisclaimer;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvEventCheckInDesc;

  @NonNull
  public final TextView tvEventCheckInTitle;

  @NonNull
  public final TextView tvHeaderDisclaimer;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvHeaderTitleDefault1;

  @NonNull
  public final TextView tvHeaderTitleDefault2;

  @NonNull
  public final TextView tvJoinedDesc1;

  @NonNull
  public final TextView tvJoinedDesc2;

  @NonNull
  public final TextView tvJoinedTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLink;

  @NonNull
  public final TextView tvRedemptionDesc;

  @NonNull
  public final TextView tvRedemptionTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. It only stores references and does no lookups. The root is passed twice, as rootView
   * and as scrollView.
   */
  private FragmentWammRsvpInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierButtons, @NonNull Barrier barrierHeaderTitle,
      @NonNull Button btnRsvpBottom, @NonNull ConstraintLayout clContainer,
      @NonNull CardView cvCheckIn, @NonNull CardView cvRedemption, @NonNull View dividerHeader,
      @NonNull Group grpAfterJoin, @NonNull Group grpHeaderTitleDefault, @NonNull Group grpPreJoin,
      @NonNull Guideline guideBackdropContentEnd, @NonNull Guideline guideBackdropContentStart,
      @NonNull ImageView ivBackdrop, @NonNull ImageView ivCheckIn, @NonNull ImageView ivCheckInArrow,
      @NonNull ImageView ivRedemption, @NonNull ImageView ivRedemptionArrow,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvDate,
      @NonNull TextView tvDetailsDesc1, @NonNull TextView tvDetailsDisclaimer,
      @NonNull TextView tvDetailsTitle, @NonNull TextView tvEventCheckInDesc,
      @NonNull TextView tvEventCheckInTitle, @NonNull TextView tvHeaderDisclaimer,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvHeaderTitleDefault1,
      @NonNull TextView tvHeaderTitleDefault2, @NonNull TextView tvJoinedDesc1,
      @NonNull TextView tvJoinedDesc2, @NonNull TextView tvJoinedTitle,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationLink,
      @NonNull TextView tvRedemptionDesc, @NonNull TextView tvRedemptionTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrierButtons = barrierButtons;
    this.barrierHeaderTitle = barrierHeaderTitle;
    this.btnRsvpBottom = btnRsvpBottom;
    this.clContainer = clContainer;
    this.cvCheckIn = cvCheckIn;
    this.cvRedemption = cvRedemption;
    this.dividerHeader = dividerHeader;
    this.grpAfterJoin = grpAfterJoin;
    this.grpHeaderTitleDefault = grpHeaderTitleDefault;
    this.grpPreJoin = grpPreJoin;
    this.guideBackdropContentEnd = guideBackdropContentEnd;
    this.guideBackdropContentStart = guideBackdropContentStart;
    this.ivBackdrop = ivBackdrop;
    this.ivCheckIn = ivCheckIn;
    this.ivCheckInArrow = ivCheckInArrow;
    this.ivRedemption = ivRedemption;
    this.ivRedemptionArrow = ivRedemptionArrow;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvDetailsDesc1 = tvDetailsDesc1;
    this.tvDetailsDisclaimer = tvDetailsDisclaimer;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvEventCheckInDesc = tvEventCheckInDesc;
    this.tvEventCheckInTitle = tvEventCheckInTitle;
    this.tvHeaderDisclaimer = tvHeaderDisclaimer;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHeaderTitleDefault1 = tvHeaderTitleDefault1;
    this.tvHeaderTitleDefault2 = tvHeaderTitleDefault2;
    this.tvJoinedDesc1 = tvJoinedDesc1;
    this.tvJoinedDesc2 = tvJoinedDesc2;
    this.tvJoinedTitle = tvJoinedTitle;
    this.tvLocation = tvLocation;
    this.tvLocationLink = tvLocationLink;
    this.tvRedemptionDesc = tvRedemptionDesc;
    this.tvRedemptionTitle = tvRedemptionTitle;
    this.tvTime = tvTime;
  }

  /**
   * Returns the layout root, which is the view to add to a hierarchy or hand to a host; none of
   * the child fields should be used for that.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentWammRsvpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same flow with an optional parent. If a parent is given, it supplies layout params during
   * inflation, and attachToParent decides whether the root is then added to it. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentWammRsvpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself rather
    // than the parent, which bind needs in order to cast it to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_wamm_rsvp_info, parent, false);
    // Adding the view after inflation, rather than letting the inflater attach it, keeps root
    // pointing at the new layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view and checks every required child before building the binding.
   * Lookups run in the listed order and the first absent id wins: if both tv_date and tv_time were
   * missing, the exception would name tv_date. The view passed in must itself be a
   * NestedScrollView, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static FragmentWammRsvpInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block used as a single failure exit. Any failed lookup breaks out with id still
    // holding the failing id, while success returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.barrier_buttons;
      Barrier barrierButtons = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtons == null) {
        break missingId;
      }

      id = R.id.barrier_header_title;
      Barrier barrierHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeaderTitle == null) {
        break missingId;
      }

      id = R.id.btn_rsvp_bottom;
      Button btnRsvpBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnRsvpBottom == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cv_check_in;
      CardView cvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckIn == null) {
        break missingId;
      }

      id = R.id.cv_redemption;
      CardView cvRedemption = ViewBindings.findChildViewById(rootView, id);
      if (cvRedemption == null) {
        break missingId;
      }

      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.grp_after_join;
      Group grpAfterJoin = ViewBindings.findChildViewById(rootView, id);
      if (grpAfterJoin == null) {
        break missingId;
      }

      id = R.id.grp_header_title_default;
      Group grpHeaderTitleDefault = ViewBindings.findChildViewById(rootView, id);
      if (grpHeaderTitleDefault == null) {
        break missingId;
      }

      id = R.id.grp_pre_join;
      Group grpPreJoin = ViewBindings.findChildViewById(rootView, id);
      if (grpPreJoin == null) {
        break missingId;
      }

      id = R.id.guide_backdrop_content_end;
      Guideline guideBackdropContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideBackdropContentEnd == null) {
        break missingId;
      }

      id = R.id.guide_backdrop_content_start;
      Guideline guideBackdropContentStart = ViewBindings.findChildViewById(rootView, id);
      if (guideBackdropContentStart == null) {
        break missingId;
      }

      id = R.id.iv_backdrop;
      ImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackdrop == null) {
        break missingId;
      }

      id = R.id.iv_check_in;
      ImageView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.iv_check_in_arrow;
      ImageView ivCheckInArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInArrow == null) {
        break missingId;
      }

      id = R.id.iv_redemption;
      ImageView ivRedemption = ViewBindings.findChildViewById(rootView, id);
      if (ivRedemption == null) {
        break missingId;
      }

      id = R.id.iv_redemption_arrow;
      ImageView ivRedemptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRedemptionArrow == null) {
        break missingId;
      }

      // The root has no id lookup because findChildViewById searches beneath the given view and
      // skips the view itself, so the root is cast instead.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details_desc_1;
      TextView tvDetailsDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_details_disclaimer;
      TextView tvDetailsDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_check_in_desc;
      TextView tvEventCheckInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCheckInDesc == null) {
        break missingId;
      }

      id = R.id.tv_event_check_in_title;
      TextView tvEventCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCheckInTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_disclaimer;
      TextView tvHeaderDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_title_default_1;
      TextView tvHeaderTitleDefault1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitleDefault1 == null) {
        break missingId;
      }

      id = R.id.tv_header_title_default_2;
      TextView tvHeaderTitleDefault2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitleDefault2 == null) {
        break missingId;
      }

      id = R.id.tv_joined_desc_1;
      TextView tvJoinedDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_joined_desc_2;
      TextView tvJoinedDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_joined_title;
      TextView tvJoinedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_link;
      TextView tvLocationLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLink == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all 35 lookups have succeeded. scrollView appears twice because the
      // root fills both the private rootView slot and the public field.
      return new FragmentWammRsvpInfoBinding(scrollView, barrierButtons, barrierHeaderTitle,
          btnRsvpBottom, clContainer, cvCheckIn, cvRedemption, dividerHeader, grpAfterJoin,
          grpHeaderTitleDefault, grpPreJoin, guideBackdropContentEnd, guideBackdropContentStart,
          ivBackdrop, ivCheckIn, ivCheckInArrow, ivRedemption, ivRedemptionArrow, scrollView,
          tvDate, tvDetailsDesc1, tvDetailsDisclaimer, tvDetailsTitle, tvEventCheckInDesc,
          tvEventCheckInTitle, tvHeaderDisclaimer, tvHeaderTitle, tvHeaderTitleDefault1,
          tvHeaderTitleDefault2, tvJoinedDesc1, tvJoinedDesc2, tvJoinedTitle, tvLocation,
          tvLocationLink, tvRedemptionDesc, tvRedemptionTitle, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a view needed for a non-null field was not found. The layout and this class
    // must list the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
