/*
 * Gives typed, non-null references to the close button, counter text and pager of the
 * fragment_photo_viewer layout. Inflate builds the tree and may add it to a parent, then calls
 * bind. Bind looks up three ids in order and constructs the binding only when all three exist,
 * with the root cast to FrameLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.oldArch.common.views.ExtendedViewPager;

public final class FragmentPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView textViewCounter;

  @NonNull
  public final ExtendedViewPager viewPager;

  private FragmentPhotoViewerBinding(@NonNull FrameLayout rootView, @NonNull Button closeButton,
      @NonNull TextView textViewCounter, @NonNull ExtendedViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.textViewCounter = textViewCounter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the root by hand. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Id is set before each lookup. If close_button exists but textView_counter does not, id
      // holds R.id.textView_counter at the break, and the message names that view.
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.textView_counter;
      TextView textViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounter == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Declared as the app's ExtendedViewPager, so the view under view_pager must be that class
      // or a subclass; otherwise the cast fails with ClassCastException.
      ExtendedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentPhotoViewerBinding((FrameLayout) rootView, closeButton, textViewCounter,
          viewPager);
    }
    // Turns the id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
