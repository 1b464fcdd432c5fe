/*
 * Binds the fragment_home_check_in_tab layout, whose root is a NestedScrollView, to twenty-four
 * typed child references: barriers, guidelines, buttons, images, texts, a RecyclerView and two
 * plain views. inflate builds the view tree and passes it to bind. bind looks each child up in a
 * fixed order and builds the binding only when every lookup succeeds. The first missing id stops
 * the search and becomes the message of a NullPointerException, so callers never get a partly
 * filled binding. All fields are final and are set once in the private constructor, which only
 * bind calls.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentHomeCheckInTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrierButtonBottom;

  @NonNull
  public final Barrier barrierExpertColumnTitle;

  @NonNull
  public final Barrier barrierMindfulActivityTitle;

  @NonNull
  public final Button btnMoreActivity;

  @NonNull
  public final Button btnShowMore;

  /**
   * Typed as plain View, so bind accepts any widget class the layout uses under cl_assessment;
   * callers that need a more specific type must cast it themselves.
   */
  @NonNull
  public final View clAssessment;

  @NonNull
  public final View clMoodLog;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivBefriender;

  @NonNull
  public final ImageView ivHealthCoach;

  @NonNull
  public final ImageView ivMindfulActivity;

  @NonNull
  public final ImageView ivSvgAssessment;

  @NonNull
  public final ImageView ivSvgMoodLog;

  @NonNull
  public final ImageView ivTalianKasih;

  /**
   * Only the RecyclerView reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView tvCheckInTitle;

  @NonNull
  public final TextView tvDescAssessment;

  @NonNull
  public final TextView tvDescMoodLog;

  @NonNull
  public final TextView tvExpertColumnTitle;

  @NonNull
  public final TextView tvHelplinesTitle;

  @NonNull
  public final TextView tvMindfulActivity;

  @NonNull
  public final TextView tvTitleAssessment;

  @NonNull
  public final TextView tvTitleMoodLog;

  private FragmentHomeCheckInTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierButtonBottom, @NonNull Barrier barrierExpertColumnTitle,
      @NonNull Barrier barrierMindfulActivityTitle, @NonNull Button btnMoreActivity,
      @NonNull Button btnShowMore, @NonNull View clAssessment, @NonNull View clMoodLog,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull ImageView ivBefriender,
      @NonNull ImageView ivHealthCoach, @NonNull ImageView ivMindfulActivity,
      @NonNull ImageView ivSvgAssessment, @NonNull ImageView ivSvgMoodLog,
      @NonNull ImageView ivTalianKasih, @NonNull RecyclerView rvArticles,
      @NonNull TextView tvCheckInTitle, @NonNull TextView tvDescAssessment,
      @NonNull TextView tvDescMoodLog, @NonNull TextView tvExpertColumnTitle,
      @NonNull TextView tvHelplinesTitle, @NonNull TextView tvMindfulActivity,
      @NonNull TextView tvTitleAssessment, @NonNull TextView tvTitleMoodLog) {
    this.rootView = rootView;
    this.barrierButtonBottom = barrierButtonBottom;
    this.barrierExpertColumnTitle = barrierExpertColumnTitle;
    this.barrierMindfulActivityTitle = barrierMindfulActivityTitle;
    this.btnMoreActivity = btnMoreActivity;
    this.btnShowMore = btnShowMore;
    this.clAssessment = clAssessment;
    this.clMoodLog = clMoodLog;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivBefriender = ivBefriender;
    this.ivHealthCoach = ivHealthCoach;
    this.ivMindfulActivity = ivMindfulActivity;
    this.ivSvgAssessment = ivSvgAssessment;
    this.ivSvgMoodLog = ivSvgMoodLog;
    this.ivTalianKasih = ivTalianKasih;
    this.rvArticles = rvArticles;
    this.tvCheckInTitle = tvCheckInTitle;
    this.tvDescAssessment = tvDescAssessment;
    this.tvDescMoodLog = tvDescMoodLog;
    this.tvExpertColumnTitle = tvExpertColumnTitle;
    this.tvHelplinesTitle = tvHelplinesTitle;
    this.tvMindfulActivity = tvMindfulActivity;
    this.tvTitleAssessment = tvTitleAssessment;
    this.tvTitleMoodLog = tvTitleMoodLog;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCheckInTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCheckInTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here so that the parent only lends layout params; the optional
    // addView below does the attaching, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home_check_in_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCheckInTabBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The labeled block acts as an early exit: each break skips the remaining lookups and the
    // return, and control lands on the exception code after the block.
    missingId: {
      id = R.id.barrier_button_bottom;
      // findChildViewById searches below rootView and returns null when the id is absent. If a
      // view with this id exists but is not a Barrier, the assignment throws ClassCastException
      // instead of breaking out.
      Barrier barrierButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierButtonBottom == null) {
        break missingId;
      }

      id = R.id.barrier_expert_column_title;
      Barrier barrierExpertColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierExpertColumnTitle == null) {
        break missingId;
      }

      id = R.id.barrier_mindful_activity_title;
      Barrier barrierMindfulActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierMindfulActivityTitle == null) {
        break missingId;
      }

      id = R.id.btnMoreActivity;
      Button btnMoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreActivity == null) {
        break missingId;
      }

      id = R.id.btn_show_more;
      Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.cl_assessment;
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // because of the widget's type.
      View clAssessment = ViewBindings.findChildViewById(rootView, id);
      if (clAssessment == null) {
        break missingId;
      }

      id = R.id.cl_mood_log;
      View clMoodLog = ViewBindings.findChildViewById(rootView, id);
      if (clMoodLog == null) {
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

      id = R.id.ivBefriender;
      ImageView ivBefriender = ViewBindings.findChildViewById(rootView, id);
      if (ivBefriender == null) {
        break missingId;
      }

      id = R.id.ivHealthCoach;
      ImageView ivHealthCoach = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCoach == null) {
        break missingId;
      }

      id = R.id.ivMindfulActivity;
      ImageView ivMindfulActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivMindfulActivity == null) {
        break missingId;
      }

      id = R.id.iv_svg_assessment;
      ImageView ivSvgAssessment = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgAssessment == null) {
        break missingId;
      }

      id = R.id.iv_svg_mood_log;
      ImageView ivSvgMoodLog = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgMoodLog == null) {
        break missingId;
      }

      id = R.id.ivTalianKasih;
      ImageView ivTalianKasih = ViewBindings.findChildViewById(rootView, id);
      if (ivTalianKasih == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      // The RecyclerView is found like any other child; its items are not touched here.
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.tv_check_in_title;
      TextView tvCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_assessment;
      TextView tvDescAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAssessment == null) {
        break missingId;
      }

      id = R.id.tv_desc_mood_log;
      TextView tvDescMoodLog = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMoodLog == null) {
        break missingId;
      }

      id = R.id.tv_expert_column_title;
      TextView tvExpertColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertColumnTitle == null) {
        break missingId;
      }

      // Worked case: if only tv_helplines_title is absent, the first twenty lookups succeed, id
      // becomes R.id.tv_helplines_title, the null check breaks out, and the exception message
      // names that id.
      id = R.id.tv_helplines_title;
      TextView tvHelplinesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelplinesTitle == null) {
        break missingId;
      }

      id = R.id.tvMindfulActivity;
      TextView tvMindfulActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvMindfulActivity == null) {
        break missingId;
      }

      id = R.id.tv_title_assessment;
      TextView tvTitleAssessment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAssessment == null) {
        break missingId;
      }

      id = R.id.tv_title_mood_log;
      TextView tvTitleMoodLog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMoodLog == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have returned non-null. The cast throws
      // ClassCastException if the layout root is not a NestedScrollView.
      return new FragmentHomeCheckInTabBinding((NestedScrollView) rootView, barrierButtonBottom,
          barrierExpertColumnTitle, barrierMindfulActivityTitle, btnMoreActivity, btnShowMore,
          clAssessment, clMoodLog, guideEnd, guideStart, ivBefriender, ivHealthCoach,
          ivMindfulActivity, ivSvgAssessment, ivSvgMoodLog, ivTalianKasih, rvArticles,
          tvCheckInTitle, tvDescAssessment, tvDescMoodLog, tvExpertColumnTitle, tvHelplinesTitle,
          tvMindfulActivity, tvTitleAssessment, tvTitleMoodLog);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and other callers propagate it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
