/*
 * Binds the nestle attachment layout, a single FrameLayout, whose root view is also exposed as
 * fragmentView. inflate creates the layout and passes its root to bind. bind does no child
 * lookups: it checks the root for null and casts it.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class FragmentNestleAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentView;

  private FragmentNestleAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentView) {
    this.rootView = rootView;
    this.fragmentView = fragmentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNestleAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNestleAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached by the inflater, so the call
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_nestle_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNestleAttachmentBinding bind(@NonNull View rootView) {
    // Here a null root raises NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentView and getRoot refer to the same FrameLayout, and a root of any other type fails
    // this cast with ClassCastException.
    FrameLayout fragmentView = (FrameLayout) rootView;

    return new FragmentNestleAttachmentBinding((FrameLayout) rootView, fragmentView);
  }
}
