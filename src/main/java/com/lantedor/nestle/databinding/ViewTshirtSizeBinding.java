/*
 * Binds the view_tshirt_size layout, a FrameLayout root holding the sizeButton text view, to a
 * binding object. inflate creates the tree and passes it to bind, which returns a binding only if
 * sizeButton is found and throws with its resource name otherwise.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class ViewTshirtSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTshirtSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tshirt_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTshirtSizeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.sizeButton;
      TextView sizeButton = ViewBindings.findChildViewById(rootView, id);
      if (sizeButton == null) {
        break missingId;
      }

      return new ViewTshirtSizeBinding((FrameLayout) rootView, sizeButton);
    }
    // getResourceName turns the integer id into a readable package:type/entry name ending in
    // id/sizeButton, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
