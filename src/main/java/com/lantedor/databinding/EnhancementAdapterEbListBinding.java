/*
 * Wires the enhancement_adapter_eb_list layout to ten typed view references under a FrameLayout
 * root. These include a date, a location, a panel and a request-date label, three status views
 * named pending, rejected and approved, a status container, a card and a clickable frame. inflate
 * creates the tree and hands it to bind. bind checks each of the ten ids in a fixed order and
 * returns an immutable holder only if all are present. The first missing id raises a
 * NullPointerException that names it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * All ten public fields are final and assigned only in the private constructor, which bind calls
 * after every lookup succeeds. A built instance therefore never holds a null reference.
 */
public final class EnhancementAdapterEbListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView panelLabel;

  @NonNull
  public final TextView requestDateLabel;

  @NonNull
  public final TextView statusPending;

  @NonNull
  public final TextView statusRejected;

  /**
   * statusView and viewClick share the FrameLayout type with the root, while statusViewApproved is
   * a RelativeLayout. Each lookup and field is typed to match.
   */
  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final RelativeLayout statusViewApproved;

  @NonNull
  public final FrameLayout viewClick;

  private EnhancementAdapterEbListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dateLabel, @NonNull CardView dialogCardView,
      @NonNull TextView locationLabel, @NonNull TextView panelLabel,
      @NonNull TextView requestDateLabel, @NonNull TextView statusPending,
      @NonNull TextView statusRejected, @NonNull FrameLayout statusView,
      @NonNull RelativeLayout statusViewApproved, @NonNull FrameLayout viewClick) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dialogCardView = dialogCardView;
    this.locationLabel = locationLabel;
    this.panelLabel = panelLabel;
    this.requestDateLabel = requestDateLabel;
    this.statusPending = statusPending;
    this.statusRejected = statusRejected;
    this.statusView = statusView;
    this.statusViewApproved = statusViewApproved;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Exposes the FrameLayout root, the same type bind casts to.
    return rootView;
  }

  @NonNull
  public static EnhancementAdapterEbListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root comes back detached and its XML layout_
    // attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancementAdapterEbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attaching off. A non-null parent still lets the inflater build
    // matching layout params, and the caller can then attach the returned root later by passing
    // false. attachToParent true triggers addView and so needs a parent.
    View root = inflater.inflate(R.layout.enhancement_adapter_eb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancementAdapterEbListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ten ids are tried from dateLabel through viewClick in the order written. If, say,
    // statusPending and viewClick are both absent, the error names statusPending. A view set to
    // GONE still counts as present, because the lookup walks the view tree regardless of
    // visibility.
    missingId: {
      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.panelLabel;
      TextView panelLabel = ViewBindings.findChildViewById(rootView, id);
      if (panelLabel == null) {
        break missingId;
      }

      id = R.id.requestDateLabel;
      TextView requestDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestDateLabel == null) {
        break missingId;
      }

      id = R.id.statusPending;
      TextView statusPending = ViewBindings.findChildViewById(rootView, id);
      if (statusPending == null) {
        break missingId;
      }

      id = R.id.statusRejected;
      TextView statusRejected = ViewBindings.findChildViewById(rootView, id);
      if (statusRejected == null) {
        break missingId;
      }

      id = R.id.statusView;
      FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.statusViewApproved;
      RelativeLayout statusViewApproved = ViewBindings.findChildViewById(rootView, id);
      if (statusViewApproved == null) {
        break missingId;
      }

      id = R.id.viewClick;
      FrameLayout viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a FrameLayout causes a
      // ClassCastException here instead.
      return new EnhancementAdapterEbListBinding((FrameLayout) rootView, dateLabel, dialogCardView,
          locationLabel, panelLabel, requestDateLabel, statusPending, statusRejected, statusView,
          statusViewApproved, viewClick);
    }
    // id still holds the id of the lookup that returned null, converted to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
