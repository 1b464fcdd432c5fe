/*
 * Exposes the dialog_team_medal_rules layout's close image button and two text views, rules and
 * title, as typed fields over a ConstraintLayout root. inflate builds the tree, and bind finds
 * each view. bind creates the binding only when all three exist, and otherwise throws a
 * NullPointerException that names the first absent id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogTeamMedalRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTitle;

  private DialogTeamMedalRulesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnDialogClose, @NonNull TextView tvRules, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.tvRules = tvRules;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamMedalRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamMedalRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent by hand after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_team_medal_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamMedalRulesBinding bind(@NonNull View rootView) {
    int id;
    // These ids are underscored (btn_dialog_close, tv_rules and tv_title) while the fields use
    // camel case, so an error names the underscored form, for example id/tv_rules when tvRules is
    // the first absent view.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type fails with a
      // ClassCastException.
      return new DialogTeamMedalRulesBinding((ConstraintLayout) rootView, btnDialogClose, tvRules, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
