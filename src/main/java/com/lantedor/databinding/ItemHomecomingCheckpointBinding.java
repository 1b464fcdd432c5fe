/*
 * Wraps the item_homecoming_checkpoint layout, whose root is itself a single ImageView. There are
 * no children to look up, so the holder keeps only that root, and bind checks nothing but null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.R;

public final class ItemHomecomingCheckpointBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemHomecomingCheckpointBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomecomingCheckpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomecomingCheckpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind receives the ImageView itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_homecoming_checkpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomecomingCheckpointBinding bind(@NonNull View rootView) {
    // A root that is not an ImageView passes this check and fails at the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomecomingCheckpointBinding((ImageView) rootView);
  }
}
