/*
 * Binds the views of fragment_atw_quiz_answer_correct, whose top view is a ConstraintLayout, to
 * six typed fields. inflate creates the layout and hands its root to bind. bind resolves each
 * child id in turn and either returns a complete binding or throws, naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwQuizAnswerCorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivMascotRunning;

  @NonNull
  public final AppCompatImageView ivQuizPoint;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvOps;

  @NonNull
  public final AppCompatTextView tvQuizPoint;

  /**
   * Private: only bind constructs this, after confirming that each of the six child views exists.
   */
  private FragmentAtwQuizAnswerCorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull AppCompatImageView ivMascotRunning,
      @NonNull AppCompatImageView ivQuizPoint, @NonNull AppCompatTextView tvErrorMsg,
      @NonNull AppCompatTextView tvOps, @NonNull AppCompatTextView tvQuizPoint) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivMascotRunning = ivMascotRunning;
    this.ivQuizPoint = ivQuizPoint;
    this.tvErrorMsg = tvErrorMsg;
    this.tvOps = tvOps;
    this.tvQuizPoint = tvQuizPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwQuizAnswerCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned root is the layout's own view, then attaches
   * it with addView when asked. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentAtwQuizAnswerCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atw_quiz_answer_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwQuizAnswerCorrectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in a fixed order. On a miss, break leaves id at the missing id so the code
    // after the block can report it.
    missingId: {
      // Here the button's id is btnAction, whereas the journey layout binds the same field name
      // from btn_action.
      id = R.id.btnAction;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_mascot_running;
      AppCompatImageView ivMascotRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivMascotRunning == null) {
        break missingId;
      }

      id = R.id.iv_quiz_point;
      AppCompatImageView ivQuizPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivQuizPoint == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      AppCompatTextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_ops;
      AppCompatTextView tvOps = ViewBindings.findChildViewById(rootView, id);
      if (tvOps == null) {
        break missingId;
      }

      id = R.id.tv_quiz_point;
      AppCompatTextView tvQuizPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizPoint == null) {
        break missingId;
      }

      // The cast succeeds only when the root passed to bind is a ConstraintLayout; otherwise
      // ClassCastException is thrown even though all ids are present.
      return new FragmentAtwQuizAnswerCorrectBinding((ConstraintLayout) rootView, btnAction,
          ivMascotRunning, ivQuizPoint, tvErrorMsg, tvOps, tvQuizPoint);
    }
    // Builds the message from the full resource name of the first absent id. For example, if only
    // tv_quiz_point is missing, the message names tv_quiz_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
