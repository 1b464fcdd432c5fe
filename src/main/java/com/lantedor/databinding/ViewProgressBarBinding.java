/*
 * Wraps a layout that consists of a single ImageView, exposed both as the root and as
 * loadingChatProgressbar. bind does no id lookups. It casts the root once for each field, so both
 * fields hold the same view.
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

public final class ViewProgressBarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView loadingChatProgressbar;

  private ViewProgressBarBinding(@NonNull ImageView rootView,
      @NonNull ImageView loadingChatProgressbar) {
    this.rootView = rootView;
    this.loadingChatProgressbar = loadingChatProgressbar;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBarBinding bind(@NonNull View rootView) {
    // Apart from a ClassCastException from the casts below, this is the only way bind can fail,
    // since there is no child lookup that could report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field refers to the root itself, not to a child found by id.
    ImageView loadingChatProgressbar = (ImageView) rootView;

    return new ViewProgressBarBinding((ImageView) rootView, loadingChatProgressbar);
  }
}
