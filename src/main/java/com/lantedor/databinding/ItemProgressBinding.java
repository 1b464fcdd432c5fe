/*
 * Wraps the item_progress layout, whose root is a FrameLayout holding a progress bar with ID
 * loadmore_progress. inflate builds the tree unattached, adds it to the parent if asked, and
 * passes it to bind. bind returns the holder, or throws a NullPointerException naming the missing
 * ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadmoreProgress;

  private ItemProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadmoreProgress) {
    this.rootView = rootView;
    this.loadmoreProgress = loadmoreProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the returned root as the layout's own FrameLayout. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type fails with
      // ClassCastException.
      return new ItemProgressBinding((FrameLayout) rootView, loadmoreProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
