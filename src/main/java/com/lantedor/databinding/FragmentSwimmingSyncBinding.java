/*
 * Wraps one inflated layout in an object whose final fields hold its ConstraintLayout root,
 * twenty-two child views and the binding of an included layout. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a view they already have. bind looks
 * up each view by ID in a fixed order and builds the object only when every lookup succeeds;
 * otherwise it throws, so a caller never gets a binding with an absent view. The fields are set
 * once in the private constructor and never reassigned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSwimmingSyncBinding implements ViewBinding {
  /**
   * Root view that was handed to bind, cast to ConstraintLayout; reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divConnectedTo;

  @NonNull
  public final View divider;

  /**
   * The three Group fields are ConstraintLayout Group helpers, so a visibility change made on one
   * of them is applied to the views it references.
   */
  @NonNull
  public final Group grpRefreshData;

  @NonNull
  public final Group grpSelectDevice;

  @NonNull
  public final Group grpSyncedWith;

  @NonNull
  public final ImageView imgFitbit;

  @NonNull
  public final ImageView imgGarmin;

  /**
   * Not a view but a nested binding, made by passing the included layout's root view to that
   * binding class's own bind method.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivRefreshData;

  @NonNull
  public final ImageView ivSyncWith;

  @NonNull
  public final SwitchCompat toggleFitbit;

  @NonNull
  public final SwitchCompat toggleGarmin;

  @NonNull
  public final TextView tvConnectedTo;

  @NonNull
  public final TextView tvRefreshData;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSyncWith;

  @NonNull
  public final TextView tvUnsync;

  @NonNull
  public final TextView txtFitbit;

  @NonNull
  public final TextView txtGarmin;

  @NonNull
  public final TextView txtTitleSelectDevice;

  @NonNull
  public final View vRefreshData;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private FragmentSwimmingSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull View divConnectedTo, @NonNull View divider,
      @NonNull Group grpRefreshData, @NonNull Group grpSelectDevice, @NonNull Group grpSyncedWith,
      @NonNull ImageView imgFitbit, @NonNull ImageView imgGarmin,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar, @NonNull ImageView ivRefreshData,
      @NonNull ImageView ivSyncWith, @NonNull SwitchCompat toggleFitbit,
      @NonNull SwitchCompat toggleGarmin, @NonNull TextView tvConnectedTo,
      @NonNull TextView tvRefreshData, @NonNull TextView tvSubtitle, @NonNull TextView tvSyncWith,
      @NonNull TextView tvUnsync, @NonNull TextView txtFitbit, @NonNull TextView txtGarmin,
      @NonNull TextView txtTitleSelectDevice, @NonNull View vRefreshData) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divConnectedTo = divConnectedTo;
    this.divider = divider;
    this.grpRefreshData = grpRefreshData;
    this.grpSelectDevice = grpSelectDevice;
    this.grpSyncedWith = grpSyncedWith;
    this.imgFitbit = imgFitbit;
    this.imgGarmin = imgGarmin;
    this.includedToolbar = includedToolbar;
    this.ivRefreshData = ivRefreshData;
    this.ivSyncWith = ivSyncWith;
    this.toggleFitbit = toggleFitbit;
    this.toggleGarmin = toggleGarmin;
    this.tvConnectedTo = tvConnectedTo;
    this.tvRefreshData = tvRefreshData;
    this.tvSubtitle = tvSubtitle;
    this.tvSyncWith = tvSyncWith;
    this.tvUnsync = tvUnsync;
    this.txtFitbit = txtFitbit;
    this.txtGarmin = txtGarmin;
    this.txtTitleSelectDevice = txtTitleSelectDevice;
    this.vRefreshData = vRefreshData;
  }

  /**
   * Returns the same root that was passed to bind, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a container
   * and is not attached to anything.
   */
  @NonNull
  public static FragmentSwimmingSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent when asked, then binds it; parent must be non-null
   * whenever attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSwimmingSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // parent without adding the view, so inflate returns the layout's own root and bind never
    // receives the parent instead.
    View root = inflater.inflate(R.layout.fragment_swimming_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required ID under rootView and returns a binding, or throws NullPointerException
   * naming the first missing ID; rootView must be a ConstraintLayout or the final cast fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentSwimmingSyncBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its ID kept in id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest one: if both btn_next and divider are missing, only btn_next is reported.
      id = R.id.btn_next;
      // findChildViewById searches inside rootView's child views, not rootView itself; a root that
      // is not a ViewGroup makes this first lookup return null and fail.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divConnectedTo;
      View divConnectedTo = ViewBindings.findChildViewById(rootView, id);
      if (divConnectedTo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grpRefreshData;
      Group grpRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (grpRefreshData == null) {
        break missingId;
      }

      id = R.id.grpSelectDevice;
      Group grpSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (grpSelectDevice == null) {
        break missingId;
      }

      id = R.id.grpSyncedWith;
      Group grpSyncedWith = ViewBindings.findChildViewById(rootView, id);
      if (grpSyncedWith == null) {
        break missingId;
      }

      id = R.id.img_fitbit;
      ImageView imgFitbit = ViewBindings.findChildViewById(rootView, id);
      if (imgFitbit == null) {
        break missingId;
      }

      id = R.id.img_garmin;
      ImageView imgGarmin = ViewBindings.findChildViewById(rootView, id);
      if (imgGarmin == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      // The include's root is found by the include's ID and typed only as View, because its
      // concrete class belongs to the included layout.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so any exception from that binding's bind
      // surfaces here, before the remaining lookups run.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivRefreshData;
      ImageView ivRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshData == null) {
        break missingId;
      }

      id = R.id.ivSyncWith;
      ImageView ivSyncWith = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncWith == null) {
        break missingId;
      }

      id = R.id.toggle_fitbit;
      SwitchCompat toggleFitbit = ViewBindings.findChildViewById(rootView, id);
      if (toggleFitbit == null) {
        break missingId;
      }

      id = R.id.toggle_garmin;
      SwitchCompat toggleGarmin = ViewBindings.findChildViewById(rootView, id);
      if (toggleGarmin == null) {
        break missingId;
      }

      id = R.id.tvConnectedTo;
      TextView tvConnectedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTo == null) {
        break missingId;
      }

      id = R.id.tvRefreshData;
      TextView tvRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshData == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSyncWith;
      TextView tvSyncWith = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncWith == null) {
        break missingId;
      }

      id = R.id.tvUnsync;
      TextView tvUnsync = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsync == null) {
        break missingId;
      }

      id = R.id.txt_fitbit;
      TextView txtFitbit = ViewBindings.findChildViewById(rootView, id);
      if (txtFitbit == null) {
        break missingId;
      }

      id = R.id.txt_garmin;
      TextView txtGarmin = ViewBindings.findChildViewById(rootView, id);
      if (txtGarmin == null) {
        break missingId;
      }

      id = R.id.txt_title_select_device;
      TextView txtTitleSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSelectDevice == null) {
        break missingId;
      }

      id = R.id.vRefreshData;
      View vRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (vRefreshData == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast assumes the layout root is
      // a ConstraintLayout.
      return new FragmentSwimmingSyncBinding((ConstraintLayout) rootView, btnNext, divConnectedTo,
          divider, grpRefreshData, grpSelectDevice, grpSyncedWith, imgFitbit, imgGarmin,
          binding_includedToolbar, ivRefreshData, ivSyncWith, toggleFitbit, toggleGarmin,
          tvConnectedTo, tvRefreshData, tvSubtitle, tvSyncWith, tvUnsync, txtFitbit, txtGarmin,
          txtTitleSelectDevice, vRefreshData);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks a required ID fail at bind
    // time rather than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
