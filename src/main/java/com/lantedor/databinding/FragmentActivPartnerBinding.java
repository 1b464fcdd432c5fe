/*
 * Binds a layout rooted in a ConstraintLayout to its button, divider, scroll view, title text and
 * two included sub-layouts. bind finds each view by id under the root. For each include, it finds
 * the include's root view and passes it to that sub-layout's own bind, so two fields hold nested
 * binding objects rather than plain views. If a view here is not found, bind throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentActivPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divider;

  /**
   * Binding for the included toolbar layout, built from the include's root view. The views inside
   * the include are reached through this object.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutSyncDevicesListBinding syncDevicesLayout;

  @NonNull
  public final TextView txtTitleSelectDevice;

  private FragmentActivPartnerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull View divider, @NonNull ViewSettingsToolbarWhiteBinding includedToolbar,
      @NonNull NestedScrollView scrollView, @NonNull LayoutSyncDevicesListBinding syncDevicesLayout,
      @NonNull TextView txtTitleSelectDevice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divider = divider;
    this.includedToolbar = includedToolbar;
    this.scrollView = scrollView;
    this.syncDevicesLayout = syncDevicesLayout;
    this.txtTitleSelectDevice = txtTitleSelectDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activ_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides which id is reported when several are missing. The nested bind
   * calls run partway through, in field order, between divider and scroll_view and again before
   * txt_title_select_device.
   */
  @NonNull
  public static FragmentActivPartnerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The include's root is handed to the sub-layout's bind, which reads the views inside it.
      // Only the resulting binding is kept, not the root view found above.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sync_devices_layout;
      View syncDevicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncDevicesLayout == null) {
        break missingId;
      }
      // Built the same way as the toolbar binding: an include root is found here, then wrapped by
      // its own binding class.
      LayoutSyncDevicesListBinding binding_syncDevicesLayout = LayoutSyncDevicesListBinding.bind(syncDevicesLayout);

      id = R.id.txt_title_select_device;
      TextView txtTitleSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSelectDevice == null) {
        break missingId;
      }

      // The constructor receives the two nested binding objects in place of the include root
      // views.
      return new FragmentActivPartnerBinding((ConstraintLayout) rootView, btnNext, divider,
          binding_includedToolbar, scrollView, binding_syncDevicesLayout, txtTitleSelectDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
