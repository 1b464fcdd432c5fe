/*
 * Inflates one layout and binds four of its descendants, one ImageView and three TextViews, into
 * public final fields beside the FrameLayout root. Both inflate overloads end in bind, which looks
 * up each view by ID and either returns a binding with every field set or throws, so a caller
 * never sees a null field. Nothing changes after construction.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotViewDetailsSleepTimeBinding implements ViewBinding {
  /**
   * Same view that bind received; bind casts it to FrameLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView mmoValue;

  @NonNull
  public final TextView statusValue;

  private IotViewDetailsSleepTimeBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull TextView dateValue, @NonNull TextView mmoValue, @NonNull TextView statusValue) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.dateValue = dateValue;
    this.mmoValue = mmoValue;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotViewDetailsSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotViewDetailsSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, and bind
    // searches the right tree; parent still supplies layout params.
    View root = inflater.inflate(R.layout.iot_view_details_sleep_time, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotViewDetailsSleepTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, so if dateValue and statusValue are both absent the message
    // names dateValue.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.mmoValue;
      TextView mmoValue = ViewBindings.findChildViewById(rootView, id);
      if (mmoValue == null) {
        break missingId;
      }

      id = R.id.statusValue;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      return new IotViewDetailsSleepTimeBinding((FrameLayout) rootView, arrowIcon, dateValue,
          mmoValue, statusValue);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
