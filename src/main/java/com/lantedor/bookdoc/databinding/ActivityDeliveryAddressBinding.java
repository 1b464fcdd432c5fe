/*
 * Binds the delivery address layout, whose root is itself the fragment container, so no child
 * lookup is needed. bind casts the given root and stores that same object as both the root and
 * navFragment.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lantedor.bookdoc.R;

public final class ActivityDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, since the layout root is the container.
   */
  @NonNull
  public final FragmentContainerView navFragment;

  private ActivityDeliveryAddressBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navFragment) {
    this.rootView = rootView;
    this.navFragment = navFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding bind(@NonNull View rootView) {
    // Casting null succeeds without error, so without this check a null root would produce a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a FragmentContainerView.
    FragmentContainerView navFragment = (FragmentContainerView) rootView;

    return new ActivityDeliveryAddressBinding((FragmentContainerView) rootView, navFragment);
  }
}
