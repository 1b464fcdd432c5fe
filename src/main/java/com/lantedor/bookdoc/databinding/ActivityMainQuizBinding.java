/*
 * Wraps the activity_main_quiz layout so callers reach its views through fields instead of
 * lookups. Either inflate overload builds the view tree and hands the root to bind. bind finds the
 * one required child, wraps it in its own ViewToolbarWammBinding and builds the object. A missing
 * child ends in an exception naming its id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityMainQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a ViewToolbarWammBinding built from the child with id layout_view_toolbar_wamm, not the
   * raw child view.
   */
  @NonNull
  public final ViewToolbarWammBinding layoutViewToolbarWamm;

  private ActivityMainQuizBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarWammBinding layoutViewToolbarWamm) {
    this.rootView = rootView;
    this.layoutViewToolbarWamm = layoutViewToolbarWamm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view twice; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainQuizBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.layout_view_toolbar_wamm;
      View layoutViewToolbarWamm = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewToolbarWamm == null) {
        break missingId;
      }
      ViewToolbarWammBinding binding_layoutViewToolbarWamm = ViewToolbarWammBinding.bind(layoutViewToolbarWamm);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after the lookup has passed.
      return new ActivityMainQuizBinding((LinearLayout) rootView, binding_layoutViewToolbarWamm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
