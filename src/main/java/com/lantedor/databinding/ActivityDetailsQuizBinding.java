/*
 * Binds the activity_details_quiz layout to eleven typed view references, held alongside its
 * RelativeLayout root. inflate creates the tree and then calls bind. bind looks up each view by id
 * in a fixed order and builds the instance through the private constructor only when all eleven
 * are present. The first missing id aborts the whole bind, so no partly filled binding is ever
 * returned. Every field is final and set once, which ties a binding to the tree it was built from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityDetailsQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout quizAnswer;

  @NonNull
  public final TableRow quizAnswerNumber1;

  @NonNull
  public final TableRow quizAnswerNumber2;

  @NonNull
  public final ImageView quizBackground;

  @NonNull
  public final TextView quizError;

  @NonNull
  public final TextView quizQuestion;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityDetailsQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerTitle, @NonNull FrameLayout flToolbar, @NonNull ImageView leftIcon,
      @NonNull LinearLayout quizAnswer, @NonNull TableRow quizAnswerNumber1,
      @NonNull TableRow quizAnswerNumber2, @NonNull ImageView quizBackground,
      @NonNull TextView quizError, @NonNull TextView quizQuestion, @NonNull TextView quizTitle,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.flToolbar = flToolbar;
    this.leftIcon = leftIcon;
    this.quizAnswer = quizAnswer;
    this.quizAnswerNumber1 = quizAnswerNumber1;
    this.quizAnswerNumber2 = quizAnswerNumber2;
    this.quizBackground = quizBackground;
    this.quizError = quizError;
    this.quizQuestion = quizQuestion;
    this.quizTitle = quizTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build layout params for
    // the root; use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attachToParent is true, so the call returns the new
    // root itself, which bind requires; the attaching is done next by addView, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_details_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsQuizBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the view that was absent;
    // when several views are missing, the order of these steps decides which one is reported.
    missingId: {
      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      // Example: if centerTitle is found but fl_toolbar is not, the break leaves id at
      // R.id.fl_toolbar, and the message ends with that entry name.
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.quizAnswer;
      LinearLayout quizAnswer = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswer == null) {
        break missingId;
      }

      id = R.id.quizAnswerNumber1;
      TableRow quizAnswerNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswerNumber1 == null) {
        break missingId;
      }

      id = R.id.quizAnswerNumber2;
      TableRow quizAnswerNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswerNumber2 == null) {
        break missingId;
      }

      id = R.id.quizBackground;
      ImageView quizBackground = ViewBindings.findChildViewById(rootView, id);
      if (quizBackground == null) {
        break missingId;
      }

      id = R.id.quizError;
      TextView quizError = ViewBindings.findChildViewById(rootView, id);
      if (quizError == null) {
        break missingId;
      }

      id = R.id.quizQuestion;
      TextView quizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestion == null) {
        break missingId;
      }

      id = R.id.quizTitle;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here, after all the lookups have passed.
      return new ActivityDetailsQuizBinding((RelativeLayout) rootView, centerTitle, flToolbar,
          leftIcon, quizAnswer, quizAnswerNumber1, quizAnswerNumber2, quizBackground, quizError,
          quizQuestion, quizTitle, scrollView);
    }
    // getResourceName returns the package:type/entry form, for example <package>:id/scroll_view
    // when only the scroll view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
