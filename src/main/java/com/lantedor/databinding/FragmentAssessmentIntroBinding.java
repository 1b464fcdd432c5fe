/*
 * Binds the fragment_assessment_intro layout, a NestedScrollView holding an image, a title and
 * description, and question-count and time text views positioned with a barrier. inflate creates
 * the tree and passes its root to bind. bind finds six children by id in a fixed order and throws
 * a NullPointerException naming the first absent one. The result exposes those views as final
 * fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAssessmentIntroBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to NestedScrollView only after all six
   * children are found.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A Barrier is a positioning helper that draws nothing, but its id is still required by bind.
   */
  @NonNull
  public final Barrier barrierTitleStuff;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final TextView tvAssessmentDesc;

  @NonNull
  public final TextView tvAssessmentTitle;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvTimeTaken;

  /**
   * Private, so every instance comes from bind with all six children already confirmed present.
   */
  private FragmentAssessmentIntroBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierTitleStuff, @NonNull ImageView ivSvg,
      @NonNull TextView tvAssessmentDesc, @NonNull TextView tvAssessmentTitle,
      @NonNull TextView tvQuestionCount, @NonNull TextView tvTimeTaken) {
    this.rootView = rootView;
    this.barrierTitleStuff = barrierTitleStuff;
    this.ivSvg = ivSvg;
    this.tvAssessmentDesc = tvAssessmentDesc;
    this.tvAssessmentTitle = tvAssessmentTitle;
    this.tvQuestionCount = tvQuestionCount;
    this.tvTimeTaken = tvTimeTaken;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters, and attachment happens explicitly
    // afterwards. attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_assessment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if barrier_title_stuff, iv_svg and tv_assessment_desc resolve but
    // tv_assessment_title does not, id holds R.id.tv_assessment_title at the break. The two
    // remaining text views are never looked up.
    missingId: {
      id = R.id.barrier_title_stuff;
      Barrier barrierTitleStuff = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleStuff == null) {
        break missingId;
      }

      id = R.id.iv_svg;
      ImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      id = R.id.tv_assessment_desc;
      TextView tvAssessmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentDesc == null) {
        break missingId;
      }

      id = R.id.tv_assessment_title;
      TextView tvAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_time_taken;
      TextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      return new FragmentAssessmentIntroBinding((NestedScrollView) rootView, barrierTitleStuff,
          ivSvg, tvAssessmentDesc, tvAssessmentTitle, tvQuestionCount, tvTimeTaken);
    }
    // getResourceName gives the package:type/entry form of the leftover id, which the exception
    // message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
