/*
 * Binds a layout whose views are placed straight into a caller-supplied parent. inflate adds the
 * layout's contents to that parent and then calls bind on the parent. bind then looks up
 * twenty-two views by ID beneath it, and each lookup must succeed before the next is tried. The
 * first lookup that fails ends the search with a NullPointerException naming the missing ID. On
 * success the views are stored in public final fields, and getRoot returns the view that was bound
 * rather than a new top-level view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutMentalHealthAssessmentResultBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in, so getRoot hands back the caller's own
   * container rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier barrierLabels;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references,
   * so one call on this field shows or hides several views at once.
   */
  @NonNull
  public final Group groupRangeEnd;

  @NonNull
  public final Group groupRangeStart;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  /**
   * The five label views and the five value views are separate numbered fields, so code that fills
   * them must name each one; there is no array or list to loop over.
   */
  @NonNull
  public final TextView tvRangeLabel1;

  @NonNull
  public final TextView tvRangeLabel2;

  @NonNull
  public final TextView tvRangeLabel3;

  @NonNull
  public final TextView tvRangeLabel4;

  @NonNull
  public final TextView tvRangeLabel5;

  @NonNull
  public final TextView tvRangeValue1;

  @NonNull
  public final TextView tvRangeValue2;

  @NonNull
  public final TextView tvRangeValue3;

  @NonNull
  public final TextView tvRangeValue4;

  @NonNull
  public final TextView tvRangeValue5;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so no field is null
   * once an instance exists.
   */
  private LayoutMentalHealthAssessmentResultBinding(@NonNull View rootView,
      @NonNull Barrier barrierLabels, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull Group groupRangeEnd,
      @NonNull Group groupRangeStart, @NonNull SeekBar seekbar, @NonNull TextView tvDesc,
      @NonNull TextView tvLevel, @NonNull TextView tvRangeLabel1, @NonNull TextView tvRangeLabel2,
      @NonNull TextView tvRangeLabel3, @NonNull TextView tvRangeLabel4,
      @NonNull TextView tvRangeLabel5, @NonNull TextView tvRangeValue1,
      @NonNull TextView tvRangeValue2, @NonNull TextView tvRangeValue3,
      @NonNull TextView tvRangeValue4, @NonNull TextView tvRangeValue5, @NonNull TextView tvScore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierLabels = barrierLabels;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.groupRangeEnd = groupRangeEnd;
    this.groupRangeStart = groupRangeStart;
    this.seekbar = seekbar;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvRangeLabel1 = tvRangeLabel1;
    this.tvRangeLabel2 = tvRangeLabel2;
    this.tvRangeLabel3 = tvRangeLabel3;
    this.tvRangeLabel4 = tvRangeLabel4;
    this.tvRangeLabel5 = tvRangeLabel5;
    this.tvRangeValue1 = tvRangeValue1;
    this.tvRangeValue2 = tvRangeValue2;
    this.tvRangeValue3 = tvRangeValue3;
    this.tvRangeValue4 = tvRangeValue4;
    this.tvRangeValue5 = tvRangeValue5;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMentalHealthAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflating, since there would be
    // nothing to attach the views to or to search afterwards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent and returns parent,
    // so its result is not needed here.
    inflater.inflate(R.layout.layout_mental_health_assessment_result, parent);
    // Binding the parent works because the views just inflated are now among its descendants.
    return bind(parent);
  }

  /**
   * Accepts any view whose descendants carry all twenty-two IDs, whether it came from inflate or
   * was built elsewhere.
   */
  @NonNull
  public static LayoutMentalHealthAssessmentResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID just missed;
      // for example, if tv_level is absent the message names tv_level even when later views are
      // missing too.
      id = R.id.barrier_labels;
      // The generic lookup result is cast to the declared type on assignment, so a view with the
      // right ID but the wrong class fails with ClassCastException instead of the missing-ID
      // message.
      Barrier barrierLabels = ViewBindings.findChildViewById(rootView, id);
      if (barrierLabels == null) {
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

      id = R.id.group_range_end;
      Group groupRangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (groupRangeEnd == null) {
        break missingId;
      }

      id = R.id.group_range_start;
      Group groupRangeStart = ViewBindings.findChildViewById(rootView, id);
      if (groupRangeStart == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_range_label_1;
      TextView tvRangeLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_range_label_2;
      TextView tvRangeLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_range_label_3;
      TextView tvRangeLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_range_label_4;
      TextView tvRangeLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_range_label_5;
      TextView tvRangeLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeLabel5 == null) {
        break missingId;
      }

      id = R.id.tv_range_value_1;
      TextView tvRangeValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue1 == null) {
        break missingId;
      }

      id = R.id.tv_range_value_2;
      TextView tvRangeValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue2 == null) {
        break missingId;
      }

      id = R.id.tv_range_value_3;
      TextView tvRangeValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue3 == null) {
        break missingId;
      }

      id = R.id.tv_range_value_4;
      TextView tvRangeValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue4 == null) {
        break missingId;
      }

      id = R.id.tv_range_value_5;
      TextView tvRangeValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeValue5 == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the arguments must stay in the
      // constructor's parameter order, because many share a type and a swap would still compile.
      return new LayoutMentalHealthAssessmentResultBinding(rootView, barrierLabels, divider1,
          divider2, divider3, divider4, groupRangeEnd, groupRangeStart, seekbar, tvDesc, tvLevel,
          tvRangeLabel1, tvRangeLabel2, tvRangeLabel3, tvRangeLabel4, tvRangeLabel5, tvRangeValue1,
          tvRangeValue2, tvRangeValue3, tvRangeValue4, tvRangeValue5, tvScore, tvTitle);
    }
    // Turns the numeric ID into its resource name so the message names the view, for example
    // "com.lantedor:id/tv_score".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a root lacking any required view always ends here with an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
