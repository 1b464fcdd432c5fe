/*
 * Binds a layout rooted in a ScrollView to two separators, a back image, a next button, two more
 * images, three text views and one included device-list sub-layout. bind looks each one up by id
 * under the root and turns the include's root view into its nested binding. It then hands
 * everything to the private constructor. The first id not found is reported through a
 * NullPointerException that carries its resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances are built only by bind. The ScrollView root is kept private and exposed through
 * getRoot.
 */
public final class FragmentActivPartnerRhbiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Wraps the included device-list layout. The same LayoutSyncDevicesListBinding type backs
   * sync_devices_layout in FragmentActivPartnerBinding.
   */
  @NonNull
  public final LayoutSyncDevicesListBinding layoutListWearable;

  @NonNull
  public final View topSeparator;

  @NonNull
  public final TextView txtPoweredBy;

  @NonNull
  public final TextView txtSyncedDevice;

  @NonNull
  public final TextView txtTitleSelectDevice;

  private FragmentActivPartnerRhbiBinding(@NonNull ScrollView rootView,
      @NonNull View bottomSeparator, @NonNull ImageView btnBack, @NonNull Button btnNext,
      @NonNull ImageView imageView3, @NonNull ImageView imgLogo,
      @NonNull LayoutSyncDevicesListBinding layoutListWearable, @NonNull View topSeparator,
      @NonNull TextView txtPoweredBy, @NonNull TextView txtSyncedDevice,
      @NonNull TextView txtTitleSelectDevice) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imageView3 = imageView3;
    this.imgLogo = imgLogo;
    this.layoutListWearable = layoutListWearable;
    this.topSeparator = topSeparator;
    this.txtPoweredBy = txtPoweredBy;
    this.txtSyncedDevice = txtSyncedDevice;
    this.txtTitleSelectDevice = txtTitleSelectDevice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivPartnerRhbiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but attaches only through addView afterwards, so bind
   * always receives the layout root. If attachToParent is true and parent is null, the call throws
   * at addView.
   */
  @NonNull
  public static FragmentActivPartnerRhbiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activ_partner_rhbi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivPartnerRhbiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, starting here. When bottom_separator and a later view are both
      // absent, only bottom_separator is named.
      id = R.id.bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_list_wearable;
      // Only the include's root has to exist here. What lies inside it is read by the nested bind
      // on the next line.
      View layoutListWearable = ViewBindings.findChildViewById(rootView, id);
      if (layoutListWearable == null) {
        break missingId;
      }
      // The nested binding replaces the raw view: the constructor receives this object, not
      // layoutListWearable.
      LayoutSyncDevicesListBinding binding_layoutListWearable = LayoutSyncDevicesListBinding.bind(layoutListWearable);

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.txt_powered_by;
      TextView txtPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (txtPoweredBy == null) {
        break missingId;
      }

      id = R.id.txt_synced_device;
      TextView txtSyncedDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncedDevice == null) {
        break missingId;
      }

      id = R.id.txt_title_select_device;
      TextView txtTitleSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSelectDevice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView. It runs only after all
      // ten lookups have succeeded.
      return new FragmentActivPartnerRhbiBinding((ScrollView) rootView, bottomSeparator, btnBack,
          btnNext, imageView3, imgLogo, binding_layoutListWearable, topSeparator, txtPoweredBy,
          txtSyncedDevice, txtTitleSelectDevice);
    }
    // For example, if txt_powered_by is absent, id still holds R.id.txt_powered_by here and the
    // message ends with com.lantedor:id/txt_powered_by.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
