/*
 * Binds the sync_toolbar layout, an AppBarLayout root holding a cancel button, two image views, a
 * title text and a Toolbar. Callers either inflate the layout, which passes the new root to bind,
 * or call bind on a view that is already inflated. bind looks up each child in a fixed order and
 * fails with a NullPointerException naming the first id it cannot find. The binding object is
 * built only after every lookup succeeds.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the view layout {@link R.layout#sync_toolbar}.
 */
@SuppressWarnings("unused")
public final class SyncToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView icChart;

  @NonNull
  public final ImageView ivUnsync;

  @NonNull
  public final TextView syncTitle;

  @NonNull
  public final Toolbar tbSync;

  /**
   * Refers to the same AppBarLayout as rootView, taken from the root cast in bind rather than from
   * a lookup.
   */
  @NonNull
  public final AppBarLayout toolbarContainer;

  private SyncToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView icChart, @NonNull ImageView ivUnsync, @NonNull TextView syncTitle,
      @NonNull Toolbar tbSync, @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.icChart = icChart;
    this.ivUnsync = ivUnsync;
    this.syncTitle = syncTitle;
    this.tbSync = tbSync;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.sync_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncToolbarBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.icChart;
      ImageView icChart = ViewBindings.findChildViewById(rootView, id);
      if (icChart == null) {
        break missingId;
      }

      id = R.id.ivUnsync;
      ImageView ivUnsync = ViewBindings.findChildViewById(rootView, id);
      if (ivUnsync == null) {
        break missingId;
      }

      id = R.id.sync_title;
      TextView syncTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncTitle == null) {
        break missingId;
      }

      id = R.id.tb_sync;
      Toolbar tbSync = ViewBindings.findChildViewById(rootView, id);
      if (tbSync == null) {
        break missingId;
      }

      // The container is the root view itself, so there is nothing to search for. If the root is
      // not an AppBarLayout, this cast throws ClassCastException.
      AppBarLayout toolbarContainer = (AppBarLayout) rootView;

      return new SyncToolbarBinding((AppBarLayout) rootView, btnCancel, icChart, ivUnsync,
          syncTitle, tbSync, toolbarContainer);
    }
    // Here id still holds the last id assigned. For example, when btn_cancel is found but icChart
    // is not, id is R.id.icChart, which is rendered in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
