/*
 * Binds a LinearLayout screen made of an app bar, kept as a nested AppbarChallengeBinding rather
 * than a plain view, and a FragmentContainerView for fragment content. bind finds the app bar's
 * view, wraps it with AppbarChallengeBinding.bind, then finds the container. It throws a
 * NullPointerException naming whichever of the two ids is absent first.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityNewChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not the view itself, so the app bar's child views are reached
   * through this object.
   */
  @NonNull
  public final AppbarChallengeBinding appbar;

  @NonNull
  public final FragmentContainerView newChallengeContainer;

  private ActivityNewChallengeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarChallengeBinding appbar,
      @NonNull FragmentContainerView newChallengeContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.newChallengeContainer = newChallengeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is applied separately below and needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.activity_new_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChallengeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appbar;
      // Looked up as a plain View because the nested binding, not this class, gives its contents
      // their types.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs before the container lookup, so anything it throws surfaces before
      // newChallengeContainer is checked.
      AppbarChallengeBinding binding_appbar = AppbarChallengeBinding.bind(appbar);

      id = R.id.newChallengeContainer;
      FragmentContainerView newChallengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (newChallengeContainer == null) {
        break missingId;
      }

      return new ActivityNewChallengeDetailsBinding((LinearLayout) rootView, binding_appbar,
          newChallengeContainer);
    }
    // Names the missing id: either the app bar or the container, depending on which lookup broke
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
