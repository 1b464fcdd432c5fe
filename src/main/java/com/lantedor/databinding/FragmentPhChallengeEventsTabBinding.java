/*
 * Gives typed access to the views of the fragment_ph_challenge_events_tab layout. inflate builds
 * the view tree from that layout and hands its root to bind, which looks up each of twenty
 * required child views by id and passes them, with the root, to the private constructor. A binding
 * therefore exists only when every one of those views was found; the first missing id stops bind
 * with a NullPointerException naming that resource. The root must be a ConstraintLayout, and
 * getRoot returns that same object. All fields are final, so the binding reflects the tree as it
 * was at bind time.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPhChallengeEventsTabBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which is what
   * ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Barriers and guidelines are held like any other view, but they are ConstraintLayout helpers
   * that only position their siblings and draw nothing themselves.
   */
  @NonNull
  public final Barrier barrierListSection;

  @NonNull
  public final Barrier barrierMap;

  @NonNull
  public final Button btnEventCategory;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerEventHeader;

  @NonNull
  public final Guideline guideDateEvent;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageButton ivShare;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEventHeaderDate;

  @NonNull
  public final TextView tvEventHeaderEvent;

  @NonNull
  public final TextView tvLegendApril;

  @NonNull
  public final TextView tvLegendAugust;

  @NonNull
  public final TextView tvLegendJuly;

  @NonNull
  public final TextView tvLegendJune;

  @NonNull
  public final TextView tvLegendMay;

  /**
   * Only bind calls this, and only after each view passed the null check, so every field holds a
   * view that really exists in the tree.
   */
  private FragmentPhChallengeEventsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Barrier barrierListSection,
      @NonNull Barrier barrierMap, @NonNull Button btnEventCategory, @NonNull View divider,
      @NonNull View dividerEventHeader, @NonNull Guideline guideDateEvent,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView ivMap,
      @NonNull ImageButton ivShare, @NonNull RecyclerView rvEvents, @NonNull Toolbar toolbar,
      @NonNull TextView tvEventHeaderDate, @NonNull TextView tvEventHeaderEvent,
      @NonNull TextView tvLegendApril, @NonNull TextView tvLegendAugust,
      @NonNull TextView tvLegendJuly, @NonNull TextView tvLegendJune, @NonNull TextView tvLegendMay) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrierListSection = barrierListSection;
    this.barrierMap = barrierMap;
    this.btnEventCategory = btnEventCategory;
    this.divider = divider;
    this.dividerEventHeader = dividerEventHeader;
    this.guideDateEvent = guideDateEvent;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivMap = ivMap;
    this.ivShare = ivShare;
    this.rvEvents = rvEvents;
    this.toolbar = toolbar;
    this.tvEventHeaderDate = tvEventHeaderDate;
    this.tvEventHeaderEvent = tvEventHeaderEvent;
    this.tvLegendApril = tvLegendApril;
    this.tvLegendAugust = tvLegendAugust;
    this.tvLegendJuly = tvLegendJuly;
    this.tvLegendJune = tvLegendJune;
    this.tvLegendMay = tvLegendMay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhChallengeEventsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater has no parent to build layout params
    // from and the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhChallengeEventsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent still lets layout
    // params be generated, and the returned view stays the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_ph_challenge_events_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhChallengeEventsTabBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly the failing resource. The lookups run in this fixed order, so with several
    // views missing only the first in this list is reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below the root's children and returns null when no view has
      // that id. Because the result is assigned to a typed local, a view of another class with the
      // same id fails here with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.barrier_list_section;
      Barrier barrierListSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierListSection == null) {
        break missingId;
      }

      id = R.id.barrier_map;
      Barrier barrierMap = ViewBindings.findChildViewById(rootView, id);
      if (barrierMap == null) {
        break missingId;
      }

      id = R.id.btn_event_category;
      Button btnEventCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnEventCategory == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_event_header;
      View dividerEventHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerEventHeader == null) {
        break missingId;
      }

      id = R.id.guide_date_event;
      Guideline guideDateEvent = ViewBindings.findChildViewById(rootView, id);
      if (guideDateEvent == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_event_header_date;
      TextView tvEventHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_event_header_event;
      TextView tvEventHeaderEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEventHeaderEvent == null) {
        break missingId;
      }

      id = R.id.tv_legend_april;
      TextView tvLegendApril = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendApril == null) {
        break missingId;
      }

      id = R.id.tv_legend_august;
      TextView tvLegendAugust = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendAugust == null) {
        break missingId;
      }

      id = R.id.tv_legend_july;
      TextView tvLegendJuly = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendJuly == null) {
        break missingId;
      }

      id = R.id.tv_legend_june;
      TextView tvLegendJune = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendJune == null) {
        break missingId;
      }

      id = R.id.tv_legend_may;
      TextView tvLegendMay = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendMay == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentPhChallengeEventsTabBinding((ConstraintLayout) rootView, appBarLayout,
          barrierListSection, barrierMap, btnEventCategory, divider, dividerEventHeader,
          guideDateEvent, guideLeft, guideRight, ivMap, ivShare, rvEvents, toolbar,
          tvEventHeaderDate, tvEventHeaderEvent, tvLegendApril, tvLegendAugust, tvLegendJuly,
          tvLegendJune, tvLegendMay);
    }
    // Reachable only through a break, so id is the first missing view. getResourceName turns it
    // into a package:type/entry name for the message; for example, if only rv_events were absent,
    // every earlier lookup succeeds and the message ends with its id/rv_events name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
