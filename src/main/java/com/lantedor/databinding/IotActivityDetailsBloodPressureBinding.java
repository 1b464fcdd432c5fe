/*
 * Gathers the eleven required views of the blood-pressure details layout into one holder,
 * including a line graph, two score values and an included calendar kept as its own binding.
 * inflate builds the tree from R.layout.iot_activity_details_blood_pressure and gives the root to
 * bind. bind looks up the views in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a returned binding has every field set.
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
import com.lantedor.newArch.ui.LineGraph;

public final class IotActivityDetailsBloodPressureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final LinearLayout detailList;

  @NonNull
  public final CardView headerCardView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Must be the app's LineGraph class at this id; a different view type throws ClassCastException
   * when bind assigns it, not the missing-view error.
   */
  @NonNull
  public final LineGraph lineGraph;

  /**
   * Held as the included calendar layout's binding rather than as a View, so that layout's
   * children are reached through this field.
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
   * Bound from id scoreValue2, looked up after scoreValue, so a layout missing both reports
   * scoreValue.
   */
  @NonNull
  public final TextView scoreValue2;

  /**
   * Private, so the only way to get an instance is through bind or inflate; every argument arrives
   * already null-checked and is stored as is.
   */
  private IotActivityDetailsBloodPressureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull LinearLayout detailList,
      @NonNull CardView headerCardView, @NonNull ImageView leftIcon, @NonNull LineGraph lineGraph,
      @NonNull IotViewMainCalendar2Binding mainCalendarView, @NonNull ImageView rightIcon,
      @NonNull TextView scoreSubTitle, @NonNull TextView scoreTitle, @NonNull TextView scoreValue,
      @NonNull TextView scoreValue2) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.detailList = detailList;
    this.headerCardView = headerCardView;
    this.leftIcon = leftIcon;
    this.lineGraph = lineGraph;
    this.mainCalendarView = mainCalendarView;
    this.rightIcon = rightIcon;
    this.scoreSubTitle = scoreSubTitle;
    this.scoreTitle = scoreTitle;
    this.scoreValue = scoreValue;
    this.scoreValue2 = scoreValue2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityDetailsBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityDetailsBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs for
    // its search and for the RelativeLayout cast.
    View root = inflater.inflate(R.layout.iot_activity_details_blood_pressure, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityDetailsBloodPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below it; a full pass
    // returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.addButton;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      id = R.id.mainCalendarView;
      // Looked up as a plain View because only the included layout's root is needed; it is passed
      // on to IotViewMainCalendar2Binding.bind, and only the nested binding is kept.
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

      id = R.id.scoreValue2;
      TextView scoreValue2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or ClassCastException is
      // thrown after all lookups have passed.
      return new IotActivityDetailsBloodPressureBinding((RelativeLayout) rootView, addButton,
          detailList, headerCardView, leftIcon, lineGraph, binding_mainCalendarView, rightIcon,
          scoreSubTitle, scoreTitle, scoreValue, scoreValue2);
    }
    // id holds the id whose lookup just failed, so the message names that view's full resource
    // name; only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
