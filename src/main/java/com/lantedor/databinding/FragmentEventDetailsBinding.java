/*
 * Holds typed references to the views of the fragment_event_details layout, so callers reach them
 * without repeating id lookups. Both inflate methods create the layout and end in bind, and bind
 * can also be called on a root that was inflated elsewhere. bind looks up every required view
 * under the root in a fixed order, then either builds the binding from all of them or throws,
 * naming the first id it could not find. Every field is final and set to a found view. The nested
 * people-joined section is reached through its own binding rather than through fields here.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * The constructor is private, so instances come only from bind. A binding returned from bind never
 * holds a null field, because bind returns only after every lookup has succeeded.
 */
public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to CoordinatorLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Barriers, like the guidelines and the group below, are ConstraintLayout helpers that draw
   * nothing. They are still bound, because bind treats every listed id as required.
   */
  @NonNull
  public final Barrier barrierDuration;

  @NonNull
  public final Barrier barrierOrganizer;

  @NonNull
  public final MaterialButton btnAddToCalendar;

  @NonNull
  public final MaterialButton btnDirections;

  /**
   * Declared as a plain Button rather than a MaterialButton, so only Button methods are reachable
   * through this field without a cast.
   */
  @NonNull
  public final Button btnInterested;

  @NonNull
  public final MaterialButton btnReserved;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEventLink;

  @NonNull
  public final ConstraintLayout clMaps;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final MaterialDivider dividerAbout;

  @NonNull
  public final MaterialDivider dividerDuration;

  @NonNull
  public final MaterialDivider dividerEnd;

  @NonNull
  public final MaterialDivider dividerMaps;

  @NonNull
  public final MaterialDivider dividerOrganizer;

  @NonNull
  public final MaterialDivider dividerPeopleJoined;

  @NonNull
  public final MaterialDivider dividerPhone;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so changing
   * the visibility here affects the organizer views together.
   */
  @NonNull
  public final Group grpOrganizer;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView imgJoinedIndicator;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivEventCover;

  @NonNull
  public final ImageView ivEventLink;

  @NonNull
  public final ImageView ivMaps;

  @NonNull
  public final ImageView ivOrganizer;

  @NonNull
  public final ImageView ivPhone;

  /**
   * This is the binding of an included layout, not a view. bind builds it from the view found
   * under R.id.layout_people_joined, and the included views are reached through this object.
   */
  @NonNull
  public final IncludeChallengeDetailsPeopleJoinedBinding layoutPeopleJoined;

  @NonNull
  public final ConstraintLayout llBottomSection;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEventLink;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvMaps;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvPhone;

  /**
   * Stores each argument exactly as bind found it, with no checks of its own. It relies on bind
   * having already rejected any null.
   */
  private FragmentEventDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Barrier barrierDuration,
      @NonNull Barrier barrierOrganizer, @NonNull MaterialButton btnAddToCalendar,
      @NonNull MaterialButton btnDirections, @NonNull Button btnInterested,
      @NonNull MaterialButton btnReserved, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clEventLink, @NonNull ConstraintLayout clMaps,
      @NonNull ConstraintLayout clPhone, @NonNull MaterialDivider dividerAbout,
      @NonNull MaterialDivider dividerDuration, @NonNull MaterialDivider dividerEnd,
      @NonNull MaterialDivider dividerMaps, @NonNull MaterialDivider dividerOrganizer,
      @NonNull MaterialDivider dividerPeopleJoined, @NonNull MaterialDivider dividerPhone,
      @NonNull Group grpOrganizer, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView imgJoinedIndicator, @NonNull ImageView ivDuration,
      @NonNull ImageView ivEventCover, @NonNull ImageView ivEventLink, @NonNull ImageView ivMaps,
      @NonNull ImageView ivOrganizer, @NonNull ImageView ivPhone,
      @NonNull IncludeChallengeDetailsPeopleJoinedBinding layoutPeopleJoined,
      @NonNull ConstraintLayout llBottomSection, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAbout, @NonNull TextView tvAboutTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvEventLink, @NonNull TextView tvEventName,
      @NonNull TextView tvMaps, @NonNull TextView tvOrganizer, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.barrierDuration = barrierDuration;
    this.barrierOrganizer = barrierOrganizer;
    this.btnAddToCalendar = btnAddToCalendar;
    this.btnDirections = btnDirections;
    this.btnInterested = btnInterested;
    this.btnReserved = btnReserved;
    this.clContent = clContent;
    this.clEventLink = clEventLink;
    this.clMaps = clMaps;
    this.clPhone = clPhone;
    this.dividerAbout = dividerAbout;
    this.dividerDuration = dividerDuration;
    this.dividerEnd = dividerEnd;
    this.dividerMaps = dividerMaps;
    this.dividerOrganizer = dividerOrganizer;
    this.dividerPeopleJoined = dividerPeopleJoined;
    this.dividerPhone = dividerPhone;
    this.grpOrganizer = grpOrganizer;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.imgJoinedIndicator = imgJoinedIndicator;
    this.ivDuration = ivDuration;
    this.ivEventCover = ivEventCover;
    this.ivEventLink = ivEventLink;
    this.ivMaps = ivMaps;
    this.ivOrganizer = ivOrganizer;
    this.ivPhone = ivPhone;
    this.layoutPeopleJoined = layoutPeopleJoined;
    this.llBottomSection = llBottomSection;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvAboutTitle = tvAboutTitle;
    this.tvDuration = tvDuration;
    this.tvEventLink = tvEventLink;
    this.tvEventName = tvEventName;
    this.tvMaps = tvMaps;
    this.tvOrganizer = tvOrganizer;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always false here and is done by hand below. That way inflate returns the layout's own
    // root rather than the parent, and the root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this block for the throw below, with id still holding the failing id. The
    // block itself ends in a return, so control only gets past it through a break.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both barrier_duration and tv_phone
      // are missing, this break fires first and the message names barrier_duration.
      id = R.id.barrier_duration;
      Barrier barrierDuration = ViewBindings.findChildViewById(rootView, id);
      if (barrierDuration == null) {
        break missingId;
      }

      id = R.id.barrier_organizer;
      Barrier barrierOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrganizer == null) {
        break missingId;
      }

      id = R.id.btn_add_to_calendar;
      MaterialButton btnAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCalendar == null) {
        break missingId;
      }

      id = R.id.btn_directions;
      MaterialButton btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.btnInterested;
      Button btnInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnInterested == null) {
        break missingId;
      }

      id = R.id.btn_reserved;
      MaterialButton btnReserved = ViewBindings.findChildViewById(rootView, id);
      if (btnReserved == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_event_link;
      ConstraintLayout clEventLink = ViewBindings.findChildViewById(rootView, id);
      if (clEventLink == null) {
        break missingId;
      }

      id = R.id.cl_maps;
      ConstraintLayout clMaps = ViewBindings.findChildViewById(rootView, id);
      if (clMaps == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.divider_about;
      MaterialDivider dividerAbout = ViewBindings.findChildViewById(rootView, id);
      if (dividerAbout == null) {
        break missingId;
      }

      id = R.id.divider_duration;
      MaterialDivider dividerDuration = ViewBindings.findChildViewById(rootView, id);
      if (dividerDuration == null) {
        break missingId;
      }

      id = R.id.divider_end;
      MaterialDivider dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.divider_maps;
      MaterialDivider dividerMaps = ViewBindings.findChildViewById(rootView, id);
      if (dividerMaps == null) {
        break missingId;
      }

      id = R.id.divider_organizer;
      MaterialDivider dividerOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrganizer == null) {
        break missingId;
      }

      id = R.id.divider_people_joined;
      MaterialDivider dividerPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (dividerPeopleJoined == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      MaterialDivider dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.grp_organizer;
      Group grpOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (grpOrganizer == null) {
        break missingId;
      }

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

      id = R.id.img_joined_indicator;
      ImageView imgJoinedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinedIndicator == null) {
        break missingId;
      }

      id = R.id.ivDuration;
      ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R.id.ivEventCover;
      ImageView ivEventCover = ViewBindings.findChildViewById(rootView, id);
      if (ivEventCover == null) {
        break missingId;
      }

      id = R.id.iv_event_link;
      ImageView ivEventLink = ViewBindings.findChildViewById(rootView, id);
      if (ivEventLink == null) {
        break missingId;
      }

      id = R.id.iv_maps;
      ImageView ivMaps = ViewBindings.findChildViewById(rootView, id);
      if (ivMaps == null) {
        break missingId;
      }

      id = R.id.iv_organizer;
      ImageView ivOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganizer == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.layout_people_joined;
      // Found as a plain View, because only the include's root is needed to build the nested
      // binding.
      View layoutPeopleJoined = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeopleJoined == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before ll_bottom_section and the
      // later ids are checked.
      IncludeChallengeDetailsPeopleJoinedBinding binding_layoutPeopleJoined = IncludeChallengeDetailsPeopleJoinedBinding.bind(layoutPeopleJoined);

      id = R.id.ll_bottom_section;
      ConstraintLayout llBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSection == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_event_link;
      TextView tvEventLink = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLink == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_maps;
      TextView tvMaps = ViewBindings.findChildViewById(rootView, id);
      if (tvMaps == null) {
        break missingId;
      }

      id = R.id.tv_organizer;
      TextView tvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast runs only after every id was found, so a root of the wrong type throws
      // ClassCastException last. Many parameters share a type, so the compiler cannot catch a
      // swapped argument. The argument order must match the constructor's parameter order exactly.
      return new FragmentEventDetailsBinding((CoordinatorLayout) rootView, appbar, barrierDuration,
          barrierOrganizer, btnAddToCalendar, btnDirections, btnInterested, btnReserved, clContent,
          clEventLink, clMaps, clPhone, dividerAbout, dividerDuration, dividerEnd, dividerMaps,
          dividerOrganizer, dividerPeopleJoined, dividerPhone, grpOrganizer, guideEnd, guideStart,
          imgJoinedIndicator, ivDuration, ivEventCover, ivEventLink, ivMaps, ivOrganizer, ivPhone,
          binding_layoutPeopleJoined, llBottomSection, scrollView, toolbar, tvAbout, tvAboutTitle,
          tvDuration, tvEventLink, tvEventName, tvMaps, tvOrganizer, tvPhone);
    }
    // getResourceName turns the id into its full name, of the form package:id/entry, such as one
    // ending in id/barrier_duration. It throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message carries the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
