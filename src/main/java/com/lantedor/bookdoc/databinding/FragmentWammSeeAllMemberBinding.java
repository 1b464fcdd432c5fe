/*
 * Wraps the fragment_wamm_see_all_member layout so callers reach its views through typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind; bind can also be
 * called on an already inflated root. bind looks up each required child by id and either builds
 * the instance or throws, so a constructed binding never holds a missing view. The two included
 * layouts are exposed as their own binding objects, and their children are reached through those.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentWammSeeAllMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking it up, so
   * container and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Built by that layout's own bind, so its children are reached through this nested binding
   * rather than directly.
   */
  @NonNull
  public final ItemWammChallengeGroupBinding inclChallengeGroup;

  @NonNull
  public final ViewToolbarWammBinding inclToolbar;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvLeaderboard;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final View vBgLeaderboard;

  private FragmentWammSeeAllMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ItemWammChallengeGroupBinding inclChallengeGroup,
      @NonNull ViewToolbarWammBinding inclToolbar, @NonNull NestedScrollView svContent,
      @NonNull TextView tvLeaderboard, @NonNull TextView tvNote, @NonNull View vBgLeaderboard) {
    this.rootView = rootView;
    this.container = container;
    this.inclChallengeGroup = inclChallengeGroup;
    this.inclToolbar = inclToolbar;
    this.svContent = svContent;
    this.tvLeaderboard = tvLeaderboard;
    this.tvNote = tvNote;
    this.vBgLeaderboard = vBgLeaderboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammSeeAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammSeeAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the inflated root is
    // returned rather than the parent; passing parent still gives the root LayoutParams for that
    // parent.
    View root = inflater.inflate(R.layout.fragment_wamm_see_all_member, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammSeeAllMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first id not
    // found, and the code after the block reports that id.
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.inclChallengeGroup;
      View inclChallengeGroup = ViewBindings.findChildViewById(rootView, id);
      if (inclChallengeGroup == null) {
        break missingId;
      }
      // This nested bind can throw in turn if the included layout lacks one of its own required
      // views.
      ItemWammChallengeGroupBinding binding_inclChallengeGroup = ItemWammChallengeGroupBinding.bind(inclChallengeGroup);

      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      ViewToolbarWammBinding binding_inclToolbar = ViewToolbarWammBinding.bind(inclToolbar);

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvLeaderboard;
      TextView tvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderboard == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.vBgLeaderboard;
      View vBgLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (vBgLeaderboard == null) {
        break missingId;
      }

      return new FragmentWammSeeAllMemberBinding((LinearLayout) rootView, container,
          binding_inclChallengeGroup, binding_inclToolbar, svContent, tvLeaderboard, tvNote,
          vBgLeaderboard);
    }
    // The id is turned into its resource name, for example package:id/tvNote, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
