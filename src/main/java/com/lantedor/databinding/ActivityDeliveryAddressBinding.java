/*
 * Binds the activity_delivery_address layout, whose root must be a ConstraintLayout, to typed
 * references. inflate builds the view tree and hands its root to bind, which finds the included
 * toolbar and the fragment container below the root and keeps them next to it. A caller holding a
 * tree it inflated some other way can call bind directly, with the same outcome. The private
 * constructor runs only after both lookups succeed, so a returned binding never holds a null
 * field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final FragmentContainerView navFragment;

  private ActivityDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding inclToolbar,
      @NonNull FragmentContainerView navFragment) {
    this.rootView = rootView;
    this.inclToolbar = inclToolbar;
    this.navFragment = navFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent, which
    // is what bind needs; parent still lets the inflater build matching layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryAddressBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      View inclToolbar;
      id = R.id.inclToolbar;
      inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding here, before navFragment is looked up, so
      // that call runs even when navFragment turns out to be missing.
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.navFragment;
      FragmentContainerView navFragment = ViewBindings.findChildViewById(rootView, id);
      if (navFragment == null) {
        break missingId;
      }

      return new ActivityDeliveryAddressBinding((ConstraintLayout) rootView, binding_inclToolbar,
          navFragment);
    }
    // id still holds the id that failed; for example, when only the fragment container is absent,
    // the name is <package>:id/navFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
