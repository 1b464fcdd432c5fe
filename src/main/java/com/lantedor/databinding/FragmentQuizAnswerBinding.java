/*
 * Holds typed references to the views of the quiz answer layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads build the layout and hand its root to bind. bind
 * finds each required child by id and stops at the first one that is missing, throwing with that
 * id's resource name. The root must be a NestedScrollView. getRoot returns it and scrollView
 * exposes it, so both refer to the same object. Every field is final and set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentQuizAnswerBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which is typed as NestedScrollView so no cast
   * is needed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvQuestionTitle;

  private FragmentQuizAnswerBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideEnd,
      @NonNull Guideline guideStart, @NonNull ImageView ivImage, @NonNull RecyclerView rvAnswers,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvQuestionCount,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivImage = ivImage;
    this.rvAnswers = rvAnswers;
    this.scrollView = scrollView;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root itself. A given parent
    // only supplies layout params, and attaching is done by the addView below. If attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_answers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      // The root itself serves as scrollView rather than a child lookup; the cast throws
      // ClassCastException if the layout's root is another type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_question_count;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      return new FragmentQuizAnswerBinding((NestedScrollView) rootView, clContent, guideEnd,
          guideStart, ivImage, rvAnswers, scrollView, tvQuestionCount, tvQuestionTitle);
    }
    // Reached only through a break, with id holding the first id not found. If iv_image is
    // missing, the message names it and later lookups such as rv_answers are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
