/*
 * Keeps typed references to the three views of R.layout.list_item_activ_reward under a FrameLayout
 * root. The inflate overloads load that layout and pass its root to bind. bind looks up
 * place_holder, progressBar and thumbnail in that order, then either builds the holder or throws,
 * naming the first id it could not find.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ListItemActivRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout placeHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnail;

  private ListItemActivRewardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout placeHolder, @NonNull ProgressBar progressBar,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemActivRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemActivRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the parent's LayoutParams apply; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_activ_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemActivRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // If place_holder is found but progressBar is not, the break leaves id at R.id.progressBar and
    // that name is reported without looking up thumbnail.
    missingId: {
      id = R.id.place_holder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout, otherwise
      // ClassCastException.
      return new ListItemActivRewardBinding((FrameLayout) rootView, placeHolder, progressBar,
          thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
