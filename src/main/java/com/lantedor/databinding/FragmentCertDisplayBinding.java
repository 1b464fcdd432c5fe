/*
 * Binds the fragment_cert_display layout, rooted in a FrameLayout, to a holder exposing its one
 * ImageView. Both inflate overloads end in bind, which finds the image by ID and either builds the
 * holder or throws a NullPointerException naming the missing ID.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentCertDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCert;

  private FragmentCertDisplayBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCert) {
    this.rootView = rootView;
    this.ivCert = ivCert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so passing a null parent with
    // attachToParent as true fails at that call.
    View root = inflater.inflate(R.layout.fragment_cert_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCert;
      ImageView ivCert = ViewBindings.findChildViewById(rootView, id);
      if (ivCert == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentCertDisplayBinding((FrameLayout) rootView, ivCert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
