/*
 * Inflates or wraps the region-details layout, whose root is a NestedScrollView, and exposes
 * fourteen typed references. Twelve of them are views, and two are holders for included
 * sub-layouts. bind looks up each id in a fixed order and passes each included subtree to that
 * sub-layout's own bind as soon as it is found. It returns the finished holder only if every
 * lookup succeeds, and otherwise throws naming the first id that was absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentRegionDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierTotalSteps;

  @NonNull
  public final Barrier barrierTrackStart;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final Guideline guideTrackEnd;

  /**
   * This is not a view but the holder that LayoutActivReminderBinding.bind returns for the subtree
   * with id layout_activ_reminder, so its inner views are reached through this object.
   */
  @NonNull
  public final LayoutActivReminderBinding layoutActivReminder;

  /**
   * Built the same way from the view with id layout_track, so the field name differs from its
   * class name, LayoutHomecomingSTrackBinding.
   */
  @NonNull
  public final LayoutHomecomingSTrackBinding layoutTrack;

  @NonNull
  public final TextView tvEbibTitle;

  @NonNull
  public final TextView tvEcert;

  @NonNull
  public final TextView tvMedals;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTotalSteps;

  /**
   * Private, so instances come only from bind, where each argument has already been found or
   * bound.
   */
  private FragmentRegionDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierTotalSteps, @NonNull Barrier barrierTrackStart,
      @NonNull ImageButton btnBack, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull Guideline guideTop, @NonNull Guideline guideTrackEnd,
      @NonNull LayoutActivReminderBinding layoutActivReminder,
      @NonNull LayoutHomecomingSTrackBinding layoutTrack, @NonNull TextView tvEbibTitle,
      @NonNull TextView tvEcert, @NonNull TextView tvMedals, @NonNull TextView tvShare,
      @NonNull TextView tvTotalSteps) {
    this.rootView = rootView;
    this.barrierTotalSteps = barrierTotalSteps;
    this.barrierTrackStart = barrierTrackStart;
    this.btnBack = btnBack;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.guideTrackEnd = guideTrackEnd;
    this.layoutActivReminder = layoutActivReminder;
    this.layoutTrack = layoutTrack;
    this.tvEbibTitle = tvEbibTitle;
    this.tvEcert = tvEcert;
    this.tvMedals = tvMedals;
    this.tvShare = tvShare;
    this.tvTotalSteps = tvTotalSteps;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_region_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being checked, so a break leaves it naming the first
    // missing view for the exception below.
    missingId: {
      id = R.id.barrier_total_steps;
      Barrier barrierTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotalSteps == null) {
        break missingId;
      }

      id = R.id.barrier_track_start;
      Barrier barrierTrackStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierTrackStart == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.guide_track_end;
      Guideline guideTrackEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideTrackEnd == null) {
        break missingId;
      }

      id = R.id.layout_activ_reminder;
      View layoutActivReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivReminder == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found and before any later id is
      // checked, so whatever its own bind enforces takes effect at this point in the order.
      LayoutActivReminderBinding binding_layoutActivReminder = LayoutActivReminderBinding.bind(layoutActivReminder);

      id = R.id.layout_track;
      View layoutTrack = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrack == null) {
        break missingId;
      }
      // Same pattern for the second include: find its root by id, then pass it to its binding
      // class before continuing with the plain views.
      LayoutHomecomingSTrackBinding binding_layoutTrack = LayoutHomecomingSTrackBinding.bind(layoutTrack);

      id = R.id.tvEbibTitle;
      TextView tvEbibTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEbibTitle == null) {
        break missingId;
      }

      id = R.id.tv_ecert;
      TextView tvEcert = ViewBindings.findChildViewById(rootView, id);
      if (tvEcert == null) {
        break missingId;
      }

      id = R.id.tv_medals;
      TextView tvMedals = ViewBindings.findChildViewById(rootView, id);
      if (tvMedals == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_total_steps;
      TextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. Another root type fails here with
      // ClassCastException, which happens only after every lookup has succeeded.
      return new FragmentRegionDetailsBinding((NestedScrollView) rootView, barrierTotalSteps,
          barrierTrackStart, btnBack, guideEnd, guideStart, guideTop, guideTrackEnd,
          binding_layoutActivReminder, binding_layoutTrack, tvEbibTitle, tvEcert, tvMedals, tvShare,
          tvTotalSteps);
    }
    // Turns the id left over from the failed lookup into its qualified resource name, such as one
    // ending in id/tv_medals, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
