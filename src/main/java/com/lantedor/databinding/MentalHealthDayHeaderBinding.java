/*
 * Binds mental_health_day_header, a ConstraintLayout holding seven children, text_1 to text_7.
 * Each child is wrapped in a CalendarDayLegendTextBinding rather than exposed as a plain view.
 * bind finds each child by id and immediately hands it to CalendarDayLegendTextBinding.bind before
 * moving on, so the nested bindings are built one at a time, from 1 to 7. A missing child ends the
 * scan with an error naming it, an exception from a nested bind propagates out of that call, and
 * in either case no header binding is created.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class MentalHealthDayHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of text1 to text7 is a nested binding for the child with the matching text_N id, not the
   * view itself.
   */
  @NonNull
  public final CalendarDayLegendTextBinding text1;

  @NonNull
  public final CalendarDayLegendTextBinding text2;

  @NonNull
  public final CalendarDayLegendTextBinding text3;

  @NonNull
  public final CalendarDayLegendTextBinding text4;

  @NonNull
  public final CalendarDayLegendTextBinding text5;

  @NonNull
  public final CalendarDayLegendTextBinding text6;

  @NonNull
  public final CalendarDayLegendTextBinding text7;

  private MentalHealthDayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarDayLegendTextBinding text1, @NonNull CalendarDayLegendTextBinding text2,
      @NonNull CalendarDayLegendTextBinding text3, @NonNull CalendarDayLegendTextBinding text4,
      @NonNull CalendarDayLegendTextBinding text5, @NonNull CalendarDayLegendTextBinding text6,
      @NonNull CalendarDayLegendTextBinding text7) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentalHealthDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentalHealthDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; the manual addView below requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mental_health_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentalHealthDayHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.text_1;
      // Looked up as a plain View, since it is passed to the nested bind instead of being stored
      // directly.
      View text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }
      // Binding right after each lookup means text_1's nested binding exists before text_2 is even
      // searched for, and a failure here skips all later lookups.
      CalendarDayLegendTextBinding binding_text1 = CalendarDayLegendTextBinding.bind(text1);

      id = R.id.text_2;
      View text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }
      CalendarDayLegendTextBinding binding_text2 = CalendarDayLegendTextBinding.bind(text2);

      id = R.id.text_3;
      View text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }
      CalendarDayLegendTextBinding binding_text3 = CalendarDayLegendTextBinding.bind(text3);

      id = R.id.text_4;
      View text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }
      CalendarDayLegendTextBinding binding_text4 = CalendarDayLegendTextBinding.bind(text4);

      id = R.id.text_5;
      View text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }
      CalendarDayLegendTextBinding binding_text5 = CalendarDayLegendTextBinding.bind(text5);

      id = R.id.text_6;
      View text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }
      CalendarDayLegendTextBinding binding_text6 = CalendarDayLegendTextBinding.bind(text6);

      id = R.id.text_7;
      View text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }
      CalendarDayLegendTextBinding binding_text7 = CalendarDayLegendTextBinding.bind(text7);

      // Reached only after all seven lookups and nested binds succeed. The root must be a
      // ConstraintLayout, or the cast throws.
      return new MentalHealthDayHeaderBinding((ConstraintLayout) rootView, binding_text1,
          binding_text2, binding_text3, binding_text4, binding_text5, binding_text6, binding_text7);
    }
    // id still holds the text_N id whose lookup returned null, and its resource name completes the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
