/*
 * Gives typed access to the fragment_submit_claim layout, whose root is a ScrollView holding a
 * steps progress widget, its container and a LockableViewPager. inflate builds the layout and
 * hands the root to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.LockableViewPager;
import com.lantedor.oldArch.common.views.StepsProgressWidget;

public final class FragmentSubmitClaimBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final StepsProgressWidget stepsProgress;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View stepsWidgetContainer;

  @NonNull
  public final LockableViewPager vpSubmitClaim;

  private FragmentSubmitClaimBinding(@NonNull ScrollView rootView,
      @NonNull StepsProgressWidget stepsProgress, @NonNull View stepsWidgetContainer,
      @NonNull LockableViewPager vpSubmitClaim) {
    this.rootView = rootView;
    this.stepsProgress = stepsProgress;
    this.stepsWidgetContainer = stepsWidgetContainer;
    this.vpSubmitClaim = vpSubmitClaim;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_submit_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitClaimBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, so when several are
    // absent the earliest in this order is the one reported.
    missingId: {
      id = R.id.stepsProgress;
      StepsProgressWidget stepsProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepsProgress == null) {
        break missingId;
      }

      id = R.id.stepsWidgetContainer;
      View stepsWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsWidgetContainer == null) {
        break missingId;
      }

      id = R.id.vpSubmitClaim;
      LockableViewPager vpSubmitClaim = ViewBindings.findChildViewById(rootView, id);
      if (vpSubmitClaim == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new FragmentSubmitClaimBinding((ScrollView) rootView, stepsProgress,
          stepsWidgetContainer, vpSubmitClaim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
