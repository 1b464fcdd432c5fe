/*
 * Maps the quiz tab layout to typed fields. These cover two RecyclerViews for available and
 * completed quizzes, an empty-state image and texts, ConstraintLayout helpers (Barrier, Group,
 * Guideline) and plain spacer Views. inflate builds the layout and bind resolves every child,
 * returning a binding only when all sixteen lookups succeed. The root is cast, not looked up, and
 * serves as both getRoot and scrollView. Setting a Group's visibility applies to the views it
 * references, so these fields act on whole sections of the screen.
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

public final class FragmentQuizTabBinding implements ViewBinding {
  /**
   * Same object as scrollView; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helper views. They are bound like any other
   * child and fail the same way if absent from the layout.
   */
  @NonNull
  public final Barrier barrierAvailableQuizzes;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final Group grpAvailableQuiz;

  @NonNull
  public final Group grpCompletedQuiz;

  @NonNull
  public final Group grpEmpty;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivSvgEmpty;

  @NonNull
  public final RecyclerView rvCompletedQuizzes;

  @NonNull
  public final RecyclerView rvQuizzes;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * spacingEmpty and spacingQuizzes are typed as plain View, so only View members are available on
   * them without a cast.
   */
  @NonNull
  public final View spacingEmpty;

  @NonNull
  public final View spacingQuizzes;

  @NonNull
  public final TextView tvDescEmpty;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmpty;

  private FragmentQuizTabBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierAvailableQuizzes, @NonNull Button btnViewAll,
      @NonNull Group grpAvailableQuiz, @NonNull Group grpCompletedQuiz, @NonNull Group grpEmpty,
      @NonNull Guideline guideLeft, @NonNull Guideline guideRight, @NonNull ImageView ivSvgEmpty,
      @NonNull RecyclerView rvCompletedQuizzes, @NonNull RecyclerView rvQuizzes,
      @NonNull NestedScrollView scrollView, @NonNull View spacingEmpty,
      @NonNull View spacingQuizzes, @NonNull TextView tvDescEmpty,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleEmpty) {
    this.rootView = rootView;
    this.barrierAvailableQuizzes = barrierAvailableQuizzes;
    this.btnViewAll = btnViewAll;
    this.grpAvailableQuiz = grpAvailableQuiz;
    this.grpCompletedQuiz = grpCompletedQuiz;
    this.grpEmpty = grpEmpty;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivSvgEmpty = ivSvgEmpty;
    this.rvCompletedQuizzes = rvCompletedQuizzes;
    this.rvQuizzes = rvQuizzes;
    this.scrollView = scrollView;
    this.spacingEmpty = spacingEmpty;
    this.spacingQuizzes = spacingQuizzes;
    this.tvDescEmpty = tvDescEmpty;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvTitle = tvTitle;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the root then has no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind wraps the layout root and never the parent. A true
    // attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quiz_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field-name order, which decides which id is reported when several are
      // absent. If both grp_empty and tv_title are missing, only grp_empty appears in the message.
      id = R.id.barrier_available_quizzes;
      Barrier barrierAvailableQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (barrierAvailableQuizzes == null) {
        break missingId;
      }

      id = R.id.btn_view_all;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.grp_available_quiz;
      Group grpAvailableQuiz = ViewBindings.findChildViewById(rootView, id);
      if (grpAvailableQuiz == null) {
        break missingId;
      }

      id = R.id.grp_completed_quiz;
      Group grpCompletedQuiz = ViewBindings.findChildViewById(rootView, id);
      if (grpCompletedQuiz == null) {
        break missingId;
      }

      id = R.id.grp_empty;
      Group grpEmpty = ViewBindings.findChildViewById(rootView, id);
      if (grpEmpty == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.iv_svg_empty;
      ImageView ivSvgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgEmpty == null) {
        break missingId;
      }

      id = R.id.rv_completed_quizzes;
      RecyclerView rvCompletedQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (rvCompletedQuizzes == null) {
        break missingId;
      }

      id = R.id.rv_quizzes;
      RecyclerView rvQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizzes == null) {
        break missingId;
      }

      // Not a lookup: findChildViewById searches only below rootView, so the root is taken
      // directly. A root that is not a NestedScrollView throws ClassCastException here, before the
      // remaining text views are checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.spacing_empty;
      View spacingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (spacingEmpty == null) {
        break missingId;
      }

      id = R.id.spacing_quizzes;
      View spacingQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (spacingQuizzes == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      TextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      TextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // rootView and scrollView receive the same object, so a caller may use either.
      return new FragmentQuizTabBinding((NestedScrollView) rootView, barrierAvailableQuizzes,
          btnViewAll, grpAvailableQuiz, grpCompletedQuiz, grpEmpty, guideLeft, guideRight,
          ivSvgEmpty, rvCompletedQuizzes, rvQuizzes, scrollView, spacingEmpty, spacingQuizzes,
          tvDescEmpty, tvHistoryTitle, tvTitle, tvTitleEmpty);
    }
    // Reached only through a break from the block above, with id still holding the failed lookup.
    // getResourceName resolves it against the root's resources and throws
    // Resources.NotFoundException if the id is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
