/*
 * Holds typed references to the thirty-two required views of the
 * fragment_mental_health_mood_log_tab layout. Either inflate overload inflates that layout and
 * hands the root to bind. bind looks up each id under the root in a fixed order and throws at the
 * first one it cannot find. Otherwise it casts the root to CoordinatorLayout and passes all
 * thirty-two views to the private constructor. The references never change once set, and getRoot
 * returns the root object bind was given.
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
import androidx.appcompat.widget.AppCompatButton;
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

public final class FragmentMentalHealthMoodLogTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it received,
   * so it is the inflated layout root itself.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Six Barrier fields follow. Each positions itself from the views it references and draws
   * nothing, yet bind requires all six, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierExpertColumnTitle;

  @NonNull
  public final Barrier barrierHistoricalData;

  @NonNull
  public final Barrier barrierLastLogged;

  @NonNull
  public final Barrier barrierLogMood;

  @NonNull
  public final Barrier barrierMood;

  @NonNull
  public final Barrier barrierMoodLog;

  /**
   * Declared as a plain Button, so any Button subclass in the layout satisfies it.
   * btn_log_mood_history below instead needs an AppCompatButton or subclass, or its assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final Button btnLastLoggedMoodInsight;

  @NonNull
  public final Button btnLogMood;

  @NonNull
  public final AppCompatButton btnLogMoodHistory;

  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final ConstraintLayout clLastLoggedMood;

  @NonNull
  public final ConstraintLayout clLogMood;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field shows or hides several views together.
   */
  @NonNull
  public final Group grpHistoricalData;

  /**
   * Guidelines are invisible anchors that other views constrain to; bind still needs both
   * guide_end and guide_start to exist in the layout.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Typed only as View, so any widget class under insight_padding satisfies the lookup; narrowing
   * the type would make bind's assignment demand that subclass.
   */
  @NonNull
  public final View insightPadding;

  @NonNull
  public final ImageView ivLastLoggedMood;

  @NonNull
  public final ImageView ivLogMoodSvg;

  /**
   * Typed as LinearLayout, so the layout entry ll_mood_label_container must be a LinearLayout or
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout llMoodLabelContainer;

  /**
   * Bound from the id rvArticles exactly as spelled, unlike the underscore ids around it; renaming
   * the layout entry requires the same spelling here.
   */
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RecyclerView rvHistoricalData;

  /**
   * Shares the scroll_view id with the insights tab layout. Each bind searches only under its own
   * root, so the two layouts resolve the id independently.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAboutMoodTitle;

  @NonNull
  public final TextView tvHistoricalDataTitle;

  @NonNull
  public final TextView tvLastLoggedDate;

  @NonNull
  public final TextView tvLastLoggedMoodInsightDesc;

  @NonNull
  public final TextView tvLastLoggedMoodInsightTitle;

  @NonNull
  public final TextView tvLastLoggedMoodName;

  @NonNull
  public final TextView tvLogMoodDesc;

  @NonNull
  public final TextView tvLogMoodTitle;

  @NonNull
  public final TextView tvOverview;

  /**
   * Private, so instances come only from bind after all thirty-two views were found. The
   * thirty-three arguments are positional and many share a type: swapping two TextView or Button
   * arguments in bind's call would still compile but attach the wrong views.
   */
  private FragmentMentalHealthMoodLogTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier barrierExpertColumnTitle, @NonNull Barrier barrierHistoricalData,
      @NonNull Barrier barrierLastLogged, @NonNull Barrier barrierLogMood,
      @NonNull Barrier barrierMood, @NonNull Barrier barrierMoodLog,
      @NonNull Button btnLastLoggedMoodInsight, @NonNull Button btnLogMood,
      @NonNull AppCompatButton btnLogMoodHistory, @NonNull Button btnShowMore,
      @NonNull Button btnViewAll, @NonNull ConstraintLayout clLastLoggedMood,
      @NonNull ConstraintLayout clLogMood, @NonNull Group grpHistoricalData,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull View insightPadding,
      @NonNull ImageView ivLastLoggedMood, @NonNull ImageView ivLogMoodSvg,
      @NonNull LinearLayout llMoodLabelContainer, @NonNull RecyclerView rvArticles,
      @NonNull RecyclerView rvHistoricalData, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAboutMoodTitle, @NonNull TextView tvHistoricalDataTitle,
      @NonNull TextView tvLastLoggedDate, @NonNull TextView tvLastLoggedMoodInsightDesc,
      @NonNull TextView tvLastLoggedMoodInsightTitle, @NonNull TextView tvLastLoggedMoodName,
      @NonNull TextView tvLogMoodDesc, @NonNull TextView tvLogMoodTitle,
      @NonNull TextView tvOverview) {
    this.rootView = rootView;
    this.barrierExpertColumnTitle = barrierExpertColumnTitle;
    this.barrierHistoricalData = barrierHistoricalData;
    this.barrierLastLogged = barrierLastLogged;
    this.barrierLogMood = barrierLogMood;
    this.barrierMood = barrierMood;
    this.barrierMoodLog = barrierMoodLog;
    this.btnLastLoggedMoodInsight = btnLastLoggedMoodInsight;
    this.btnLogMood = btnLogMood;
    this.btnLogMoodHistory = btnLogMoodHistory;
    this.btnShowMore = btnShowMore;
    this.btnViewAll = btnViewAll;
    this.clLastLoggedMood = clLastLoggedMood;
    this.clLogMood = clLogMood;
    this.grpHistoricalData = grpHistoricalData;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.insightPadding = insightPadding;
    this.ivLastLoggedMood = ivLastLoggedMood;
    this.ivLogMoodSvg = ivLogMoodSvg;
    this.llMoodLabelContainer = llMoodLabelContainer;
    this.rvArticles = rvArticles;
    this.rvHistoricalData = rvHistoricalData;
    this.scrollView = scrollView;
    this.tvAboutMoodTitle = tvAboutMoodTitle;
    this.tvHistoricalDataTitle = tvHistoricalDataTitle;
    this.tvLastLoggedDate = tvLastLoggedDate;
    this.tvLastLoggedMoodInsightDesc = tvLastLoggedMoodInsightDesc;
    this.tvLastLoggedMoodInsightTitle = tvLastLoggedMoodInsightTitle;
    this.tvLastLoggedMoodName = tvLastLoggedMoodName;
    this.tvLogMoodDesc = tvLogMoodDesc;
    this.tvLogMoodTitle = tvLogMoodTitle;
    this.tvOverview = tvOverview;
  }

  /**
   * Returns the same CoordinatorLayout on every call: the top of the inflated tree holding every
   * other field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and is attached nowhere;
   * the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentMentalHealthMoodLogTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentalHealthMoodLogTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, even when
    // attachToParent is true. A non-null parent still supplies LayoutParams for the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.fragment_mental_health_mood_log_tab, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if an id is missing the exception is thrown while the root
    // already sits in the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only those from inflate. Ids are tried in field order,
   * and the first lookup returning null ends the search, so only that id is reported even if later
   * ones are missing too.
   */
  @NonNull
  public static FragmentMentalHealthMoodLogTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if only tv_overview is missing, all thirty-one earlier lookups succeed and
      // the last one breaks out. If barrier_mood and tv_overview are both missing, the search
      // stops at barrier_mood, the fifth id, and only it is named.
      id = R.id.barrier_expert_column_title;
      Barrier barrierExpertColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierExpertColumnTitle == null) {
        break missingId;
      }

      id = R.id.barrier_historical_data;
      Barrier barrierHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (barrierHistoricalData == null) {
        break missingId;
      }

      id = R.id.barrier_last_logged;
      Barrier barrierLastLogged = ViewBindings.findChildViewById(rootView, id);
      if (barrierLastLogged == null) {
        break missingId;
      }

      id = R.id.barrier_log_mood;
      Barrier barrierLogMood = ViewBindings.findChildViewById(rootView, id);
      if (barrierLogMood == null) {
        break missingId;
      }

      id = R.id.barrier_mood;
      Barrier barrierMood = ViewBindings.findChildViewById(rootView, id);
      if (barrierMood == null) {
        break missingId;
      }

      id = R.id.barrier_mood_log;
      Barrier barrierMoodLog = ViewBindings.findChildViewById(rootView, id);
      if (barrierMoodLog == null) {
        break missingId;
      }

      id = R.id.btn_last_logged_mood_insight;
      Button btnLastLoggedMoodInsight = ViewBindings.findChildViewById(rootView, id);
      if (btnLastLoggedMoodInsight == null) {
        break missingId;
      }

      id = R.id.btn_log_mood;
      Button btnLogMood = ViewBindings.findChildViewById(rootView, id);
      if (btnLogMood == null) {
        break missingId;
      }

      id = R.id.btn_log_mood_history;
      AppCompatButton btnLogMoodHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnLogMoodHistory == null) {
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

      id = R.id.cl_last_logged_mood;
      ConstraintLayout clLastLoggedMood = ViewBindings.findChildViewById(rootView, id);
      if (clLastLoggedMood == null) {
        break missingId;
      }

      id = R.id.cl_log_mood;
      ConstraintLayout clLogMood = ViewBindings.findChildViewById(rootView, id);
      if (clLogMood == null) {
        break missingId;
      }

      id = R.id.grp_historical_data;
      Group grpHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (grpHistoricalData == null) {
        break missingId;
      }

      // guide_end is looked up before guide_start, following field order, so with both absent the
      // message names guide_end.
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

      // Any View class satisfies this lookup, since the local is typed as View.
      id = R.id.insight_padding;
      View insightPadding = ViewBindings.findChildViewById(rootView, id);
      if (insightPadding == null) {
        break missingId;
      }

      id = R.id.iv_last_logged_mood;
      ImageView ivLastLoggedMood = ViewBindings.findChildViewById(rootView, id);
      if (ivLastLoggedMood == null) {
        break missingId;
      }

      id = R.id.iv_log_mood_svg;
      ImageView ivLogMoodSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivLogMoodSvg == null) {
        break missingId;
      }

      id = R.id.ll_mood_label_container;
      LinearLayout llMoodLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMoodLabelContainer == null) {
        break missingId;
      }

      // The lookup uses the camel-case id rvArticles; an underscore spelling in the layout would
      // not match and would make bind throw here.
      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.rv_historical_data;
      RecyclerView rvHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoricalData == null) {
        break missingId;
      }

      // The same id constant as in the insights tab binding, resolved here only among views under
      // this layout's root.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_about_mood_title;
      TextView tvAboutMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_historical_data_title;
      TextView tvHistoricalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_logged_date;
      TextView tvLastLoggedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoggedDate == null) {
        break missingId;
      }

      id = R.id.tv_last_logged_mood_insight_desc;
      TextView tvLastLoggedMoodInsightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoggedMoodInsightDesc == null) {
        break missingId;
      }

      id = R.id.tv_last_logged_mood_insight_title;
      TextView tvLastLoggedMoodInsightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoggedMoodInsightTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_logged_mood_name;
      TextView tvLastLoggedMoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLoggedMoodName == null) {
        break missingId;
      }

      id = R.id.tv_log_mood_desc;
      TextView tvLogMoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogMoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_log_mood_title;
      TextView tvLogMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogMoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_overview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root; a root of any other class passes all thirty-two
      // lookups and then fails here with a ClassCastException.
      return new FragmentMentalHealthMoodLogTabBinding((CoordinatorLayout) rootView,
          barrierExpertColumnTitle, barrierHistoricalData, barrierLastLogged, barrierLogMood,
          barrierMood, barrierMoodLog, btnLastLoggedMoodInsight, btnLogMood, btnLogMoodHistory,
          btnShowMore, btnViewAll, clLastLoggedMood, clLogMood, grpHistoricalData, guideEnd,
          guideStart, insightPadding, ivLastLoggedMood, ivLogMoodSvg, llMoodLabelContainer,
          rvArticles, rvHistoricalData, scrollView, tvAboutMoodTitle, tvHistoricalDataTitle,
          tvLastLoggedDate, tvLastLoggedMoodInsightDesc, tvLastLoggedMoodInsightTitle,
          tvLastLoggedMoodName, tvLogMoodDesc, tvLogMoodTitle, tvOverview);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_overview".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null return, so no binding is ever built
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
