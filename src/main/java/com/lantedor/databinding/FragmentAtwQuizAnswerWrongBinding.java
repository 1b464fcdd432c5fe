/*
 * Gives typed access to the four child views of fragment_atw_quiz_answer_wrong plus its
 * ConstraintLayout root. An instance comes from inflate followed by bind, or from bind alone on an
 * existing tree. bind either fills every field or throws for the first id it cannot find.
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

public final class FragmentAtwQuizAnswerWrongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView ivMascotRunning;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvOps;

  /**
   * Reachable only from bind, which has already checked that none of these views is null.
   */
  private FragmentAtwQuizAnswerWrongBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull AppCompatImageView ivMascotRunning,
      @NonNull AppCompatTextView tvErrorMsg, @NonNull AppCompatTextView tvOps) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivMascotRunning = ivMascotRunning;
    this.tvErrorMsg = tvErrorMsg;
    this.tvOps = tvOps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwQuizAnswerWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. Attaching is done with addView after
   * inflating with attachToRoot false, so that the root view itself is returned.
   */
  @NonNull
  public static FragmentAtwQuizAnswerWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atw_quiz_answer_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwQuizAnswerWrongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btnAction, iv_mascot_running, tvErrorMsg, tv_ops. The first one not
    // found ends the block with id still set to it.
    missingId: {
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

      // The cast to ConstraintLayout is the only check made on the root's own type.
      return new FragmentAtwQuizAnswerWrongBinding((ConstraintLayout) rootView, btnAction,
          ivMascotRunning, tvErrorMsg, tvOps);
    }
    // Reports the missing view by its resource name. For example, a layout that lacks tv_ops but
    // has the other three yields the name of tv_ops in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
