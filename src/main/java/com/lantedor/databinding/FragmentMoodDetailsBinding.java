/*
 * Gives typed access to the fragment_mood_details layout: a CoordinatorLayout root containing a
 * NestedScrollView, a ConstraintLayout, two Barriers, a MaterialDivider, two ImageViews, a
 * LinearLayout, a RecyclerView, three TextViews and a plain View. inflate builds the tree and
 * hands its root to bind. bind resolves thirteen child views by ID in a fixed order and fails fast
 * on the first one absent. A successful bind yields a holder whose every field is non-null and
 * fixed for the holder's lifetime. Callers read the public fields directly; getRoot is the view to
 * show.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentMoodDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier barrierLastLogged;

  @NonNull
  public final Barrier barrierMoodSectionTitle;

  @NonNull
  public final ConstraintLayout clMoodHeader;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivLastLoggedMood;

  @NonNull
  public final ImageView ivMoodSectionSuffix;

  @NonNull
  public final LinearLayout llMoodLabelContainer;

  @NonNull
  public final RecyclerView rvMoodQuestions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLastLoggedMoodName;

  @NonNull
  public final TextView tvMoodDate;

  @NonNull
  public final TextView tvMoodSection;

  @NonNull
  public final View vPadding;

  private FragmentMoodDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierLastLogged, @NonNull Barrier barrierMoodSectionTitle,
      @NonNull ConstraintLayout clMoodHeader, @NonNull MaterialDivider divider,
      @NonNull ImageView ivLastLoggedMood, @NonNull ImageView ivMoodSectionSuffix,
      @NonNull LinearLayout llMoodLabelContainer, @NonNull RecyclerView rvMoodQuestions,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvLastLoggedMoodName,
      @NonNull TextView tvMoodDate, @NonNull TextView tvMoodSection, @NonNull View vPadding) {
    this.rootView = rootView;
    this.barrierLastLogged = barrierLastLogged;
    this.barrierMoodSectionTitle = barrierMoodSectionTitle;
    this.clMoodHeader = clMoodHeader;
    this.divider = divider;
    this.ivLastLoggedMood = ivLastLoggedMood;
    this.ivMoodSectionSuffix = ivMoodSectionSuffix;
    this.llMoodLabelContainer = llMoodLabelContainer;
    this.rvMoodQuestions = rvMoodQuestions;
    this.scrollView = scrollView;
    this.tvLastLoggedMoodName = tvLastLoggedMoodName;
    this.tvMoodDate = tvMoodDate;
    this.tvMoodSection = tvMoodSection;
    this.vPadding = vPadding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. A non-null parent is still used
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_mood_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoodDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being searched for. A null result breaks out with id
    // still naming the failed view, and nothing after it is looked up. For example, if
    // cl_mood_header is absent, the two barriers are found, the third search fails, and the
    // exception names cl_mood_header.
    missingId: {
      id = R.id.barrier_last_logged;
      // Barriers are ConstraintLayout helper views that sit in the tree with their own IDs, so
      // they are found like any other view.
      Barrier barrierLastLogged = ViewBindings.findChildViewById(rootView, id);
      if (barrierLastLogged == null) {
        break missingId;
      }

      id = R.id.barrier_mood_section_title;
      Barrier barrierMoodSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierMoodSectionTitle == null) {
        break missingId;
      }

      id = R.id.cl_mood_header;
      ConstraintLayout clMoodHeader = ViewBindings.findChildViewById(rootView, id);
      if (clMoodHeader == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_last_logged_mood;
      ImageView ivLastLoggedMood = ViewBindings.findChildViewById(rootView, id);
      if (ivLastLoggedMood == null) {
        break missingId;
      }

      id = R.id.iv_mood_section_suffix;
      ImageView ivMoodSectionSuffix = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodSectionSuffix == null) {
        break missingId;
      }

      id = R.id.ll_mood_label_container;
      LinearLayout llMoodLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMoodLabelContainer == null) {
        break missingId;
      }

      id = R.id.rv_mood_questions;
      RecyclerView rvMoodQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvMoodQuestions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // scrollView is searched for among the root's descendants, not taken from the root itself,
      // because the root here is the CoordinatorLayout.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_last_logged_mood_name;
      TextView tvLastLoggedMoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoggedMoodName == null) {
        break missingId;
      }

      id = R.id.tv_mood_date;
      TextView tvMoodDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodDate == null) {
        break missingId;
      }

      id = R.id.tv_mood_section;
      TextView tvMoodSection = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodSection == null) {
        break missingId;
      }

      id = R.id.v_padding;
      // Typed as plain View, so a view of any class with this ID passes.
      View vPadding = ViewBindings.findChildViewById(rootView, id);
      if (vPadding == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentMoodDetailsBinding((CoordinatorLayout) rootView, barrierLastLogged,
          barrierMoodSectionTitle, clMoodHeader, divider, ivLastLoggedMood, ivMoodSectionSuffix,
          llMoodLabelContainer, rvMoodQuestions, scrollView, tvLastLoggedMoodName, tvMoodDate,
          tvMoodSection, vPadding);
    }
    // getResourceName gives the ID's package:type/entry form, so the message reads, for example,
    // Missing required view with ID: package:id/tv_mood_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
