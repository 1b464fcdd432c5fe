package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Binds a layout whose LinearLayout root holds one required FragmentContainerView.
 */
public final class ActivityNewChallengeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView newChallengeContainer;

  private ActivityNewChallengeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView newChallengeContainer) {
    this.rootView = rootView;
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
    // Inflated unattached; the parent, if given, only supplies layout params unless attachToParent
    // asks for adding.
    View root = inflater.inflate(R.layout.activity_new_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChallengeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single child, the only failure this block can report is a missing
    // newChallengeContainer.
    missingId: {
      id = R.id.newChallengeContainer;
      FragmentContainerView newChallengeContainer = ViewBindings.findChildViewById(rootView, id);
      if (newChallengeContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityNewChallengeDetailsBinding((LinearLayout) rootView,
          newChallengeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
