/*
 * Holds direct references to the views a sleep details layout needs. The inflate methods build the
 * view tree and defer to bind, which looks up thirteen descendants by id, wraps one of them, the
 * calendar include, in its own binding, and hands the complete set to the private constructor. A
 * missing id ends in an exception naming that id, so no field of a returned instance is null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.ui.BarGraph;
import com.lantedor.newArch.ui.LineGraph;

public final class IotActivityDetailsSleepBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts its argument to RelativeLayout, so another root
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarGraph barGraph;

  @NonNull
  public final AppCompatButton btnAddSleep;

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
   * Nested binding over the included calendar view rather than that view itself.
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
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private IotActivityDetailsSleepBinding(@NonNull RelativeLayout rootView,
      @NonNull BarGraph barGraph, @NonNull AppCompatButton btnAddSleep,
      @NonNull LinearLayout detailList, @NonNull CardView headerCardView,
      @NonNull TextView highestLabel, @NonNull ImageView leftIcon, @NonNull LineGraph lineGraph,
      @NonNull TextView lowestLabel, @NonNull IotViewMainCalendar2Binding mainCalendarView,
      @NonNull ImageView rightIcon, @NonNull TextView scoreSubTitle, @NonNull TextView scoreTitle,
      @NonNull TextView scoreValue) {
    this.rootView = rootView;
    this.barGraph = barGraph;
    this.btnAddSleep = btnAddSleep;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityDetailsSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and the caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityDetailsSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so layout params still come from parent, while the view is added
    // only below, when asked.
    View root = inflater.inflate(R.layout.iot_activity_details_sleep, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityDetailsSleepBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the failing view after a break.
    int id;
    // Any null lookup breaks to the throw after this block; reaching the return inside it means
    // all views were found.
    missingId: {
      id = R.id.barGraph;
      BarGraph barGraph = ViewBindings.findChildViewById(rootView, id);
      if (barGraph == null) {
        break missingId;
      }

      // Checks run in field order and stop at the first gap, so if both btnAddSleep and lineGraph
      // were missing, only btnAddSleep would be reported.
      id = R.id.btnAddSleep;
      AppCompatButton btnAddSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSleep == null) {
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
      View mainCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mainCalendarView == null) {
        break missingId;
      }
      // Resolves the include's children through its own binding; anything thrown there is not
      // caught here.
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

      // Arguments must follow the constructor's order; the several TextView and ImageView
      // neighbours would still compile if swapped.
      return new IotActivityDetailsSleepBinding((RelativeLayout) rootView, barGraph, btnAddSleep,
          detailList, headerCardView, highestLabel, leftIcon, lineGraph, lowestLabel,
          binding_mainCalendarView, rightIcon, scoreSubTitle, scoreTitle, scoreValue);
    }
    // Turns the numeric id into its full resource name for the message, e.g. one ending in
    // id/btnAddSleep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
