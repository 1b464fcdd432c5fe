/*
 * Wraps the fragment_scan_qr_code layout: inflate builds the tree, optionally adds it to a parent,
 * and passes it to bind, which finds three required views under a ConstraintLayout root.
 * Construction happens only through bind, so every field is non-null, and a missing id raises an
 * exception that names it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Looked up by the id tv_desc_2; the field name is its camel-case form.
   */
  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDescription;

  private FragmentScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull TextView tvDesc2, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.tvDesc2 = tvDesc2;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it; a parent
    // passed with false only supplies layout params during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order contentFrame, tv_desc_2, tvDescription; if both text views are absent,
   * only tv_desc_2 is named, because the block exits at the first failure.
   */
  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here once all three views are found.
      return new FragmentScanQrCodeBinding((ConstraintLayout) rootView, contentFrame, tvDesc2,
          tvDescription);
    }
    // Reached only by a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
