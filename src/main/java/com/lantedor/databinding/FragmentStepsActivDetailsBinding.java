/*
 * Binds the fragment_steps_activ_details layout, whose NestedScrollView root wraps a
 * ConstraintLayout. inflate creates the tree and forwards its root to bind, which looks up only
 * the content layout by id. The scrollView field is the root itself, so a failed lookup can name
 * only cl_content.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentStepsActivDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as the private root returned by getRoot, not a separate child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentStepsActivDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepsActivDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepsActivDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so bind receives the layout root; addView below needs a non-null parent when
    // attaching is requested.
    View root = inflater.inflate(R.layout.fragment_steps_activ_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepsActivDetailsBinding bind(@NonNull View rootView) {
    // Returns the binding once every view is found; otherwise breaks out with the missing id.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly, and a root that is not a
      // NestedScrollView throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentStepsActivDetailsBinding((NestedScrollView) rootView, clContent,
          scrollView);
    }
    // id can only be cl_content here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
