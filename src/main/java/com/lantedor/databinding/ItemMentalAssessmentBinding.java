/*
 * Binds item_mental_assessment, a CardView with a button, an arrow icon, two NestedScrollViews and
 * eight TextViews. inflate builds the tree and passes it to bind, which resolves all twelve
 * children in a fixed order before creating the holder, so callers work with the final fields and
 * never look views up again. The layout and ids resolve through com.lantedor.R, this package's R
 * class rather than the bookdoc one, so the layout and every id must exist there.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemMentalAssessmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnTakeAssessment;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Both scroll containers are required children, so the layout cannot drop either one without
   * bind failing.
   */
  @NonNull
  public final NestedScrollView nsvNotTakenDescription;

  @NonNull
  public final NestedScrollView nsvTakenResult;

  @NonNull
  public final TextView tvNotTakenDescription;

  @NonNull
  public final TextView tvNotTakenTitle;

  @NonNull
  public final TextView tvRetake;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTakenDate;

  @NonNull
  public final TextView tvTakenResult;

  @NonNull
  public final TextView tvTakenSubtitle;

  @NonNull
  public final TextView tvTakenTitle;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every field is
   * non-null.
   */
  private ItemMentalAssessmentBinding(@NonNull CardView rootView,
      @NonNull Button btnTakeAssessment, @NonNull ImageView ivArrow,
      @NonNull NestedScrollView nsvNotTakenDescription, @NonNull NestedScrollView nsvTakenResult,
      @NonNull TextView tvNotTakenDescription, @NonNull TextView tvNotTakenTitle,
      @NonNull TextView tvRetake, @NonNull TextView tvScore, @NonNull TextView tvTakenDate,
      @NonNull TextView tvTakenResult, @NonNull TextView tvTakenSubtitle,
      @NonNull TextView tvTakenTitle) {
    this.rootView = rootView;
    this.btnTakeAssessment = btnTakeAssessment;
    this.ivArrow = ivArrow;
    this.nsvNotTakenDescription = nsvNotTakenDescription;
    this.nsvTakenResult = nsvTakenResult;
    this.tvNotTakenDescription = tvNotTakenDescription;
    this.tvNotTakenTitle = tvNotTakenTitle;
    this.tvRetake = tvRetake;
    this.tvScore = tvScore;
    this.tvTakenDate = tvTakenDate;
    this.tvTakenResult = tvTakenResult;
    this.tvTakenSubtitle = tvTakenSubtitle;
    this.tvTakenTitle = tvTakenTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentalAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentalAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated CardView rather than the parent, which
    // bind's cast needs. The manual add follows only when attachToParent is set, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_mental_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentalAssessmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so when several views are missing the exception names
      // btn_take_assessment.
      id = R.id.btn_take_assessment;
      Button btnTakeAssessment = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeAssessment == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.nsv_not_taken_description;
      // The generic lookup does no type check at the call, so a view under this id that is not a
      // NestedScrollView throws ClassCastException here rather than the missing-id exception.
      NestedScrollView nsvNotTakenDescription = ViewBindings.findChildViewById(rootView, id);
      if (nsvNotTakenDescription == null) {
        break missingId;
      }

      id = R.id.nsv_taken_result;
      NestedScrollView nsvTakenResult = ViewBindings.findChildViewById(rootView, id);
      if (nsvTakenResult == null) {
        break missingId;
      }

      id = R.id.tv_not_taken_description;
      TextView tvNotTakenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTakenDescription == null) {
        break missingId;
      }

      id = R.id.tv_not_taken_title;
      TextView tvNotTakenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotTakenTitle == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = ViewBindings.findChildViewById(rootView, id);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_taken_date;
      TextView tvTakenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenDate == null) {
        break missingId;
      }

      id = R.id.tv_taken_result;
      TextView tvTakenResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenResult == null) {
        break missingId;
      }

      id = R.id.tv_taken_subtitle;
      TextView tvTakenSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_taken_title;
      TextView tvTakenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order. Many share the TextView type, so a swap would
      // compile yet bind text to the wrong field.
      return new ItemMentalAssessmentBinding((CardView) rootView, btnTakeAssessment, ivArrow,
          nsvNotTakenDescription, nsvTakenResult, tvNotTakenDescription, tvNotTakenTitle, tvRetake,
          tvScore, tvTakenDate, tvTakenResult, tvTakenSubtitle, tvTakenTitle);
    }
    // Reachable only through a break. For example, if tv_score is absent but the seven earlier
    // views exist, id is R.id.tv_score and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
