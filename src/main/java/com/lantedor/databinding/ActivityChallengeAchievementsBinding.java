/*
 * Wraps the activity_challenge_achievements layout: a LinearLayout root holding a FrameLayout
 * container and an included white settings toolbar. The inflate overloads inflate the layout and
 * pass the view to bind. bind finds the container, binds the toolbar include through its own
 * binding type, and throws naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityChallengeAchievementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * This has the same binding type as the carnival redeem screen's includedTb, so both screens
   * reach the toolbar's views through the same fields.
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

  /**
   * A given parent only supplies layout params, because the inflater receives false.
   * attachToParent set to true needs a non-null parent for addView.
   */
  @NonNull
  public static ActivityChallengeAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challenge_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeAchievementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      // The include's root is fetched as a plain View and then wrapped by
      // ViewSettingsToolbarWhiteBinding.bind just below.
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      // The root is cast to LinearLayout here, so another root type throws even after both lookups
      // succeed.
      return new ActivityChallengeAchievementsBinding((LinearLayout) rootView, container,
          binding_inclToolbar);
    }
    // If container is absent, inclToolbar is never searched for and the message ends in
    // ":id/container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
