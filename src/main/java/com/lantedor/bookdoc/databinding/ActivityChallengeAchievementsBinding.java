/*
 * Binds the activity_challenge_achievements layout: a LinearLayout root holding a FrameLayout
 * container and an included toolbar exposed as a nested ViewSettingsToolbarWhiteBinding. inflate
 * creates the tree and passes it to bind, which finds both views by id and wraps the toolbar view
 * in its own binding. If either view is absent, bind throws NullPointerException naming its id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityChallengeAchievementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding built from the view with id inclToolbar, so callers reach the toolbar's inner
   * views through it.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  private ActivityChallengeAchievementsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ViewSettingsToolbarWhiteBinding inclToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.inclToolbar = inclToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is returned; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_challenge_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeAchievementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is looked up first, so if both views are missing the message names container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityChallengeAchievementsBinding((LinearLayout) rootView, container,
          binding_inclToolbar);
    }
    // For example, with inclToolbar absent, id stays R.id.inclToolbar and the message ends in
    // id/inclToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
