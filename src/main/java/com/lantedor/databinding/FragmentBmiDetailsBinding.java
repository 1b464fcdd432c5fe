/*
 * Binds the views of the fragment_bmi_details layout to typed, final fields so callers can reach
 * each child without doing their own lookups. The inflate overloads turn the layout into a view
 * tree and pass its root to bind. bind finds every required child by id and throws at the first
 * one that is missing; otherwise it hands all of them to the private constructor in a single call.
 * The resulting object holds only view references and keeps no other state. Its root is a
 * NestedScrollView, returned by getRoot and also stored as scrollViewParent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.ui.customComponents.TextToggleSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Instances come only from bind, because the constructor is private. Every field therefore points
 * to a view that existed under the root when bind ran, and that is what keeps the NonNull
 * annotations true.
 */
public final class FragmentBmiDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind stores this same object in scrollViewParent as
   * well, so the two fields always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The five Barrier fields are ConstraintLayout helpers that place themselves at the outer edge
   * of the views they reference. They show no content, but bind still requires each one, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierArticleTitle;

  @NonNull
  public final Barrier barrierBmiClassification;

  @NonNull
  public final Barrier barrierBmiLabels;

  @NonNull
  public final Barrier barrierOverview1;

  @NonNull
  public final Barrier barrierOverview2;

  /**
   * The declared type is the type bind's lookup result is cast to. If the layout changes this view
   * to a class that is not a TextView, bind fails with a ClassCastException rather than the
   * missing-view error. btnShowMore, by contrast, must be a MaterialButton.
   */
  @NonNull
  public final TextView btnAddData;

  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The dividers are typed as plain View, so a view of any class with the matching id satisfies
   * the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View dividerOverview1;

  @NonNull
  public final View dividerSpec;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Setting
   * visibility on this one field therefore changes several views at once.
   */
  @NonNull
  public final Group groupArticles;

  /**
   * The two Guidelines mark fixed positions that other views are constrained to. Like the
   * barriers, they are bound only so the layout can be checked and reached from code.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivBmiRanges;

  @NonNull
  public final ImageView ivBmiThumb;

  @NonNull
  public final ImageView ivIdealWeight;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * This class only looks up the two RecyclerViews and sets nothing on them.
   */
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RecyclerView rvBmi;

  /**
   * Not found by id: bind fills this field by casting the root it was given, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollViewParent;

  @NonNull
  public final View spacer1;

  @NonNull
  public final View spacer2;

  /**
   * Typed as the app's own TextToggleSwitch, so the layout must use that class or a subclass for
   * this id, or bind fails on the cast.
   */
  @NonNull
  public final TextToggleSwitch toggleBmiClassification;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvBmiClassificationTitle;

  @NonNull
  public final TextView tvBmiDescDesc;

  @NonNull
  public final TextView tvBmiDescReference;

  @NonNull
  public final TextView tvBmiDescTitle;

  @NonNull
  public final TextView tvBmiLabel;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvBmiValueUnits;

  @NonNull
  public final TextView tvDateOverview;

  @NonNull
  public final TextView tvHistoricalDataTitle;

  @NonNull
  public final TextView tvIdealWeight;

  @NonNull
  public final TextView tvIdealWeightTitle;

  /**
   * Six legend TextViews, each looked up separately; bind stops at the first of the six that is
   * missing.
   */
  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  @NonNull
  public final TextView tvLegend3;

  @NonNull
  public final TextView tvLegend4;

  @NonNull
  public final TextView tvLegend5;

  @NonNull
  public final TextView tvLegend6;

  /**
   * Six range TextViews, bound the same way as the legends, in order from 1 to 6.
   */
  @NonNull
  public final TextView tvRange1;

  @NonNull
  public final TextView tvRange2;

  @NonNull
  public final TextView tvRange3;

  @NonNull
  public final TextView tvRange4;

  @NonNull
  public final TextView tvRange5;

  @NonNull
  public final TextView tvRange6;

  @NonNull
  public final TextView tvTitleOverview;

  @NonNull
  public final TextView tvWeightHeight;

  @NonNull
  public final TextView tvWeightToGo;

  /**
   * Typed as plain View and looked up last in bind. A layout that lacks only this view still
   * fails, after all the other lookups have succeeded.
   */
  @NonNull
  public final View vBmiDesc;

  /**
   * Only assigns fields; it does no checks of its own and relies on bind having rejected nulls
   * first. The parameter order must match the argument list at the end of bind. Many neighbours
   * share a type, for example the twelve legend and range TextViews, so a swap would compile yet
   * wire the wrong views.
   */
  private FragmentBmiDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierArticleTitle, @NonNull Barrier barrierBmiClassification,
      @NonNull Barrier barrierBmiLabels, @NonNull Barrier barrierOverview1,
      @NonNull Barrier barrierOverview2, @NonNull TextView btnAddData,
      @NonNull MaterialButton btnShowMore, @NonNull ConstraintLayout clContent,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View dividerOverview1,
      @NonNull View dividerSpec, @NonNull Group groupArticles, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView ivBmiRanges, @NonNull ImageView ivBmiThumb,
      @NonNull ImageView ivIdealWeight, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView rvArticles, @NonNull RecyclerView rvBmi,
      @NonNull NestedScrollView scrollViewParent, @NonNull View spacer1, @NonNull View spacer2,
      @NonNull TextToggleSwitch toggleBmiClassification, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvBmiClassificationTitle, @NonNull TextView tvBmiDescDesc,
      @NonNull TextView tvBmiDescReference, @NonNull TextView tvBmiDescTitle,
      @NonNull TextView tvBmiLabel, @NonNull TextView tvBmiValue,
      @NonNull TextView tvBmiValueUnits, @NonNull TextView tvDateOverview,
      @NonNull TextView tvHistoricalDataTitle, @NonNull TextView tvIdealWeight,
      @NonNull TextView tvIdealWeightTitle, @NonNull TextView tvLegend1,
      @NonNull TextView tvLegend2, @NonNull TextView tvLegend3, @NonNull TextView tvLegend4,
      @NonNull TextView tvLegend5, @NonNull TextView tvLegend6, @NonNull TextView tvRange1,
      @NonNull TextView tvRange2, @NonNull TextView tvRange3, @NonNull TextView tvRange4,
      @NonNull TextView tvRange5, @NonNull TextView tvRange6, @NonNull TextView tvTitleOverview,
      @NonNull TextView tvWeightHeight, @NonNull TextView tvWeightToGo, @NonNull View vBmiDesc) {
    this.rootView = rootView;
    this.barrierArticleTitle = barrierArticleTitle;
    this.barrierBmiClassification = barrierBmiClassification;
    this.barrierBmiLabels = barrierBmiLabels;
    this.barrierOverview1 = barrierOverview1;
    this.barrierOverview2 = barrierOverview2;
    this.btnAddData = btnAddData;
    this.btnShowMore = btnShowMore;
    this.clContent = clContent;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dividerOverview1 = dividerOverview1;
    this.dividerSpec = dividerSpec;
    this.groupArticles = groupArticles;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivBmiRanges = ivBmiRanges;
    this.ivBmiThumb = ivBmiThumb;
    this.ivIdealWeight = ivIdealWeight;
    this.progressBar = progressBar;
    this.rvArticles = rvArticles;
    this.rvBmi = rvBmi;
    this.scrollViewParent = scrollViewParent;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
    this.toggleBmiClassification = toggleBmiClassification;
    this.tvArticleTitle = tvArticleTitle;
    this.tvBmiClassificationTitle = tvBmiClassificationTitle;
    this.tvBmiDescDesc = tvBmiDescDesc;
    this.tvBmiDescReference = tvBmiDescReference;
    this.tvBmiDescTitle = tvBmiDescTitle;
    this.tvBmiLabel = tvBmiLabel;
    this.tvBmiValue = tvBmiValue;
    this.tvBmiValueUnits = tvBmiValueUnits;
    this.tvDateOverview = tvDateOverview;
    this.tvHistoricalDataTitle = tvHistoricalDataTitle;
    this.tvIdealWeight = tvIdealWeight;
    this.tvIdealWeightTitle = tvIdealWeightTitle;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.tvLegend3 = tvLegend3;
    this.tvLegend4 = tvLegend4;
    this.tvLegend5 = tvLegend5;
    this.tvLegend6 = tvLegend6;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvRange3 = tvRange3;
    this.tvRange4 = tvRange4;
    this.tvRange5 = tvRange5;
    this.tvRange6 = tvRange6;
    this.tvTitleOverview = tvTitleOverview;
    this.tvWeightHeight = tvWeightHeight;
    this.tvWeightToGo = tvWeightToGo;
    this.vBmiDesc = vBmiDesc;
  }

  /**
   * Meets the ViewBinding contract by returning the NestedScrollView that bind received. The
   * narrower return type lets callers use its scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With a null parent, LayoutInflater has no container to
   * build layout params from, so the root's layout_ attributes in the XML take no effect until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentBmiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws a NullPointerException. When attachToParent is false, parent may be
   * null.
   */
  @NonNull
  public static FragmentBmiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. The inflater then returns the new layout root rather
    // than parent, which is what bind needs. A non-null parent still supplies the layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_bmi_details, parent, false);
    if (attachToParent) {
      // The root is attached by hand only after inflation, so it already carries the layout params
      // built from parent.
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate. rootView must be
   * a NestedScrollView; otherwise the casts further down throw a ClassCastException.
   */
  @NonNull
  public static FragmentBmiDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported below.
    int id;
    // The lookups follow the fixed order of the fields, and only the first missing view is
    // reported. For example, if tv_range_2 and tv_range_5 are both absent, the block exits at
    // tv_range_2 and the error names only that one.
    missingId: {
      // id is assigned before each search so that, after a break, it holds the id of the view that
      // failed.
      id = R.id.barrierArticleTitle;
      // ViewBindings.findChildViewById searches the root's children for the id and returns null
      // when nothing matches, rather than throwing. That null is what the check below turns into a
      // break.
      Barrier barrierArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierArticleTitle == null) {
        break missingId;
      }

      id = R.id.barrierBmiClassification;
      Barrier barrierBmiClassification = ViewBindings.findChildViewById(rootView, id);
      if (barrierBmiClassification == null) {
        break missingId;
      }

      id = R.id.barrier_bmi_labels;
      Barrier barrierBmiLabels = ViewBindings.findChildViewById(rootView, id);
      if (barrierBmiLabels == null) {
        break missingId;
      }

      id = R.id.barrier_overview_1;
      Barrier barrierOverview1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierOverview1 == null) {
        break missingId;
      }

      id = R.id.barrier_overview_2;
      Barrier barrierOverview2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierOverview2 == null) {
        break missingId;
      }

      id = R.id.btn_add_data;
      TextView btnAddData = ViewBindings.findChildViewById(rootView, id);
      if (btnAddData == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      MaterialButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider_overview_1;
      View dividerOverview1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerOverview1 == null) {
        break missingId;
      }

      id = R.id.dividerSpec;
      View dividerSpec = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpec == null) {
        break missingId;
      }

      id = R.id.groupArticles;
      Group groupArticles = ViewBindings.findChildViewById(rootView, id);
      if (groupArticles == null) {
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

      id = R.id.iv_bmi_ranges;
      ImageView ivBmiRanges = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiRanges == null) {
        break missingId;
      }

      id = R.id.iv_bmi_thumb;
      ImageView ivBmiThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiThumb == null) {
        break missingId;
      }

      id = R.id.ivIdealWeight;
      ImageView ivIdealWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivIdealWeight == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.rv_bmi;
      RecyclerView rvBmi = ViewBindings.findChildViewById(rootView, id);
      if (rvBmi == null) {
        break missingId;
      }

      // Not checked for null and not looked up by id. The root itself is cast, so a root of
      // another class fails here with a ClassCastException before the spacer lookups run. Its
      // position between rvBmi and spacer1 follows the order of the fields.
      NestedScrollView scrollViewParent = (NestedScrollView) rootView;

      id = R.id.spacer_1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      View spacer2 = ViewBindings.findChildViewById(rootView, id);
      if (spacer2 == null) {
        break missingId;
      }

      id = R.id.toggleBmiClassification;
      TextToggleSwitch toggleBmiClassification = ViewBindings.findChildViewById(rootView, id);
      if (toggleBmiClassification == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvBmiClassificationTitle;
      TextView tvBmiClassificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiClassificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_bmi_desc_desc;
      TextView tvBmiDescDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDescDesc == null) {
        break missingId;
      }

      id = R.id.tv_bmi_desc_reference;
      TextView tvBmiDescReference = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDescReference == null) {
        break missingId;
      }

      id = R.id.tv_bmi_desc_title;
      TextView tvBmiDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_bmi_label;
      TextView tvBmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiLabel == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value_units;
      TextView tvBmiValueUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValueUnits == null) {
        break missingId;
      }

      id = R.id.tv_date_overview;
      TextView tvDateOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOverview == null) {
        break missingId;
      }

      id = R.id.tv_historical_data_title;
      TextView tvHistoricalDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalDataTitle == null) {
        break missingId;
      }

      id = R.id.tvIdealWeight;
      TextView tvIdealWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvIdealWeight == null) {
        break missingId;
      }

      id = R.id.tvIdealWeightTitle;
      TextView tvIdealWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdealWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_legend_1;
      TextView tvLegend1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend1 == null) {
        break missingId;
      }

      id = R.id.tv_legend_2;
      TextView tvLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend2 == null) {
        break missingId;
      }

      id = R.id.tv_legend_3;
      TextView tvLegend3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend3 == null) {
        break missingId;
      }

      id = R.id.tv_legend_4;
      TextView tvLegend4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend4 == null) {
        break missingId;
      }

      id = R.id.tv_legend_5;
      TextView tvLegend5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend5 == null) {
        break missingId;
      }

      id = R.id.tv_legend_6;
      TextView tvLegend6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend6 == null) {
        break missingId;
      }

      id = R.id.tv_range_1;
      TextView tvRange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange1 == null) {
        break missingId;
      }

      id = R.id.tv_range_2;
      TextView tvRange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange2 == null) {
        break missingId;
      }

      id = R.id.tv_range_3;
      TextView tvRange3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange3 == null) {
        break missingId;
      }

      id = R.id.tv_range_4;
      TextView tvRange4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange4 == null) {
        break missingId;
      }

      id = R.id.tv_range_5;
      TextView tvRange5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange5 == null) {
        break missingId;
      }

      id = R.id.tv_range_6;
      TextView tvRange6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange6 == null) {
        break missingId;
      }

      id = R.id.tv_title_overview;
      TextView tvTitleOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOverview == null) {
        break missingId;
      }

      id = R.id.tvWeightHeight;
      TextView tvWeightHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHeight == null) {
        break missingId;
      }

      id = R.id.tvWeightToGo;
      TextView tvWeightToGo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightToGo == null) {
        break missingId;
      }

      id = R.id.v_bmi_desc;
      View vBmiDesc = ViewBindings.findChildViewById(rootView, id);
      if (vBmiDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and scrollViewParent receive the same object.
      return new FragmentBmiDetailsBinding((NestedScrollView) rootView, barrierArticleTitle,
          barrierBmiClassification, barrierBmiLabels, barrierOverview1, barrierOverview2,
          btnAddData, btnShowMore, clContent, divider1, divider2, divider3, divider4, divider5,
          dividerOverview1, dividerSpec, groupArticles, guideEnd, guideStart, ivBmiRanges,
          ivBmiThumb, ivIdealWeight, progressBar, rvArticles, rvBmi, scrollViewParent, spacer1,
          spacer2, toggleBmiClassification, tvArticleTitle, tvBmiClassificationTitle, tvBmiDescDesc,
          tvBmiDescReference, tvBmiDescTitle, tvBmiLabel, tvBmiValue, tvBmiValueUnits, tvDateOverview,
          tvHistoricalDataTitle, tvIdealWeight, tvIdealWeightTitle, tvLegend1, tvLegend2, tvLegend3,
          tvLegend4, tvLegend5, tvLegend6, tvRange1, tvRange2, tvRange3, tvRange4, tvRange5,
          tvRange6, tvTitleOverview, tvWeightHeight, tvWeightToGo, vBmiDesc);
    }
    // getResourceName returns the name in the form package:type/entry. For a missing tv_range_2,
    // the name ends in id/tv_range_2, which makes the message readable instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException. Code that wants to catch this case
    // must catch that type, not a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
