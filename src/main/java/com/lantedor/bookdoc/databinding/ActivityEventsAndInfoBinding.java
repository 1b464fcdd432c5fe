/*
 * Binds the events and info layout. inflate turns the layout into views and hands the root to
 * bind. bind checks the container, the title and the toolbar in that order and returns a holder
 * with typed references.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Binding for R.layout.activity_events_and_info: a toolbar with its title, above the container
 * that holds the section fragment.
 */
public final class ActivityEventsAndInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEventsAndInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventsAndInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attaching happens
    // through addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_events_and_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventsAndInfoBinding bind(@NonNull View rootView) {
    int id;
    // The order decides which missing id is reported: with both title and toolbar absent, the
    // error names title.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX Toolbar, so a platform Toolbar under this id makes the lookup fail
      // with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new ActivityEventsAndInfoBinding((LinearLayout) rootView, container, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
