/*
 * Binds the item_table_assessment row layout: a date text, three stress-type text views and three
 * plain views with matching numbers, all under a ConstraintLayout root. inflate produces the view
 * tree and passes it to bind. bind searches for the seven children in a fixed order and constructs
 * the binding only when each is found. Otherwise it throws a NullPointerException naming the first
 * id that is absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemTableAssessmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Like the other public view fields, this is set once in the constructor and is never null,
   * since bind constructs only after every lookup succeeds.
   */
  public final TextView tvDate;

  public final TextView tvStressType1;

  public final TextView tvStressType2;

  public final TextView tvStressType3;

  public final View vStressType1;

  public final View vStressType2;

  public final View vStressType3;

  private ItemTableAssessmentBinding(ConstraintLayout rootView, TextView tvDate,
      TextView tvStressType1, TextView tvStressType2, TextView tvStressType3, View vStressType1,
      View vStressType2, View vStressType3) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvStressType1 = tvStressType1;
    this.tvStressType2 = tvStressType2;
    this.tvStressType3 = tvStressType3;
    this.vStressType1 = vStressType1;
    this.vStressType2 = vStressType2;
    this.vStressType3 = vStressType3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTableAssessmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTableAssessmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the row root is what comes back; the parent only supplies
    // layout params. With attachToParent true, a null parent makes addView fail.
    View root = inflater.inflate(R.layout.item_table_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTableAssessmentBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookup order decides which id gets reported. If both tv_stress_type_2 and
    // v_stress_type_1 are missing, tv_stress_type_2 is checked first, so it is the one named.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_stress_type_1;
      TextView tvStressType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStressType1 == null) {
        break missingId;
      }

      id = R.id.tv_stress_type_2;
      TextView tvStressType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStressType2 == null) {
        break missingId;
      }

      id = R.id.tv_stress_type_3;
      TextView tvStressType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStressType3 == null) {
        break missingId;
      }

      id = R.id.v_stress_type_1;
      View vStressType1 = ViewBindings.findChildViewById(rootView, id);
      if (vStressType1 == null) {
        break missingId;
      }

      id = R.id.v_stress_type_2;
      View vStressType2 = ViewBindings.findChildViewById(rootView, id);
      if (vStressType2 == null) {
        break missingId;
      }

      id = R.id.v_stress_type_3;
      View vStressType3 = ViewBindings.findChildViewById(rootView, id);
      if (vStressType3 == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only when
      // all seven children exist.
      return new ItemTableAssessmentBinding((ConstraintLayout) rootView, tvDate, tvStressType1,
          tvStressType2, tvStressType3, vStressType1, vStressType2, vStressType3);
    }
    // getResourceName turns the numeric id back into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
