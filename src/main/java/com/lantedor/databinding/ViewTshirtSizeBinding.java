/*
 * Binds view_tshirt_size, a FrameLayout root wrapping one sizeButton text view. inflate produces
 * the tree and bind finds sizeButton under the root. If sizeButton is absent, bind throws a
 * NullPointerException carrying its resource name.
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

public final class ViewTshirtSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, so the view at this id may be a TextView or a subclass such as Button.
   * Any other type throws ClassCastException in bind.
   */
  @NonNull
  public final TextView sizeButton;

  private ViewTshirtSizeBinding(@NonNull FrameLayout rootView, @NonNull TextView sizeButton) {
    this.rootView = rootView;
    this.sizeButton = sizeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTshirtSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller attaches the FrameLayout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTshirtSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the FrameLayout itself. Passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tshirt_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTshirtSizeBinding bind(@NonNull View rootView) {
    // The id is set before the lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sizeButton;
      TextView sizeButton = ViewBindings.findChildViewById(rootView, id);
      if (sizeButton == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after the lookup, so a missing sizeButton is
      // reported before a wrong root type.
      return new ViewTshirtSizeBinding((FrameLayout) rootView, sizeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
