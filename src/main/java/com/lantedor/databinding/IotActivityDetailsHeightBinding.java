/*
 * Holds typed references to the views of the height details layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout resource and pass its root to bind.
 * bind resolves thirteen entries by id in a fixed order and wraps the calendar subtree in its own
 * nested binding. The private constructor then stores them all in final fields, and if any lookup
 * finds nothing, bind throws with the resource name of the first missing id.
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

public final class IotActivityDetailsHeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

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
   * A nested binding built by IotViewMainCalendar2Binding.bind from the subtree that bind finds
   * under this id, so the calendar's children are reached through it.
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
   * Private, so only bind creates instances; arguments must follow the order used in bind, since
   * several share a type, such as the three score TextViews and the two icons.
   */
  private IotActivityDetailsHeightBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull BarGraph barGraph,
      @NonNull LinearLayout detailList, @NonNull CardView headerCardView,
      @NonNull TextView highestLabel, @NonNull ImageView leftIcon, @NonNull LineGraph lineGraph,
      @NonNull TextView lowestLabel, @NonNull IotViewMainCalendar2Binding mainCalendarView,
      @NonNull ImageView rightIcon, @NonNull TextView scoreSubTitle, @NonNull TextView scoreTitle,
      @NonNull TextView scoreValue) {
    this.rootView = rootView;
    this.addButton = addButton;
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IotActivityDetailsHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IotActivityDetailsHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, and giving parent still lets the
    // inflater build that root's layout params; if attachToParent is true, parent must be
    // non-null, because addView is called on it before bind.
    View root = inflater.inflate(R.layout.iot_activity_details_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IotActivityDetailsHeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id, so a break leaves it naming the view that was missing. Example:
    // with scoreTitle absent, the lookups up to scoreSubTitle succeed, id holds R.id.scoreTitle,
    // and that name goes into the message.
    missingId: {
      id = R.id.addButton;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.barGraph;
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
      // Kept as a plain View because its contents are bound by the nested binding built on the
      // next line.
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

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new IotActivityDetailsHeightBinding((RelativeLayout) rootView, addButton, barGraph,
          detailList, headerCardView, highestLabel, leftIcon, lineGraph, lowestLabel,
          binding_mainCalendarView, rightIcon, scoreSubTitle, scoreTitle, scoreValue);
    }
    // getResourceName turns the numeric id left by the break into its readable package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
