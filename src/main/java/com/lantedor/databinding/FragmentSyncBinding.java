/*
 * Binds a ConstraintLayout-rooted layout to an object holding ten of its child views as final
 * fields: two rows of image, label and switch, plus a button, a divider and two text views. Both
 * inflate overloads inflate the layout and pass its root to bind, which can also be called
 * directly on an existing view. bind resolves every ID in order and either constructs the binding
 * or throws NullPointerException naming the first ID it could not find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgGarmin;

  @NonNull
  public final ImageView imgStrava;

  @NonNull
  public final SwitchCompat toggleGarmin;

  @NonNull
  public final SwitchCompat toggleStrava;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView txtGarmin;

  @NonNull
  public final TextView txtStrava;

  @NonNull
  public final TextView txtTitleSelectDevice;

  /**
   * Reachable only from bind, so each argument has already been checked non-null.
   */
  private FragmentSyncBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull View divider, @NonNull ImageView imgGarmin, @NonNull ImageView imgStrava,
      @NonNull SwitchCompat toggleGarmin, @NonNull SwitchCompat toggleStrava,
      @NonNull TextView tvSubtitle, @NonNull TextView txtGarmin, @NonNull TextView txtStrava,
      @NonNull TextView txtTitleSelectDevice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divider = divider;
    this.imgGarmin = imgGarmin;
    this.imgStrava = imgStrava;
    this.toggleGarmin = toggleGarmin;
    this.toggleStrava = toggleStrava;
    this.tvSubtitle = tvSubtitle;
    this.txtGarmin = txtGarmin;
    this.txtStrava = txtStrava;
    this.txtTitleSelectDevice = txtTitleSelectDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that inflate returns the layout's own root, which bind needs;
    // attaching, if requested, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's children via findChildViewById, not rootView itself; the first
   * miss skips all the remaining lookups.
   */
  @NonNull
  public static FragmentSyncBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      // With one missing view, say txt_strava, every earlier lookup succeeds, id ends as
      // R.id.txt_strava and the exception message carries that resource name.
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

      id = R.id.img_garmin;
      ImageView imgGarmin = ViewBindings.findChildViewById(rootView, id);
      if (imgGarmin == null) {
        break missingId;
      }

      id = R.id.img_strava;
      ImageView imgStrava = ViewBindings.findChildViewById(rootView, id);
      if (imgStrava == null) {
        break missingId;
      }

      id = R.id.toggle_garmin;
      SwitchCompat toggleGarmin = ViewBindings.findChildViewById(rootView, id);
      if (toggleGarmin == null) {
        break missingId;
      }

      id = R.id.toggle_strava;
      SwitchCompat toggleStrava = ViewBindings.findChildViewById(rootView, id);
      if (toggleStrava == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_garmin;
      TextView txtGarmin = ViewBindings.findChildViewById(rootView, id);
      if (txtGarmin == null) {
        break missingId;
      }

      id = R.id.txt_strava;
      TextView txtStrava = ViewBindings.findChildViewById(rootView, id);
      if (txtStrava == null) {
        break missingId;
      }

      id = R.id.txt_title_select_device;
      TextView txtTitleSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSelectDevice == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every lookup passed.
      return new FragmentSyncBinding((ConstraintLayout) rootView, btnNext, divider, imgGarmin,
          imgStrava, toggleGarmin, toggleStrava, tvSubtitle, txtGarmin, txtStrava,
          txtTitleSelectDevice);
    }
    // Resolves the failing numeric ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
