/*
 * Gives typed references to the views of the fragment_new_delivery_address layout under a
 * LinearLayout root: two buttons, a ConstraintLayout, a FrameLayout, a Guideline, a RecyclerView
 * and an included toolbar layout. inflate builds the layout and passes its root to bind. bind
 * finds the seven required children by id in a fixed order and binds the included toolbar through
 * ViewSettingsToolbarWhiteBinding. It returns an immutable instance or throws naming the first
 * missing id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentNewDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Unlike container in the challenge-details bindings, this is a child found by id, not the root,
   * so it is a different object from getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flAddAddress;

  /**
   * A Guideline is a positioning helper for ConstraintLayout constraints and is not drawn.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  /**
   * The nested binding for the included toolbar layout; the included View itself is not kept as a
   * separate field.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final RecyclerView rvAddresses;

  private FragmentNewDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnNext,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flAddAddress,
      @NonNull Guideline guidelineCenterVertical, @NonNull ViewSettingsToolbarWhiteBinding inclToolbar,
      @NonNull RecyclerView rvAddresses) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.container = container;
    this.flAddAddress = flAddAddress;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.inclToolbar = inclToolbar;
    this.rvAddresses = rvAddresses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the LinearLayout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDeliveryAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checked in this order: if btn_next and rvAddresses were both absent, the error would name
    // btn_next, and rvAddresses would never be looked up.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flAddAddress;
      FrameLayout flAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (flAddAddress == null) {
        break missingId;
      }

      id = R.id.guideline_center_vertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      // The include's root is found as a plain View and bound by
      // ViewSettingsToolbarWhiteBinding.bind before rvAddresses is looked up, so anything that
      // bind throws comes out ahead of a missing rvAddresses.
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all
      // seven children were found.
      return new FragmentNewDeliveryAddressBinding((LinearLayout) rootView, btnCancel, btnNext,
          container, flAddAddress, guidelineCenterVertical, binding_inclToolbar, rvAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
