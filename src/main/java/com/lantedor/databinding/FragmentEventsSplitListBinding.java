/*
 * Binds the fragment_events_split_list layout, whose root is a ConstraintLayout, to eleven typed
 * fields. These cover two RecyclerViews with their headings, empty-state views, two Groups, two
 * Guidelines and a Barrier. Callers either inflate through one of the two inflate methods or hand
 * an existing hierarchy to bind. Every route ends in bind, which looks up each child once, in the
 * order the fields are declared, and fails fast with a NullPointerException naming the first
 * absent ID. The resulting object keeps final references only, so lookups happen once per bind
 * call.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentEventsSplitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTopMargin;

  @NonNull
  public final Group grpEmpty;

  @NonNull
  public final Group grpExclusive;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvExclusive;

  @NonNull
  public final RecyclerView rvPublic;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvPublic;

  private FragmentEventsSplitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTopMargin, @NonNull Group grpEmpty, @NonNull Group grpExclusive,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvExclusive, @NonNull RecyclerView rvPublic, @NonNull TextView tvEmpty,
      @NonNull TextView tvExclusive, @NonNull TextView tvPublic) {
    this.rootView = rootView;
    this.barrierTopMargin = barrierTopMargin;
    this.grpEmpty = grpEmpty;
    this.grpExclusive = grpExclusive;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivEmpty = ivEmpty;
    this.rvExclusive = rvExclusive;
    this.rvPublic = rvPublic;
    this.tvEmpty = tvEmpty;
    this.tvExclusive = tvExclusive;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsSplitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root's layout params unset until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsSplitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching happens separately below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_events_split_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsSplitListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Lookups run in a fixed order, and only the first absent ID is reported. For example, a
    // missing barrier_top_margin hides any later gaps until it is restored.
    missingId: {
      id = R.id.barrier_top_margin;
      Barrier barrierTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopMargin == null) {
        break missingId;
      }

      id = R.id.grp_empty;
      Group grpEmpty = ViewBindings.findChildViewById(rootView, id);
      if (grpEmpty == null) {
        break missingId;
      }

      id = R.id.grp_exclusive;
      Group grpExclusive = ViewBindings.findChildViewById(rootView, id);
      if (grpExclusive == null) {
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

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_exclusive;
      RecyclerView rvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (rvExclusive == null) {
        break missingId;
      }

      id = R.id.rv_public;
      RecyclerView rvPublic = ViewBindings.findChildViewById(rootView, id);
      if (rvPublic == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_exclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown after every child lookup has passed.
      return new FragmentEventsSplitListBinding((ConstraintLayout) rootView, barrierTopMargin,
          grpEmpty, grpExclusive, guideEnd, guideStart, ivEmpty, rvExclusive, rvPublic, tvEmpty,
          tvExclusive, tvPublic);
    }
    // Suppose everything up to rv_exclusive resolves but rv_public does not. The break then leaves
    // id equal to R.id.rv_public, and that resource's full name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
