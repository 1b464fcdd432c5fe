/*
 * Gives typed access to every view with an id in the fragment_health_data_details layout, whose
 * root is a NestedScrollView. Callers get an instance through one of the inflate overloads or
 * through bind. The inflate overloads inflate the layout and optionally attach it to a parent,
 * then hand the root to bind. bind looks up each child id in a fixed order and builds the instance
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find. All
 * references are final and set once in the private constructor, so an instance keeps pointing at
 * the same view objects for as long as it exists.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds one public final reference per view id plus the private root, so every field is non-null
 * once an instance exists. The only way to create an instance is through bind, directly or via
 * inflate, because the constructor is private.
 */
public final class FragmentHealthDataDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier is a helper for positioning other views and is not drawn. It is
   * bound like any other view, and a missing one stops binding just as a missing visible view
   * would.
   */
  @NonNull
  public final Barrier barrierArticleTitle;

  @NonNull
  public final Barrier barrierOverview1;

  @NonNull
  public final Barrier barrierOverview2;

  @NonNull
  public final Barrier barrierRangeLabels;

  @NonNull
  public final TextView btnAddData;

  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing its visibility shows or hides those views together. Which views each group references
   * is set in the layout, not here.
   */
  @NonNull
  public final Group groupArticles;

  @NonNull
  public final Group groupBloodGlucose;

  @NonNull
  public final Group groupBodyComposition;

  @NonNull
  public final Group groupHistoricalData;

  @NonNull
  public final Group groupOverviewDesc;

  /**
   * Guidelines, like barriers, only anchor other views; they are bound so constraints can be
   * changed at run time.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivCircularRange;

  @NonNull
  public final ImageView ivCircularRangePointer;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivRange;

  @NonNull
  public final ImageView ivRangeThumb;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * The binding attaches no adapter or layout manager to either RecyclerView, so they stay empty
   * until the code that uses this binding sets them up.
   */
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RecyclerView rvHistoricalData;

  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCircularRange1;

  @NonNull
  public final TextView tvCircularRange2;

  @NonNull
  public final TextView tvDateOverview;

  @NonNull
  public final TextView tvDescDesc;

  @NonNull
  public final TextView tvDescReference;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvHistoricalDataTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  @NonNull
  public final TextView tvLegend3;

  @NonNull
  public final TextView tvRange1;

  @NonNull
  public final TextView tvRange1Desc;

  @NonNull
  public final TextView tvRange2;

  @NonNull
  public final TextView tvRange2Desc;

  @NonNull
  public final TextView tvRange3;

  @NonNull
  public final TextView tvRange3Desc;

  @NonNull
  public final TextView tvTitleOverview;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueUnits;

  @NonNull
  public final View vDesc;

  @NonNull
  public final View vOverview;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * makes the NonNull promises on the fields hold. The arguments follow the field order, so adding
   * a view means changing the field, this signature, the assignments and the call in bind
   * together.
   */
  private FragmentHealthDataDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierArticleTitle, @NonNull Barrier barrierOverview1,
      @NonNull Barrier barrierOverview2, @NonNull Barrier barrierRangeLabels,
      @NonNull TextView btnAddData, @NonNull Button btnShowMore, @NonNull View divider1,
      @NonNull View divider2, @NonNull Group groupArticles, @NonNull Group groupBloodGlucose,
      @NonNull Group groupBodyComposition, @NonNull Group groupHistoricalData,
      @NonNull Group groupOverviewDesc, @NonNull Guideline guideEnd, @NonNull Guideline guideStart,
      @NonNull ImageView ivCircularRange, @NonNull ImageView ivCircularRangePointer,
      @NonNull ImageView ivInfo, @NonNull ImageView ivRange, @NonNull ImageView ivRangeThumb,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rvArticles,
      @NonNull RecyclerView rvHistoricalData, @NonNull View spacer1, @NonNull View spacer2,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvCircularRange1,
      @NonNull TextView tvCircularRange2, @NonNull TextView tvDateOverview,
      @NonNull TextView tvDescDesc, @NonNull TextView tvDescReference,
      @NonNull TextView tvDescTitle, @NonNull TextView tvHistoricalDataTitle,
      @NonNull TextView tvLabel, @NonNull TextView tvLegend1, @NonNull TextView tvLegend2,
      @NonNull TextView tvLegend3, @NonNull TextView tvRange1, @NonNull TextView tvRange1Desc,
      @NonNull TextView tvRange2, @NonNull TextView tvRange2Desc, @NonNull TextView tvRange3,
      @NonNull TextView tvRange3Desc, @NonNull TextView tvTitleOverview, @NonNull TextView tvValue,
      @NonNull TextView tvValueUnits, @NonNull View vDesc, @NonNull View vOverview) {
    this.rootView = rootView;
    this.barrierArticleTitle = barrierArticleTitle;
    this.barrierOverview1 = barrierOverview1;
    this.barrierOverview2 = barrierOverview2;
    this.barrierRangeLabels = barrierRangeLabels;
    this.btnAddData = btnAddData;
    this.btnShowMore = btnShowMore;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.groupArticles = groupArticles;
    this.groupBloodGlucose = groupBloodGlucose;
    this.groupBodyComposition = groupBodyComposition;
    this.groupHistoricalData = groupHistoricalData;
    this.groupOverviewDesc = groupOverviewDesc;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivCircularRange = ivCircularRange;
    this.ivCircularRangePointer = ivCircularRangePointer;
    this.ivInfo = ivInfo;
    this.ivRange = ivRange;
    this.ivRangeThumb = ivRangeThumb;
    this.progressBar = progressBar;
    this.rvArticles = rvArticles;
    this.rvHistoricalData = rvHistoricalData;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCircularRange1 = tvCircularRange1;
    this.tvCircularRange2 = tvCircularRange2;
    this.tvDateOverview = tvDateOverview;
    this.tvDescDesc = tvDescDesc;
    this.tvDescReference = tvDescReference;
    this.tvDescTitle = tvDescTitle;
    this.tvHistoricalDataTitle = tvHistoricalDataTitle;
    this.tvLabel = tvLabel;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.tvLegend3 = tvLegend3;
    this.tvRange1 = tvRange1;
    this.tvRange1Desc = tvRange1Desc;
    this.tvRange2 = tvRange2;
    this.tvRange2Desc = tvRange2Desc;
    this.tvRange3 = tvRange3;
    this.tvRange3Desc = tvRange3Desc;
    this.tvTitleOverview = tvTitleOverview;
    this.tvValue = tvValue;
    this.tvValueUnits = tvValueUnits;
    this.vDesc = vDesc;
    this.vOverview = vOverview;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed from View so callers get the
   * NestedScrollView without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root every call; the layout is never inflated again by this object.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent; the caller must add
   * the root to a container itself.
   */
  @NonNull
  public static FragmentHealthDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent branch in the
    // three-argument overload never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the root should take its layout params from a known parent, for example
   * a fragment container.
   */
  @NonNull
  public static FragmentHealthDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. The inflater still
    // uses parent to build the root's layout params, but it returns the inflated root itself
    // instead of the parent, which bind needs as its argument.
    View root = inflater.inflate(R.layout.fragment_health_data_details, parent, false);
    if (attachToParent) {
      // Attachment is done here, after inflation, so the root is added exactly once and the
      // returned binding still wraps the root.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflated views pass the same id checks as views bound
    // from elsewhere.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, for example one created by a fragment from this
   * layout. Views are searched for beneath rootView, and the method either returns a complete
   * binding or throws; it never returns a partly filled one.
   */
  @NonNull
  public static FragmentHealthDataDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A labelled block rather than a loop. Each failed check uses break to jump past the return at
    // the end of the block straight to the error code, while id still holds the id that failed.
    missingId: {
      // The lookups follow the same order as the fields. Because the first null breaks out, only
      // the earliest missing id is reported even when several are absent.
      id = R.id.barrierArticleTitle;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but of an incompatible class would fail here with ClassCastException,
      // not with the missing-view error.
      Barrier barrierArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierArticleTitle == null) {
        break missingId;
      }

      id = R.id.barrierOverview1;
      Barrier barrierOverview1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierOverview1 == null) {
        break missingId;
      }

      id = R.id.barrierOverview2;
      Barrier barrierOverview2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierOverview2 == null) {
        break missingId;
      }

      id = R.id.barrierRangeLabels;
      Barrier barrierRangeLabels = ViewBindings.findChildViewById(rootView, id);
      if (barrierRangeLabels == null) {
        break missingId;
      }

      id = R.id.btnAddData;
      TextView btnAddData = ViewBindings.findChildViewById(rootView, id);
      if (btnAddData == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      // Declared as Button, unlike btnAddData, which is held as a TextView; the field type decides
      // which methods callers can use without casting.
      Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.groupArticles;
      Group groupArticles = ViewBindings.findChildViewById(rootView, id);
      if (groupArticles == null) {
        break missingId;
      }

      id = R.id.groupBloodGlucose;
      Group groupBloodGlucose = ViewBindings.findChildViewById(rootView, id);
      if (groupBloodGlucose == null) {
        break missingId;
      }

      id = R.id.groupBodyComposition;
      Group groupBodyComposition = ViewBindings.findChildViewById(rootView, id);
      if (groupBodyComposition == null) {
        break missingId;
      }

      id = R.id.groupHistoricalData;
      Group groupHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (groupHistoricalData == null) {
        break missingId;
      }

      id = R.id.groupOverviewDesc;
      Group groupOverviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupOverviewDesc == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.ivCircularRange;
      ImageView ivCircularRange = ViewBindings.findChildViewById(rootView, id);
      if (ivCircularRange == null) {
        break missingId;
      }

      id = R.id.ivCircularRangePointer;
      ImageView ivCircularRangePointer = ViewBindings.findChildViewById(rootView, id);
      if (ivCircularRangePointer == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivRange;
      ImageView ivRange = ViewBindings.findChildViewById(rootView, id);
      if (ivRange == null) {
        break missingId;
      }

      id = R.id.ivRangeThumb;
      ImageView ivRangeThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivRangeThumb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The Material LinearProgressIndicator is bound by its own type so its progress and
      // indicator methods can be called directly.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.rvHistoricalData;
      RecyclerView rvHistoricalData = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoricalData == null) {
        break missingId;
      }

      id = R.id.spacer1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvCircularRange1;
      TextView tvCircularRange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircularRange1 == null) {
        break missingId;
      }

      id = R.id.tvCircularRange2;
      TextView tvCircularRange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCircularRange2 == null) {
        break missingId;
      }

      id = R.id.tvDateOverview;
      TextView tvDateOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOverview == null) {
        break missingId;
      }

      id = R.id.tvDescDesc;
      TextView tvDescDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDesc == null) {
        break missingId;
      }

      id = R.id.tvDescReference;
      TextView tvDescReference = ViewBindings.findChildViewById(rootView, id);
      if (tvDescReference == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvHistoricalDataTitle;
      TextView tvHistoricalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalDataTitle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLegend1;
      TextView tvLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend1 == null) {
        break missingId;
      }

      id = R.id.tvLegend2;
      TextView tvLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend2 == null) {
        break missingId;
      }

      id = R.id.tvLegend3;
      TextView tvLegend3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend3 == null) {
        break missingId;
      }

      id = R.id.tvRange1;
      TextView tvRange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange1 == null) {
        break missingId;
      }

      id = R.id.tvRange1Desc;
      TextView tvRange1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRange1Desc == null) {
        break missingId;
      }

      id = R.id.tvRange2;
      TextView tvRange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange2 == null) {
        break missingId;
      }

      id = R.id.tvRange2Desc;
      TextView tvRange2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRange2Desc == null) {
        break missingId;
      }

      id = R.id.tvRange3;
      TextView tvRange3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange3 == null) {
        break missingId;
      }

      id = R.id.tvRange3Desc;
      TextView tvRange3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRange3Desc == null) {
        break missingId;
      }

      id = R.id.tvTitleOverview;
      TextView tvTitleOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOverview == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvValueUnits;
      TextView tvValueUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnits == null) {
        break missingId;
      }

      id = R.id.vDesc;
      View vDesc = ViewBindings.findChildViewById(rootView, id);
      if (vDesc == null) {
        break missingId;
      }

      // This is the last check; reaching the line after it means every lookup in the block found
      // its view.
      id = R.id.vOverview;
      View vOverview = ViewBindings.findChildViewById(rootView, id);
      if (vOverview == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView unchecked. A root of another type that still contains
      // all the ids would pass every lookup and then fail here with ClassCastException.
      return new FragmentHealthDataDetailsBinding((NestedScrollView) rootView, barrierArticleTitle,
          barrierOverview1, barrierOverview2, barrierRangeLabels, btnAddData, btnShowMore, divider1,
          divider2, groupArticles, groupBloodGlucose, groupBodyComposition, groupHistoricalData,
          groupOverviewDesc, guideEnd, guideStart, ivCircularRange, ivCircularRangePointer, ivInfo,
          ivRange, ivRangeThumb, progressBar, rvArticles, rvHistoricalData, spacer1, spacer2,
          tvArticleTitle, tvCircularRange1, tvCircularRange2, tvDateOverview, tvDescDesc,
          tvDescReference, tvDescTitle, tvHistoricalDataTitle, tvLabel, tvLegend1, tvLegend2,
          tvLegend3, tvRange1, tvRange1Desc, tvRange2, tvRange2Desc, tvRange3, tvRange3Desc,
          tvTitleOverview, tvValue, tvValueUnits, vDesc, vOverview);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/entry form, for example a missing tvValue is reported under an id/tvValue
    // entry, which is easier to match to the layout than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown because the failure is a required view that came back null;
    // the message holds the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
