/*
 * Turns the iot_activity_main_monitor layout into a holder of its child views. inflate creates the
 * tree and hands it to bind, which finds each required child by id, throws with the id's resource
 * name at the first one missing, and otherwise builds the holder with final references. The root
 * itself is a NestedScrollView and is exposed twice, once through getRoot and once as scrollView.
 * The calendar field holds a nested IotViewMainCalendarBinding built from the child found under
 * mainCalendarView.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class IotActivityMainMonitorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addSyncDeviceButton;

  @NonNull
  public final AppCompatButton doctorButton;

  @NonNull
  public final FrameLayout flMainCalendar;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout listStatistic;

  /**
   * Nested binding, so the calendar's children are reached through this object rather than through
   * fields of this class.
   */
  @NonNull
  public final IotViewMainCalendarBinding mainCalendarView;

  @NonNull
  public final ImageView rightIcon;

  /**
   * The same object that getRoot returns; bind sets it from rootView without any lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView syncButton;

  private IotActivityMainMonitorBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addSyncDeviceButton, @NonNull AppCompatButton doctorButton,
      @NonNull FrameLayout flMainCalendar, @NonNull LinearLayout headerView,
      @NonNull ImageView leftIcon, @NonNull LinearLayout listStatistic,
      @NonNull IotViewMainCalendarBinding mainCalendarView, @NonNull ImageView rightIcon,
      @NonNull NestedScrollView scrollView, @NonNull TextView syncButton) {
    this.rootView = rootView;
    this.addSyncDeviceButton = addSyncDeviceButton;
    this.doctorButton = doctorButton;
    this.flMainCalendar = flMainCalendar;
    this.headerView = headerView;
    this.leftIcon = leftIcon;
    this.listStatistic = listStatistic;
    this.mainCalendarView = mainCalendarView;
    this.rightIcon = rightIcon;
    this.scrollView = scrollView;
    this.syncButton = syncButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityMainMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityMainMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters. The addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.iot_activity_main_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids; nothing is cached between calls, so each call
   * searches the tree again.
   */
  @NonNull
  public static IotActivityMainMonitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in the order written, so with several missing ids the message names the
    // earliest, for example addSyncDeviceButton before doctorButton.
    missingId: {
      id = R.id.addSyncDeviceButton;
      TextView addSyncDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (addSyncDeviceButton == null) {
        break missingId;
      }

      id = R.id.doctorButton;
      AppCompatButton doctorButton = ViewBindings.findChildViewById(rootView, id);
      if (doctorButton == null) {
        break missingId;
      }

      id = R.id.fl_main_calendar;
      FrameLayout flMainCalendar = ViewBindings.findChildViewById(rootView, id);
      if (flMainCalendar == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.listStatistic;
      LinearLayout listStatistic = ViewBindings.findChildViewById(rootView, id);
      if (listStatistic == null) {
        break missingId;
      }

      id = R.id.mainCalendarView;
      View mainCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mainCalendarView == null) {
        break missingId;
      }
      // The nested bind is called as soon as the calendar view is found, before rightIcon and
      // syncButton are looked up.
      IotViewMainCalendarBinding binding_mainCalendarView = IotViewMainCalendarBinding.bind(mainCalendarView);

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // This cast runs before the syncButton check, so a root of another type throws
      // ClassCastException even when syncButton is also missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.syncButton;
      TextView syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      return new IotActivityMainMonitorBinding((NestedScrollView) rootView, addSyncDeviceButton,
          doctorButton, flMainCalendar, headerView, leftIcon, listStatistic, binding_mainCalendarView,
          rightIcon, scrollView, syncButton);
    }
    // id still holds the id of the failed lookup, and getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
