/*
 * Binds the team profile footer layout, a FrameLayout root holding a MaterialButton found by
 * R.id.btn_leave_team. inflate creates R.layout.item_team_profile_footer_content and hands the
 * root to bind. bind returns a holder with both references, or throws a NullPointerException
 * naming the id when the button is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;

public final class ItemTeamProfileFooterContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The button may sit at any depth under the root, because the lookup goes by id, not by
   * position.
   */
  @NonNull
  public final MaterialButton btnLeaveTeam;

  private ItemTeamProfileFooterContentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnLeaveTeam) {
    this.rootView = rootView;
    this.btnLeaveTeam = btnLeaveTeam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamProfileFooterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamProfileFooterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the FrameLayout root is returned; attaching afterwards with addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_profile_footer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamProfileFooterContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_leave_team;
      MaterialButton btnLeaveTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveTeam == null) {
        break missingId;
      }

      return new ItemTeamProfileFooterContentBinding((FrameLayout) rootView, btnLeaveTeam);
    }
    // getResourceName converts the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
