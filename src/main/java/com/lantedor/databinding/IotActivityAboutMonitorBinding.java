/*
 * Binds the iot_activity_about_monitor layout, whose NestedScrollView root holds a CardView, an
 * ImageView, a LinearLayout and an AppCompatButton. bind looks up those four children by ID. It
 * stores the root twice: once as the private rootView returned by getRoot, and once as the public
 * scrollView field.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotActivityAboutMonitorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView headerCardView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final AppCompatButton monitorButton;

  /**
   * Same object as rootView, exposed publicly so callers can reach the scroll container without
   * going through getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private IotActivityAboutMonitorBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView headerCardView, @NonNull ImageView leftIcon,
      @NonNull LinearLayout llContent, @NonNull AppCompatButton monitorButton,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.headerCardView = headerCardView;
    this.leftIcon = leftIcon;
    this.llContent = llContent;
    this.monitorButton = monitorButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityAboutMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityAboutMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the layout can receive parameters matching its container, but
    // attachToRoot stays false and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.iot_activity_about_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityAboutMonitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups run in the order headerCardView, leftIcon, ll_content, monitorButton. The first
    // that returns null ends the block, with id naming that view.
    missingId: {
      id = R.id.headerCardView;
      CardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.monitorButton;
      AppCompatButton monitorButton = ViewBindings.findChildViewById(rootView, id);
      if (monitorButton == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so it needs no ID and cannot trigger
      // the missing-view path. A root that is not a NestedScrollView fails here with a
      // ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new IotActivityAboutMonitorBinding((NestedScrollView) rootView, headerCardView,
          leftIcon, llContent, monitorButton, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
