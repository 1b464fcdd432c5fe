/*
 * Wraps an inflated iot_dialog_sub_calendar_view layout and exposes its day RecyclerView,
 * dialogCardView frame and title TextView as final fields. inflate passes the new root to bind,
 * which looks up the three ids in order. bind throws a NullPointerException naming the first one
 * that is absent; otherwise it builds the object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotDialogSubCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final FrameLayout dialogCardView;

  @NonNull
  public final TextView titleTextView;

  private IotDialogSubCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dayRecyclerView, @NonNull FrameLayout dialogCardView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dayRecyclerView = dayRecyclerView;
    this.dialogCardView = dialogCardView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotDialogSubCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Passing true needs a non-null
   * parent, because addView is called on it afterwards.
   */
  @NonNull
  public static IotDialogSubCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iot_dialog_sub_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotDialogSubCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // dayRecyclerView is checked first, so if it and titleTextView are both missing, the message
    // names dayRecyclerView.
    missingId: {
      id = R.id.dayRecyclerView;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      FrameLayout dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all
      // three views were found.
      return new IotDialogSubCalendarViewBinding((LinearLayout) rootView, dayRecyclerView,
          dialogCardView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
