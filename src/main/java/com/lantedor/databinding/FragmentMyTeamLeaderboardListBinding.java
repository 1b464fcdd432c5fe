/*
 * Binds the team leaderboard list layout. Its ConstraintLayout root holds a RecyclerView and four
 * included sub-layouts, and each sub-layout is exposed as its own binding object rather than as a
 * raw view. inflate builds the tree and hands it to bind. bind checks each child by ID in order
 * and passes each included layout's view to that layout's own bind. The instance is constructed
 * only after all of these steps finish.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentMyTeamLeaderboardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not found by ID: bind casts the root itself into it, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coordParent;

  /**
   * Binding of an included sub-layout. The views inside it are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final AppbarChallengeBinding includedAppbar;

  @NonNull
  public final LayoutMyTeamFilterBinding layoutMyTeamFilter;

  @NonNull
  public final LayoutTeamLeaderboardFilterBinding layoutTeamLeaderboardFilter;

  @NonNull
  public final ItemChallengeLeaderboardV2FloatingBinding layoutUser;

  @NonNull
  public final RecyclerView rvLeaderboard;

  /**
   * Private; instances come only from bind, once every child and nested binding exists.
   */
  private FragmentMyTeamLeaderboardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordParent, @NonNull AppbarChallengeBinding includedAppbar,
      @NonNull LayoutMyTeamFilterBinding layoutMyTeamFilter,
      @NonNull LayoutTeamLeaderboardFilterBinding layoutTeamLeaderboardFilter,
      @NonNull ItemChallengeLeaderboardV2FloatingBinding layoutUser,
      @NonNull RecyclerView rvLeaderboard) {
    this.rootView = rootView;
    this.coordParent = coordParent;
    this.includedAppbar = includedAppbar;
    this.layoutMyTeamFilter = layoutMyTeamFilter;
    this.layoutTeamLeaderboardFilter = layoutTeamLeaderboardFilter;
    this.layoutUser = layoutUser;
    this.rvLeaderboard = rvLeaderboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamLeaderboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it. A true attachToParent needs
    // a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my_team_leaderboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamLeaderboardListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-ID message.
      ConstraintLayout coordParent = (ConstraintLayout) rootView;

      id = R.id.included_appbar;
      View includedAppbar = ViewBindings.findChildViewById(rootView, id);
      if (includedAppbar == null) {
        break missingId;
      }
      // An exception from AppbarChallengeBinding.bind propagates from this line, before any of the
      // remaining IDs here are checked.
      AppbarChallengeBinding binding_includedAppbar = AppbarChallengeBinding.bind(includedAppbar);

      id = R.id.layout_my_team_filter;
      View layoutMyTeamFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTeamFilter == null) {
        break missingId;
      }
      LayoutMyTeamFilterBinding binding_layoutMyTeamFilter = LayoutMyTeamFilterBinding.bind(layoutMyTeamFilter);

      id = R.id.layout_team_leaderboard_filter;
      View layoutTeamLeaderboardFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamLeaderboardFilter == null) {
        break missingId;
      }
      LayoutTeamLeaderboardFilterBinding binding_layoutTeamLeaderboardFilter = LayoutTeamLeaderboardFilterBinding.bind(layoutTeamLeaderboardFilter);

      id = R.id.layout_user;
      View layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }
      ItemChallengeLeaderboardV2FloatingBinding binding_layoutUser = ItemChallengeLeaderboardV2FloatingBinding.bind(layoutUser);

      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      // The cast repeats the earlier one on the same object, so rootView and coordParent end up
      // holding one view.
      return new FragmentMyTeamLeaderboardListBinding((ConstraintLayout) rootView, coordParent,
          binding_includedAppbar, binding_layoutMyTeamFilter, binding_layoutTeamLeaderboardFilter,
          binding_layoutUser, rvLeaderboard);
    }
    // Converts the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
