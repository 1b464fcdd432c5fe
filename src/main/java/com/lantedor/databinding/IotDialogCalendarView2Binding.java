/*
 * Wraps an inflated iot_dialog_calendar_view2 layout in an object whose final fields point at its
 * 31 required child views, so callers can reach them without repeated id lookups. Both inflate
 * overloads inflate the layout and pass its root to bind, and a caller that already has the view
 * tree can call bind directly. bind looks up each id in a fixed order and reaches the private
 * constructor only after every lookup has returned a view, so a built object never holds a null
 * field. The first id that is not found stops binding with a NullPointerException that names that
 * id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The class cannot be subclassed and every reference is final and assigned once in the
 * constructor, so a bound object's views never change after construction.
 */
public final class IotDialogCalendarView2Binding implements ViewBinding {
  /**
   * The LinearLayout that bind receives and casts. getRoot hands it back, and every other field's
   * view was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarEndDate;

  @NonNull
  public final ImageView calendarEndImageView;

  @NonNull
  public final RelativeLayout calendarEndRelativeLayout;

  @NonNull
  public final TextView calendarStartDate;

  @NonNull
  public final ImageView calendarStartImageView;

  @NonNull
  public final RelativeLayout calendarStartRelativeLayout;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final FrameLayout dialogCardView;

  @NonNull
  public final TextView doneTextView;

  /**
   * monthLinearLayout, monthScrollView (a HorizontalScrollView) and monthView fill the slot where
   * iot_dialog_calendar_view binds a single monthRecyclerView.
   */
  @NonNull
  public final LinearLayout monthLinearLayout;

  @NonNull
  public final HorizontalScrollView monthScrollView;

  @NonNull
  public final RelativeLayout monthView;

  /**
   * Typed as a plain View, so callers get only View methods. The name must keep this spelling
   * because it has to match the id R.id.seperateLine that bind looks up.
   */
  @NonNull
  public final View seperateLine;

  /**
   * Also a plain View, so it needs a cast before any subclass-specific method can be used.
   */
  @NonNull
  public final View swipeView;

  /**
   * Comes from the Material components library. The other calendar binding has no counterpart to
   * it.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * weekNormal1 to 4, weekSelected1 to 4 and weekSelection1 to 4 form three sets of four, and each
   * member has its own id. bind needs all twelve, so a layout that drops any one of them fails to
   * bind.
   */
  @NonNull
  public final TextView weekNormal1;

  @NonNull
  public final TextView weekNormal2;

  @NonNull
  public final TextView weekNormal3;

  @NonNull
  public final TextView weekNormal4;

  @NonNull
  public final TextView weekSelected1;

  @NonNull
  public final TextView weekSelected2;

  @NonNull
  public final TextView weekSelected3;

  @NonNull
  public final TextView weekSelected4;

  @NonNull
  public final FrameLayout weekSelection1;

  @NonNull
  public final FrameLayout weekSelection2;

  @NonNull
  public final FrameLayout weekSelection3;

  @NonNull
  public final FrameLayout weekSelection4;

  @NonNull
  public final FrameLayout weekView;

  @NonNull
  public final RelativeLayout yearButton;

  /**
   * yearButton, yearSpinner and yearTextView are looked up last, so a layout that lacks only one
   * of these fails after the other 28 views have already been found.
   */
  @NonNull
  public final Spinner yearSpinner;

  @NonNull
  public final TextView yearTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Many parameters share a type, such as the twelve TextViews, so a swapped argument would
   * still compile but bind the wrong view.
   */
  private IotDialogCalendarView2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarEndDate, @NonNull ImageView calendarEndImageView,
      @NonNull RelativeLayout calendarEndRelativeLayout, @NonNull TextView calendarStartDate,
      @NonNull ImageView calendarStartImageView, @NonNull RelativeLayout calendarStartRelativeLayout,
      @NonNull RecyclerView dayRecyclerView, @NonNull FrameLayout dialogCardView,
      @NonNull TextView doneTextView, @NonNull LinearLayout monthLinearLayout,
      @NonNull HorizontalScrollView monthScrollView, @NonNull RelativeLayout monthView,
      @NonNull View seperateLine, @NonNull View swipeView, @NonNull TabLayout tabLayout,
      @NonNull TextView weekNormal1, @NonNull TextView weekNormal2, @NonNull TextView weekNormal3,
      @NonNull TextView weekNormal4, @NonNull TextView weekSelected1,
      @NonNull TextView weekSelected2, @NonNull TextView weekSelected3,
      @NonNull TextView weekSelected4, @NonNull FrameLayout weekSelection1,
      @NonNull FrameLayout weekSelection2, @NonNull FrameLayout weekSelection3,
      @NonNull FrameLayout weekSelection4, @NonNull FrameLayout weekView,
      @NonNull RelativeLayout yearButton, @NonNull Spinner yearSpinner,
      @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.calendarEndDate = calendarEndDate;
    this.calendarEndImageView = calendarEndImageView;
    this.calendarEndRelativeLayout = calendarEndRelativeLayout;
    this.calendarStartDate = calendarStartDate;
    this.calendarStartImageView = calendarStartImageView;
    this.calendarStartRelativeLayout = calendarStartRelativeLayout;
    this.dayRecyclerView = dayRecyclerView;
    this.dialogCardView = dialogCardView;
    this.doneTextView = doneTextView;
    this.monthLinearLayout = monthLinearLayout;
    this.monthScrollView = monthScrollView;
    this.monthView = monthView;
    this.seperateLine = seperateLine;
    this.swipeView = swipeView;
    this.tabLayout = tabLayout;
    this.weekNormal1 = weekNormal1;
    this.weekNormal2 = weekNormal2;
    this.weekNormal3 = weekNormal3;
    this.weekNormal4 = weekNormal4;
    this.weekSelected1 = weekSelected1;
    this.weekSelected2 = weekSelected2;
    this.weekSelected3 = weekSelected3;
    this.weekSelected4 = weekSelected4;
    this.weekSelection1 = weekSelection1;
    this.weekSelection2 = weekSelection2;
    this.weekSelection3 = weekSelection3;
    this.weekSelection4 = weekSelection4;
    this.weekView = weekView;
    this.yearButton = yearButton;
    this.yearSpinner = yearSpinner;
    this.yearTextView = yearTextView;
  }

  /**
   * Returns the same root object on every call. Adding it to a parent or removing it therefore
   * moves the whole bound layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root gets no layout params resolved against a container
   * and is left detached.
   */
  @NonNull
  public static IotDialogCalendarView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so the parent only supplies layout parameters.
   * Attaching happens afterwards through addView, which keeps the inflated root as the view handed
   * to bind. A caller that passes true must also pass a non-null parent, because addView is called
   * on it.
   */
  @NonNull
  public static IotDialogCalendarView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.iot_dialog_calendar_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must contain a view for each of the 31 ids checked below.
   */
  @NonNull
  public static IotDialogCalendarView2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // The labeled block gives a single failure exit: any failed lookup breaks out, skips the
    // constructor call and falls through to the error code. For example, if weekNormal3 and
    // yearSpinner are both absent, the weekNormal3 check breaks first, so only weekNormal3 is
    // named.
    missingId: {
      // Each id is assigned before its lookup, so at a break the variable holds exactly the id
      // that was missing.
      id = R.id.calendarEndDate;
      TextView calendarEndDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarEndDate == null) {
        break missingId;
      }

      id = R.id.calendarEndImageView;
      ImageView calendarEndImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarEndImageView == null) {
        break missingId;
      }

      id = R.id.calendarEndRelativeLayout;
      RelativeLayout calendarEndRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarEndRelativeLayout == null) {
        break missingId;
      }

      id = R.id.calendarStartDate;
      TextView calendarStartDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartDate == null) {
        break missingId;
      }

      id = R.id.calendarStartImageView;
      ImageView calendarStartImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartImageView == null) {
        break missingId;
      }

      id = R.id.calendarStartRelativeLayout;
      RelativeLayout calendarStartRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarStartRelativeLayout == null) {
        break missingId;
      }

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

      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.monthLinearLayout;
      LinearLayout monthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLinearLayout == null) {
        break missingId;
      }

      id = R.id.monthScrollView;
      HorizontalScrollView monthScrollView = ViewBindings.findChildViewById(rootView, id);
      if (monthScrollView == null) {
        break missingId;
      }

      id = R.id.monthView;
      RelativeLayout monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.seperateLine;
      View seperateLine = ViewBindings.findChildViewById(rootView, id);
      if (seperateLine == null) {
        break missingId;
      }

      id = R.id.swipeView;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.weekNormal1;
      TextView weekNormal1 = ViewBindings.findChildViewById(rootView, id);
      if (weekNormal1 == null) {
        break missingId;
      }

      id = R.id.weekNormal2;
      TextView weekNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (weekNormal2 == null) {
        break missingId;
      }

      id = R.id.weekNormal3;
      TextView weekNormal3 = ViewBindings.findChildViewById(rootView, id);
      if (weekNormal3 == null) {
        break missingId;
      }

      id = R.id.weekNormal4;
      TextView weekNormal4 = ViewBindings.findChildViewById(rootView, id);
      if (weekNormal4 == null) {
        break missingId;
      }

      id = R.id.weekSelected1;
      TextView weekSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (weekSelected1 == null) {
        break missingId;
      }

      id = R.id.weekSelected2;
      TextView weekSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (weekSelected2 == null) {
        break missingId;
      }

      id = R.id.weekSelected3;
      TextView weekSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (weekSelected3 == null) {
        break missingId;
      }

      id = R.id.weekSelected4;
      TextView weekSelected4 = ViewBindings.findChildViewById(rootView, id);
      if (weekSelected4 == null) {
        break missingId;
      }

      id = R.id.weekSelection1;
      FrameLayout weekSelection1 = ViewBindings.findChildViewById(rootView, id);
      if (weekSelection1 == null) {
        break missingId;
      }

      id = R.id.weekSelection2;
      FrameLayout weekSelection2 = ViewBindings.findChildViewById(rootView, id);
      if (weekSelection2 == null) {
        break missingId;
      }

      id = R.id.weekSelection3;
      FrameLayout weekSelection3 = ViewBindings.findChildViewById(rootView, id);
      if (weekSelection3 == null) {
        break missingId;
      }

      id = R.id.weekSelection4;
      FrameLayout weekSelection4 = ViewBindings.findChildViewById(rootView, id);
      if (weekSelection4 == null) {
        break missingId;
      }

      id = R.id.weekView;
      FrameLayout weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      id = R.id.yearButton;
      RelativeLayout yearButton = ViewBindings.findChildViewById(rootView, id);
      if (yearButton == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned views. The cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new IotDialogCalendarView2Binding((LinearLayout) rootView, calendarEndDate,
          calendarEndImageView, calendarEndRelativeLayout, calendarStartDate, calendarStartImageView,
          calendarStartRelativeLayout, dayRecyclerView, dialogCardView, doneTextView,
          monthLinearLayout, monthScrollView, monthView, seperateLine, swipeView, tabLayout,
          weekNormal1, weekNormal2, weekNormal3, weekNormal4, weekSelected1, weekSelected2,
          weekSelected3, weekSelected4, weekSelection1, weekSelection2, weekSelection3,
          weekSelection4, weekView, yearButton, yearSpinner, yearTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
