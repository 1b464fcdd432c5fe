/*
 * Binds the see-all footer layout, a FrameLayout root holding one MaterialButton. inflate creates
 * R.layout.item_team_challenge_member_footer_see_all and calls bind, which finds the button by
 * R.id.btn_see_all. bind returns a holder with both references, or, if the button is absent,
 * throws a NullPointerException whose message carries that id's resource name.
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

public final class ItemTeamChallengeMemberFooterSeeAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.btn_see_all at any depth under the root. The field name drops the underscores
   * used in the id.
   */
  @NonNull
  public final MaterialButton btnSeeAll;

  private ItemTeamChallengeMemberFooterSeeAllBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSeeAll) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamChallengeMemberFooterSeeAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamChallengeMemberFooterSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this returns the FrameLayout itself; when attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_team_challenge_member_footer_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamChallengeMemberFooterSeeAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_see_all;
      MaterialButton btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      // bind casts to FrameLayout, so it accepts only a root whose runtime class is FrameLayout or
      // a subclass of it.
      return new ItemTeamChallengeMemberFooterSeeAllBinding((FrameLayout) rootView, btnSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
