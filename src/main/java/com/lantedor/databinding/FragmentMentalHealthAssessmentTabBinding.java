/*
 * Binds the views of the fragment_mental_health_assessment_tab layout to typed, non-null fields,
 * so callers can reach them without their own findViewById calls. A caller either inflates the
 * layout through one of the inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up each required id under the root in a fixed order and builds
 * the object only when all of them are present. The first absent id raises a NullPointerException
 * that names it. Once built, the object holds nothing but these references and never changes them.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.divider.MaterialDivider;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance never has a missing or swapped view.
 */
public final class FragmentMentalHealthAssessmentTabBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed through getRoot rather than as a public field; bind
   * casts the view it receives to CoordinatorLayout, so a root of any other type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The seven Barrier fields are ConstraintLayout helpers that sit at the outer edge of the views
   * they reference; they draw nothing themselves but are still required by bind.
   */
  @NonNull
  public final Barrier barrierAboutMh;

  @NonNull
  public final Barrier barrierAssessment;

  @NonNull
  public final Barrier barrierAssessmentSectionTitle;

  @NonNull
  public final Barrier barrierHistoricalData;

  @NonNull
  public final Barrier barrierOtherAssessments;

  @NonNull
  public final Barrier barrierTopSection;

  @NonNull
  public final Barrier barrierVariableContent;

  /**
   * The five buttons are bound with no listeners attached here, so click handling is up to whoever
   * holds the binding.
   */
  @NonNull
  public final Button btnAssessment;

  @NonNull
  public final Button btnHealthCoach;

  @NonNull
  public final Button btnRetake;

  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final ConstraintLayout clDassAssessment;

  @NonNull
  public final ConstraintLayout clLastDassAssessment;

  @NonNull
  public final MaterialDivider dividerOtherAssessments;

  /**
   * A Group applies its visibility to every view it references, so setting grpHistoricalData or
   * grpOtherAssessments to GONE hides that whole section at once.
   */
  @NonNull
  public final Group grpHistoricalData;

  @NonNull
  public final Group grpOtherAssessments;

  /**
   * guideStart and guideEnd are Guidelines, fixed lines inside the ConstraintLayout that other
   * views can be constrained to; like the barriers, they must exist for bind to succeed.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivAssessmentNameSuffix;

  @NonNull
  public final ImageView ivAssessmentSvg;

  @NonNull
  public final LinearLayout llCbi;

  @NonNull
  public final LinearLayout llPhq;

  /**
   * The three RecyclerViews are bound exactly as inflated from XML; this class sets no adapter on
   * any of them.
   */
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RecyclerView rvAssessmentData;

  @NonNull
  public final RecyclerView rvHistoricalData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAboutMhTitle;

  @NonNull
  public final TextView tvAssessmentDate;

  @NonNull
  public final TextView tvAssessmentName;

  @NonNull
  public final TextView tvAssessmentTitle;

  @NonNull
  public final TextView tvHistoricalDataTitle;

  @NonNull
  public final TextView tvLabelCbi;

  @NonNull
  public final TextView tvLabelPhq;

  @NonNull
  public final TextView tvOtherAssessmentsTitle;

  @NonNull
  public final TextView tvOverview;

  /**
   * Private so that instances come only from bind, after every null check there has passed; the
   * arguments are stored as given, in the same order as the field declarations.
   */
  private FragmentMentalHealthAssessmentTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierAboutMh, @NonNull Barrier barrierAssessment,
      @NonNull Barrier barrierAssessmentSectionTitle, @NonNull Barrier barrierHistoricalData,
      @NonNull Barrier barrierOtherAssessments, @NonNull Barrier barrierTopSection,
      @NonNull Barrier barrierVariableContent, @NonNull Button btnAssessment,
      @NonNull Button btnHealthCoach, @NonNull Button btnRetake, @NonNull Button btnShowMore,
      @NonNull Button btnViewAll, @NonNull ConstraintLayout clDassAssessment,
      @NonNull ConstraintLayout clLastDassAssessment,
      @NonNull MaterialDivider dividerOtherAssessments, @NonNull Group grpHistoricalData,
      @NonNull Group grpOtherAssessments, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView ivAssessmentNameSuffix,
      @NonNull ImageView ivAssessmentSvg, @NonNull LinearLayout llCbi, @NonNull LinearLayout llPhq,
      @NonNull RecyclerView rvArticles, @NonNull RecyclerView rvAssessmentData,
      @NonNull RecyclerView rvHistoricalData, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAboutMhTitle, @NonNull TextView tvAssessmentDate,
      @NonNull TextView tvAssessmentName, @NonNull TextView tvAssessmentTitle,
      @NonNull TextView tvHistoricalDataTitle, @NonNull TextView tvLabelCbi,
      @NonNull TextView tvLabelPhq, @NonNull TextView tvOtherAssessmentsTitle,
      @NonNull TextView tvOverview) {
    this.rootView = rootView;
    this.barrierAboutMh = barrierAboutMh;
    this.barrierAssessment = barrierAssessment;
    this.barrierAssessmentSectionTitle = barrierAssessmentSectionTitle;
    this.barrierHistoricalData = barrierHistoricalData;
    this.barrierOtherAssessments = barrierOtherAssessments;
    this.barrierTopSection = barrierTopSection;
    this.barrierVariableContent = barrierVariableContent;
    this.btnAssessment = btnAssessment;
    this.btnHealthCoach = btnHealthCoach;
    this.btnRetake = btnRetake;
    this.btnShowMore = btnShowMore;
    this.btnViewAll = btnViewAll;
    this.clDassAssessment = clDassAssessment;
    this.clLastDassAssessment = clLastDassAssessment;
    this.dividerOtherAssessments = dividerOtherAssessments;
    this.grpHistoricalData = grpHistoricalData;
    this.grpOtherAssessments = grpOtherAssessments;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivAssessmentNameSuffix = ivAssessmentNameSuffix;
    this.ivAssessmentSvg = ivAssessmentSvg;
    this.llCbi = llCbi;
    this.llPhq = llPhq;
    this.rvArticles = rvArticles;
    this.rvAssessmentData = rvAssessmentData;
    this.rvHistoricalData = rvHistoricalData;
    this.scrollView = scrollView;
    this.tvAboutMhTitle = tvAboutMhTitle;
    this.tvAssessmentDate = tvAssessmentDate;
    this.tvAssessmentName = tvAssessmentName;
    this.tvAssessmentTitle = tvAssessmentTitle;
    this.tvHistoricalDataTitle = tvHistoricalDataTitle;
    this.tvLabelCbi = tvLabelCbi;
    this.tvLabelPhq = tvLabelPhq;
    this.tvOtherAssessmentsTitle = tvOtherAssessmentsTitle;
    this.tvOverview = tvOverview;
  }

  /**
   * Returns the same CoordinatorLayout object that bind received, typed more narrowly than the
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; without one the inflater cannot build layout params for the root, so
   * the root's own layout_ attributes are not applied until some container adds it.
   */
  @NonNull
  public static FragmentMentalHealthAssessmentTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added to it directly after
   * inflation.
   */
  @NonNull
  public static FragmentMentalHealthAssessmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the root gets layout
    // params of the parent's type, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mental_health_assessment_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even when the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree; the view must be a CoordinatorLayout holding every id
   * below, otherwise bind throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentMentalHealthAssessmentTabBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block early and is reported by its id below.
    int id;
    // Each step writes id before its lookup, so after a break id names exactly the view that was
    // not found and no earlier value survives.
    missingId: {
      id = R.id.barrier_about_mh;
      Barrier barrierAboutMh = ViewBindings.findChildViewById(rootView, id);
      if (barrierAboutMh == null) {
        break missingId;
      }

      id = R.id.barrier_assessment;
      Barrier barrierAssessment = ViewBindings.findChildViewById(rootView, id);
      if (barrierAssessment == null) {
        break missingId;
      }

      id = R.id.barrier_assessment_section_title;
      Barrier barrierAssessmentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierAssessmentSectionTitle == null) {
        break missingId;
      }

      id = R.id.barrier_historical_data;
      Barrier barrierHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (barrierHistoricalData == null) {
        break missingId;
      }

      id = R.id.barrier_other_assessments;
      Barrier barrierOtherAssessments = ViewBindings.findChildViewById(rootView, id);
      if (barrierOtherAssessments == null) {
        break missingId;
      }

      id = R.id.barrier_top_section;
      Barrier barrierTopSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierTopSection == null) {
        break missingId;
      }

      id = R.id.barrier_variable_content;
      Barrier barrierVariableContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierVariableContent == null) {
        break missingId;
      }

      // Buttons follow the barriers in the check order, so a layout missing both a barrier and a
      // button reports only the barrier.
      id = R.id.btn_assessment;
      Button btnAssessment = ViewBindings.findChildViewById(rootView, id);
      if (btnAssessment == null) {
        break missingId;
      }

      id = R.id.btn_health_coach;
      Button btnHealthCoach = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthCoach == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      Button btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_show_more;
      Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.cl_dass_assessment;
      ConstraintLayout clDassAssessment = ViewBindings.findChildViewById(rootView, id);
      if (clDassAssessment == null) {
        break missingId;
      }

      id = R.id.cl_last_dass_assessment;
      ConstraintLayout clLastDassAssessment = ViewBindings.findChildViewById(rootView, id);
      if (clLastDassAssessment == null) {
        break missingId;
      }

      id = R.id.divider_other_assessments;
      MaterialDivider dividerOtherAssessments = ViewBindings.findChildViewById(rootView, id);
      if (dividerOtherAssessments == null) {
        break missingId;
      }

      // Non-drawing helpers such as groups and guidelines are checked exactly like visible
      // widgets, so removing one from the layout makes bind fail.
      id = R.id.grp_historical_data;
      Group grpHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (grpHistoricalData == null) {
        break missingId;
      }

      id = R.id.grp_other_assessments;
      Group grpOtherAssessments = ViewBindings.findChildViewById(rootView, id);
      if (grpOtherAssessments == null) {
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

      id = R.id.iv_assessment_name_suffix;
      ImageView ivAssessmentNameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (ivAssessmentNameSuffix == null) {
        break missingId;
      }

      id = R.id.iv_assessment_svg;
      ImageView ivAssessmentSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivAssessmentSvg == null) {
        break missingId;
      }

      id = R.id.ll_cbi;
      LinearLayout llCbi = ViewBindings.findChildViewById(rootView, id);
      if (llCbi == null) {
        break missingId;
      }

      id = R.id.ll_phq;
      LinearLayout llPhq = ViewBindings.findChildViewById(rootView, id);
      if (llPhq == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.rv_assessment_data;
      RecyclerView rvAssessmentData = ViewBindings.findChildViewById(rootView, id);
      if (rvAssessmentData == null) {
        break missingId;
      }

      id = R.id.rv_historical_data;
      RecyclerView rvHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoricalData == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_about_mh_title;
      TextView tvAboutMhTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMhTitle == null) {
        break missingId;
      }

      // Order example: if a layout lacked both tv_assessment_date and tv_overview, the search
      // would stop here and the message would name tv_assessment_date, never reaching tv_overview.
      id = R.id.tv_assessment_date;
      TextView tvAssessmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentDate == null) {
        break missingId;
      }

      id = R.id.tv_assessment_name;
      TextView tvAssessmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentName == null) {
        break missingId;
      }

      id = R.id.tv_assessment_title;
      TextView tvAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_historical_data_title;
      TextView tvHistoricalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_cbi;
      TextView tvLabelCbi = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCbi == null) {
        break missingId;
      }

      id = R.id.tv_label_phq;
      TextView tvLabelPhq = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhq == null) {
        break missingId;
      }

      id = R.id.tv_other_assessments_title;
      TextView tvOtherAssessmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAssessmentsTitle == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout, and that happens after the lookups rather than before them.
      return new FragmentMentalHealthAssessmentTabBinding((CoordinatorLayout) rootView,
          barrierAboutMh, barrierAssessment, barrierAssessmentSectionTitle, barrierHistoricalData,
          barrierOtherAssessments, barrierTopSection, barrierVariableContent, btnAssessment,
          btnHealthCoach, btnRetake, btnShowMore, btnViewAll, clDassAssessment,
          clLastDassAssessment, dividerOtherAssessments, grpHistoricalData, grpOtherAssessments,
          guideEnd, guideStart, ivAssessmentNameSuffix, ivAssessmentSvg, llCbi, llPhq, rvArticles,
          rvAssessmentData, rvHistoricalData, scrollView, tvAboutMhTitle, tvAssessmentDate,
          tvAssessmentName, tvAssessmentTitle, tvHistoricalDataTitle, tvLabelCbi, tvLabelPhq,
          tvOtherAssessmentsTitle, tvOverview);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the message
    // reads like com.lantedor:id/btn_retake rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on a returned binding having every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
