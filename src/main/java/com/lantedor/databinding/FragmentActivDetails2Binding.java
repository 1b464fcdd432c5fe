/*
 * Wraps the fragment_activ_details_2 layout, whose root is a NestedScrollView, in an object with
 * 27 final public view fields and the private root. inflate builds the tree and hands it to bind.
 * bind finds 26 of the fields by id in a fixed order, takes nsvParent by casting the root, and
 * passes everything positionally to the private constructor. The first id with no matching view
 * stops the search and is thrown by resource name; a root of the wrong type throws
 * ClassCastException instead.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentActivDetails2Binding implements ViewBinding {
  /**
   * The NestedScrollView root, private and reached through getRoot; nsvParent holds the same
   * object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvGraph;

  @NonNull
  public final CardView cvRecentEntries;

  @NonNull
  public final CardView cvTodays;

  /**
   * groupOverviewAverage and groupOverviewTotal are ConstraintLayout Groups, so a visibility
   * change on either one applies to every view it references.
   */
  @NonNull
  public final Group groupOverviewAverage;

  @NonNull
  public final Group groupOverviewTotal;

  /**
   * guideEnd and guideStart are ConstraintLayout Guidelines, which are never drawn and only serve
   * as anchors for other views' constraints.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final LinearLayoutCompat lLDateButton;

  /**
   * Typed as the charting library's BarChart rather than a plain View, so chart calls can be made
   * on it directly.
   */
  @NonNull
  public final BarChart layoutChart;

  /**
   * Public alias of the root: bind sets it by casting rootView, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView nsvParent;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager, so the code that
   * uses it must set them.
   */
  @NonNull
  public final RecyclerView rvEntries;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvOverviewAverageCount;

  @NonNull
  public final TextView tvOverviewAverageTitle;

  @NonNull
  public final TextView tvOverviewAverageUnit;

  @NonNull
  public final TextView tvOverviewTotalCount;

  @NonNull
  public final TextView tvOverviewTotalTitle;

  @NonNull
  public final TextView tvOverviewTotalUnit;

  @NonNull
  public final TextView tvRecentEntriesTitle;

  @NonNull
  public final TextView tvTodaySectionTitle;

  @NonNull
  public final TextView tvTodaysDate;

  @NonNull
  public final TextView tvTodaysTotalCount;

  @NonNull
  public final TextView tvTodaysTotalTitle;

  @NonNull
  public final TextView tvTodaysTotalUnit;

  /**
   * Declared as AppCompatTextView, a narrower type than the other text fields, so the view with id
   * tvViewMore must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvViewMore;

  /**
   * Takes the root plus 27 views in the field order; with so many TextView parameters side by
   * side, a swapped pair would compile and quietly put a view in the wrong field.
   */
  private FragmentActivDetails2Binding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvGraph,
      @NonNull CardView cvRecentEntries, @NonNull CardView cvTodays,
      @NonNull Group groupOverviewAverage, @NonNull Group groupOverviewTotal,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull LinearLayoutCompat lLDateButton, @NonNull BarChart layoutChart,
      @NonNull NestedScrollView nsvParent, @NonNull RecyclerView rvEntries,
      @NonNull TextView tvDateTitle, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvOverviewAverageCount, @NonNull TextView tvOverviewAverageTitle,
      @NonNull TextView tvOverviewAverageUnit, @NonNull TextView tvOverviewTotalCount,
      @NonNull TextView tvOverviewTotalTitle, @NonNull TextView tvOverviewTotalUnit,
      @NonNull TextView tvRecentEntriesTitle, @NonNull TextView tvTodaySectionTitle,
      @NonNull TextView tvTodaysDate, @NonNull TextView tvTodaysTotalCount,
      @NonNull TextView tvTodaysTotalTitle, @NonNull TextView tvTodaysTotalUnit,
      @NonNull AppCompatTextView tvViewMore) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvGraph = cvGraph;
    this.cvRecentEntries = cvRecentEntries;
    this.cvTodays = cvTodays;
    this.groupOverviewAverage = groupOverviewAverage;
    this.groupOverviewTotal = groupOverviewTotal;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.lLDateButton = lLDateButton;
    this.layoutChart = layoutChart;
    this.nsvParent = nsvParent;
    this.rvEntries = rvEntries;
    this.tvDateTitle = tvDateTitle;
    this.tvDisclaimer = tvDisclaimer;
    this.tvOverviewAverageCount = tvOverviewAverageCount;
    this.tvOverviewAverageTitle = tvOverviewAverageTitle;
    this.tvOverviewAverageUnit = tvOverviewAverageUnit;
    this.tvOverviewTotalCount = tvOverviewTotalCount;
    this.tvOverviewTotalTitle = tvOverviewTotalTitle;
    this.tvOverviewTotalUnit = tvOverviewTotalUnit;
    this.tvRecentEntriesTitle = tvRecentEntriesTitle;
    this.tvTodaySectionTitle = tvTodaySectionTitle;
    this.tvTodaysDate = tvTodaysDate;
    this.tvTodaysTotalCount = tvTodaysTotalCount;
    this.tvTodaysTotalTitle = tvTodaysTotalTitle;
    this.tvTodaysTotalUnit = tvTodaysTotalUnit;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so attachToParent must be false and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the NestedScrollView root itself rather than
    // parent; attachToParent is handled by the addView below.
    View root = inflater.inflate(R.layout.fragment_activ_details_2, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivDetails2Binding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was null; for example,
    // with cl_content and cv_graph present but cv_recent_entries absent, the third check breaks
    // and the message names cv_recent_entries.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this id.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_graph;
      CardView cvGraph = ViewBindings.findChildViewById(rootView, id);
      if (cvGraph == null) {
        break missingId;
      }

      id = R.id.cv_recent_entries;
      CardView cvRecentEntries = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentEntries == null) {
        break missingId;
      }

      id = R.id.cvTodays;
      CardView cvTodays = ViewBindings.findChildViewById(rootView, id);
      if (cvTodays == null) {
        break missingId;
      }

      id = R.id.groupOverviewAverage;
      Group groupOverviewAverage = ViewBindings.findChildViewById(rootView, id);
      if (groupOverviewAverage == null) {
        break missingId;
      }

      id = R.id.groupOverviewTotal;
      Group groupOverviewTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupOverviewTotal == null) {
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

      id = R.id.lLDateButton;
      LinearLayoutCompat lLDateButton = ViewBindings.findChildViewById(rootView, id);
      if (lLDateButton == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      // The found view is cast to BarChart on assignment, so a view with id layout_chart of
      // another class throws ClassCastException rather than the missing-view exception.
      BarChart layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never matches the root; this runs
      // after ten lookups, so a root that is not a NestedScrollView throws ClassCastException here
      // before rv_entries and the remaining views are checked.
      NestedScrollView nsvParent = (NestedScrollView) rootView;

      id = R.id.rv_entries;
      RecyclerView rvEntries = ViewBindings.findChildViewById(rootView, id);
      if (rvEntries == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvOverviewAverageCount;
      TextView tvOverviewAverageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewAverageCount == null) {
        break missingId;
      }

      id = R.id.tvOverviewAverageTitle;
      TextView tvOverviewAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewAverageTitle == null) {
        break missingId;
      }

      id = R.id.tvOverviewAverageUnit;
      TextView tvOverviewAverageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewAverageUnit == null) {
        break missingId;
      }

      id = R.id.tvOverviewTotalCount;
      TextView tvOverviewTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTotalCount == null) {
        break missingId;
      }

      id = R.id.tvOverviewTotalTitle;
      TextView tvOverviewTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvOverviewTotalUnit;
      TextView tvOverviewTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_recent_entries_title;
      TextView tvRecentEntriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentEntriesTitle == null) {
        break missingId;
      }

      id = R.id.tvTodaySectionTitle;
      TextView tvTodaySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaySectionTitle == null) {
        break missingId;
      }

      id = R.id.tvTodaysDate;
      TextView tvTodaysDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysDate == null) {
        break missingId;
      }

      id = R.id.tvTodaysTotalCount;
      TextView tvTodaysTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysTotalCount == null) {
        break missingId;
      }

      id = R.id.tvTodaysTotalTitle;
      TextView tvTodaysTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTodaysTotalUnit;
      TextView tvTodaysTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysTotalUnit == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      // Last lookup; reaching the return below means all 26 ids resolved to views.
      AppCompatTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as nsvParent, so the private root and that
      // public field are identical.
      return new FragmentActivDetails2Binding((NestedScrollView) rootView, clContent, cvGraph,
          cvRecentEntries, cvTodays, groupOverviewAverage, groupOverviewTotal, guideEnd, guideStart,
          lLDateButton, layoutChart, nsvParent, rvEntries, tvDateTitle, tvDisclaimer,
          tvOverviewAverageCount, tvOverviewAverageTitle, tvOverviewAverageUnit,
          tvOverviewTotalCount, tvOverviewTotalTitle, tvOverviewTotalUnit, tvRecentEntriesTitle,
          tvTodaySectionTitle, tvTodaysDate, tvTodaysTotalCount, tvTodaysTotalTitle,
          tvTodaysTotalUnit, tvViewMore);
    }
    // Reached only through a break, so id is the id whose view was missing; getResourceName turns
    // it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
