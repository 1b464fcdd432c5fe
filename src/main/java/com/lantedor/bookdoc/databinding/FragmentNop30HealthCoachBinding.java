/*
 * inflate loads the health coach layout and calls bind. bind finds the fragment container and the
 * roots of two included layouts, then binds each include with its own binding class's bind. The
 * holder keeps those nested bindings, so their views are reached through incProgressBar and
 * inclToolbar.
 */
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
import com.lantedor.databinding.ViewNop30ToolbarBinding;
import com.lantedor.databinding.ViewProgressBarBinding;

/**
 * Holds the views of fragment_nop30_health_coach: the NOP30 toolbar, the container that the chat
 * fragment goes into and the loading view, each included layout bound on its own.
 */
public final class FragmentNop30HealthCoachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ViewProgressBarBinding incProgressBar;

  @NonNull
  public final ViewNop30ToolbarBinding inclToolbar;

  private FragmentNop30HealthCoachBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ViewProgressBarBinding incProgressBar,
      @NonNull ViewNop30ToolbarBinding inclToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.incProgressBar = incProgressBar;
    this.inclToolbar = inclToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNop30HealthCoachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNop30HealthCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching goes through addView, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_nop30_health_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNop30HealthCoachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.incProgressBar;
      // Only the include's root is found here, as a plain View; its inner views are looked up by
      // the nested bind.
      View incProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (incProgressBar == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and propagate out of this method.
      ViewProgressBarBinding binding_incProgressBar = ViewProgressBarBinding.bind(incProgressBar);

      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound only after the progress bar include, so if both fail, the
      // progress bar's failure is the one thrown.
      ViewNop30ToolbarBinding binding_inclToolbar = ViewNop30ToolbarBinding.bind(inclToolbar);

      return new FragmentNop30HealthCoachBinding((LinearLayout) rootView, container,
          binding_incProgressBar, binding_inclToolbar);
    }
    // Reached only for a missing container or include root, not for views inside an include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
