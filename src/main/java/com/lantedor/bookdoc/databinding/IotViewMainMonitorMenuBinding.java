/*
 * Gives typed access to the six required child views of the iot_view_main_monitor_menu layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and then pass its root
 * to bind. Callers that already have a root view can call bind directly. bind looks up each child
 * by ID in a fixed order and builds the object only when all six are found. The first child that
 * is missing stops the search and raises an exception naming that ID.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class IotViewMainMonitorMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout staticView;

  @NonNull
  public final ImageView statisticAdd;

  @NonNull
  public final ImageView statisticIcon;

  @NonNull
  public final TextView statisticLabel;

  @NonNull
  public final TextView statisticValue;

  @NonNull
  public final TextView warningLabel;

  private IotViewMainMonitorMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout staticView, @NonNull ImageView statisticAdd,
      @NonNull ImageView statisticIcon, @NonNull TextView statisticLabel,
      @NonNull TextView statisticValue, @NonNull TextView warningLabel) {
    this.rootView = rootView;
    this.staticView = staticView;
    this.statisticAdd = statisticAdd;
    this.statisticIcon = statisticIcon;
    this.statisticLabel = statisticLabel;
    this.statisticValue = statisticValue;
    this.warningLabel = warningLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewMainMonitorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewMainMonitorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and only the addView below attaches it. Passing
    // parent still lets it supply layout parameters for the root.
    View root = inflater.inflate(R.layout.iot_view_main_monitor_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewMainMonitorMenuBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break out of the labelled block
    // it names the child that was not found.
    int id;
    missingId: {
      id = R.id.staticView;
      RelativeLayout staticView = ViewBindings.findChildViewById(rootView, id);
      if (staticView == null) {
        break missingId;
      }

      id = R.id.statisticAdd;
      ImageView statisticAdd = ViewBindings.findChildViewById(rootView, id);
      if (statisticAdd == null) {
        break missingId;
      }

      id = R.id.statisticIcon;
      ImageView statisticIcon = ViewBindings.findChildViewById(rootView, id);
      if (statisticIcon == null) {
        break missingId;
      }

      id = R.id.statisticLabel;
      TextView statisticLabel = ViewBindings.findChildViewById(rootView, id);
      if (statisticLabel == null) {
        break missingId;
      }

      id = R.id.statisticValue;
      TextView statisticValue = ViewBindings.findChildViewById(rootView, id);
      if (statisticValue == null) {
        break missingId;
      }

      id = R.id.warningLabel;
      TextView warningLabel = ViewBindings.findChildViewById(rootView, id);
      if (warningLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching the type
      // returned by getRoot.
      return new IotViewMainMonitorMenuBinding((LinearLayout) rootView, staticView, statisticAdd,
          statisticIcon, statisticLabel, statisticValue, warningLabel);
    }
    // Example: if statisticLabel is absent, the lookups of staticView, statisticAdd and
    // statisticIcon succeed, and id still holds R.id.statisticLabel, so the message ends with that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
