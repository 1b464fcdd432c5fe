/*
 * Binds the fragment_team_challenge_activity_log layout, a LinearLayout root holding an included
 * toolbar, a RecyclerView, a NestedScrollView and a title TextView. Both inflate overloads pass
 * the inflated root to bind, which resolves each id in order and returns an instance only when all
 * four are present. The toolbar is exposed not as a raw view but as a
 * ViewSettingsToolbarWhiteBinding built from the included view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTeamChallengeActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built in bind from the view with id includedToolbar, so that view's children are reached
   * through this nested binding.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final RecyclerView rvActivityLog;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, with every argument already resolved.
   */
  private FragmentTeamChallengeActivityLogBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar,
      @NonNull RecyclerView rvActivityLog, @NonNull NestedScrollView svContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.rvActivityLog = rvActivityLog;
    this.svContainer = svContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChallengeActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChallengeActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built. Attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_challenge_activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChallengeActivityLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.includedToolbar;
      // Fetched as a plain View and handed to the nested bind. A miss here is reported under
      // includedToolbar before the nested binding is ever built.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // rvActivityLog, svContainer or tvTitle are checked.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.rvActivityLog;
      RecyclerView rvActivityLog = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityLog == null) {
        break missingId;
      }

      id = R.id.svContainer;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all four views resolve; a root of another
      // class throws ClassCastException here.
      return new FragmentTeamChallengeActivityLogBinding((LinearLayout) rootView,
          binding_includedToolbar, rvActivityLog, svContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
