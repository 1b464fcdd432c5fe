/*
 * Holds typed references to the views of the appeal challenge layout, built either by inflating
 * that layout or by binding an already inflated root. bind looks up the button, the warning icon
 * and two text views by id, in order, and throws NullPointerException naming the first one
 * missing. The root itself doubles as cLAntiCheat, so getRoot() and cLAntiCheat return the same
 * ConstraintLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutStepsAppealChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAppeal;

  @NonNull
  public final ConstraintLayout cLAntiCheat;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvAntiCheatSubtitle;

  @NonNull
  public final TextView tvAntiCheatTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * cLAntiCheat.
   */
  private LayoutStepsAppealChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAppeal, @NonNull ConstraintLayout cLAntiCheat,
      @NonNull ImageView ivWarning, @NonNull TextView tvAntiCheatSubtitle,
      @NonNull TextView tvAntiCheatTitle) {
    this.rootView = rootView;
    this.btnAppeal = btnAppeal;
    this.cLAntiCheat = cLAntiCheat;
    this.ivWarning = ivWarning;
    this.tvAntiCheatSubtitle = tvAntiCheatSubtitle;
    this.tvAntiCheatTitle = tvAntiCheatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStepsAppealChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStepsAppealChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. addView below does the attaching, and a
    // null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_steps_appeal_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStepsAppealChallengeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can report which view failed.
      id = R.id.btnAppeal;
      AppCompatButton btnAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnAppeal == null) {
        break missingId;
      }

      // There is no lookup and no missing-id case for this field because it is the root itself.
      // The cast throws ClassCastException for any other root type before the remaining children
      // are checked.
      ConstraintLayout cLAntiCheat = (ConstraintLayout) rootView;

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvAntiCheatSubtitle;
      TextView tvAntiCheatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAntiCheatSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAntiCheatTitle;
      TextView tvAntiCheatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAntiCheatTitle == null) {
        break missingId;
      }

      return new LayoutStepsAppealChallengeBinding((ConstraintLayout) rootView, btnAppeal,
          cLAntiCheat, ivWarning, tvAntiCheatSubtitle, tvAntiCheatTitle);
    }
    // Reached only through a break, at which point id still holds the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
