/*
 * Gives typed access to the item_homecoming_event layout: a ConstraintLayout root holding a
 * divider, a Guideline and four TextViews. The inflate overloads build the tree and hand its root
 * to bind. bind looks up the six children in order and builds the holder only if every one is
 * found. A missing view stops the lookup and throws a NullPointerException naming its resource id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemHomecomingEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet it is required like the visible
   * views: removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideDateEvent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvState;

  private ItemHomecomingEventBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Guideline guideDateEvent, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvRegion, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideDateEvent = guideDateEvent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomecomingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomecomingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here and done by hand below, so the inflated root, not the parent, is
    // passed to bind.
    View root = inflater.inflate(R.layout.item_homecoming_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomecomingEventBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The layout ids are snake_case, for example guide_date_event, while the fields are camelCase,
    // for example guideDateEvent. Renaming an id in the layout means changing its lookup here.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guide_date_event;
      Guideline guideDateEvent = ViewBindings.findChildViewById(rootView, id);
      if (guideDateEvent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // even when all children were found.
      return new ItemHomecomingEventBinding((ConstraintLayout) rootView, divider, guideDateEvent,
          tvDate, tvName, tvRegion, tvState);
    }
    // Only reached through a break, so id is the first view that was not found, for example
    // com.lantedor:id/tv_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
