/*
 * Binds the item_table_assessment_header layout: a date text and three stress-type text views
 * under a ConstraintLayout root. It uses the same four id names as the text views of
 * ItemTableAssessmentBinding but has no plain views. inflate creates the view tree and hands it to
 * bind. bind finds the four children in order and throws on the first that is missing.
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

public final class ItemTableAssessmentHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvDate;

  public final TextView tvStressType1;

  public final TextView tvStressType2;

  public final TextView tvStressType3;

  private ItemTableAssessmentHeaderBinding(ConstraintLayout rootView, TextView tvDate,
      TextView tvStressType1, TextView tvStressType2, TextView tvStressType3) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvStressType1 = tvStressType1;
    this.tvStressType2 = tvStressType2;
    this.tvStressType3 = tvStressType3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTableAssessmentHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTableAssessmentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is then added by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_table_assessment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTableAssessmentHeaderBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run from tv_date through tv_stress_type_3. When a view is absent, id still holds
    // that view's id at the break, so the message reports it.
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

      // Cast and construction happen only after all four lookups succeed; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemTableAssessmentHeaderBinding((ConstraintLayout) rootView, tvDate,
          tvStressType1, tvStressType2, tvStressType3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
