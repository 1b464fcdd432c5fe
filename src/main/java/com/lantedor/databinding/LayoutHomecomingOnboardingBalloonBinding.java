/*
 * Holds direct references to the layout_homecoming_onboarding_balloon layout: one button and two
 * text views. inflate inflates the layout and passes it to bind. bind checks btn, desc and title
 * in that order and either builds the binding or throws, naming the first id it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class LayoutHomecomingOnboardingBalloonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private LayoutHomecomingOnboardingBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn, @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomecomingOnboardingBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomecomingOnboardingBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the balloon root itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_homecoming_onboarding_balloon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomecomingOnboardingBalloonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn;
      // The result is assigned to Button, so a view with the btn id but another type throws a
      // ClassCastException.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new LayoutHomecomingOnboardingBalloonBinding((ConstraintLayout) rootView, btn, desc,
          title);
    }
    // For example, if btn is present but desc is absent, id is R.id.desc and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
