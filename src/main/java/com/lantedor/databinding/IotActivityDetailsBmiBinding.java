/*
 * Holds typed references to the views of the iot_activity_details_bmi layout, so callers reach
 * them without repeated findViewById calls. Both inflate overloads build the view tree from that
 * layout and pass it to bind. bind looks up twelve required children by id, wraps the included
 * calendar view in its own binding, and casts the root to RelativeLayout. The private constructor
 * means bind is the only way to get an instance, and bind stops at the first absent id, in lookup
 * order, by throwing a NullPointerException that names it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.ui.BarGraph;
import com.lantedor.newArch.ui.LineGraph;

public final class IotActivityDetailsBmiBinding implements ViewBinding {
  /**
   * Root of the tree given to bind; the cast there rejects any other root type, so this is always
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarGraph barGraph;

  @NonNull
  public final LinearLayout detailList;

  @NonNull
  public final CardView headerCardView;

  @NonNull
  public final TextView highestLabel;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LineGraph lineGraph;

  @NonNull
  public final TextView lowestLabel;

  /**
   * Kept as a nested binding rather than a raw view, so the included layout's children are reached
   * through this field's own members.
   */
  @NonNull
  public final IotViewMainCalendar2Binding mainCalendarView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView scoreSubTitle;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final TextView scoreValue;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever left null.
   */
  private IotActivityDetailsBmiBinding(@NonNull RelativeLayout rootView, @NonNull BarGraph barGraph,
      @NonNull LinearLayout detailList, @NonNull CardView headerCardView,
      @NonNull TextView highestLabel, @NonNull ImageView leftIcon, @NonNull LineGraph lineGraph,
      @NonNull TextView lowestLabel, @NonNull IotViewMainCalendar2Binding mainCalendarView,
      @NonNull ImageView rightIcon, @NonNull TextView scoreSubTitle, @NonNull TextView scoreTitle,
      @NonNull TextView scoreValue) {
    this.rootView = rootView;
    this.barGraph = barGraph;
    this.detailList = detailList;
    this.headerCardView = headerCardView;
    this.highestLabel = highestLabel;
    this.leftIcon = leftIcon;
    this.lineGraph = lineGraph;
    this.lowestLabel = lowestLabel;
    this.mainCalendarView = mainCalendarView;
    this.rightIcon = rightIcon;
    this.scoreSubTitle = scoreSubTitle;
    this.scoreTitle = scoreTitle;
    this.scoreValue = scoreValue;
  }

  /**
   * Returns the view bind received, narrowed to RelativeLayout instead of the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityDetailsBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityDetailsBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root itself,
    // which bind needs, while parent still supplies layout params; when attachToParent is true
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.iot_activity_details_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityDetailsBmiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the error path below with id still holding the lookup
    // that failed; reaching the return means all twelve views were found.
    missingId: {
      id = R.id.barGraph;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      BarGraph barGraph = ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

      id = R.id.detailList;
      LinearLayout detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.headerCardView;
      CardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.highestLabel;
      TextView highestLabel = ViewBindings.findChildViewById(rootView, id);
      if (highestLabel == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.lineGraph;
      LineGraph lineGraph = ViewBindings.findChildViewById(rootView, id);
      if (lineGraph == null) {
        break missingId;
      }

      id = R.id.lowestLabel;
      TextView lowestLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowestLabel == null) {
        break missingId;
      }

      id = R.id.mainCalendarView;
      // Fetched as a plain View because only the nested binding built from it is stored.
      View mainCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mainCalendarView == null) {
        break missingId;
      }
      IotViewMainCalendar2Binding binding_mainCalendarView = IotViewMainCalendar2Binding.bind(mainCalendarView);

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.scoreSubTitle;
      TextView scoreSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreSubTitle == null) {
        break missingId;
      }

      id = R.id.scoreTitle;
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.scoreValue;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new IotActivityDetailsBmiBinding((RelativeLayout) rootView, barGraph, detailList,
          headerCardView, highestLabel, leftIcon, lineGraph, lowestLabel, binding_mainCalendarView,
          rightIcon, scoreSubTitle, scoreTitle, scoreValue);
    }
    // Example: with barGraph found but detailList absent, the block exits with id equal to
    // R.id.detailList, so the message ends with the qualified resource name for detailList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
