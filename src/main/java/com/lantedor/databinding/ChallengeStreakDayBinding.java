/*
 * Binds the challenge_streak_day layout, a FrameLayout root, to a day text and three plain views
 * for background, continuous background and fire. inflate always ends in bind. bind finds the four
 * children in order and throws, naming the first one absent, before it builds the immutable
 * binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ChallengeStreakDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and the other two View fields are typed only as View, so their lookups accept any
   * view class under these ids.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View continuousBackgroundView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View fireView;

  private ChallengeStreakDayBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull View continuousBackgroundView, @NonNull TextView dayText, @NonNull View fireView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.continuousBackgroundView = continuousBackgroundView;
    this.dayText = dayText;
    this.fireView = fireView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeStreakDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeStreakDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, which bind needs;
    // attaching follows separately.
    View root = inflater.inflate(R.layout.challenge_streak_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeStreakDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // If background_view is present but continuous_background_view is missing, the first lookup
      // passes and the second breaks out, so the error names continuous_background_view.
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.continuous_background_view;
      View continuousBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (continuousBackgroundView == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.fire_view;
      View fireView = ViewBindings.findChildViewById(rootView, id);
      if (fireView == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a FrameLayout or the cast throws
      // a ClassCastException.
      return new ChallengeStreakDayBinding((FrameLayout) rootView, backgroundView,
          continuousBackgroundView, dayText, fireView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
