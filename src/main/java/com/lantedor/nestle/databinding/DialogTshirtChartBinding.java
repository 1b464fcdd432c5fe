/*
 * Inflates the size-chart dialog layout and binds its five required children, including the chart
 * ImageView, to final fields. The inflate overloads lead into bind. bind verifies each child in
 * order and throws a NullPointerException naming the first absent id. Success returns a holder
 * whose root is cast to RelativeLayout.
 */
package com.lantedor.nestle.databinding;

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

import com.lantedor.nestle.R;

public final class DialogTshirtChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView dialogLabel;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final ImageView prizeChart;

  /**
   * Private, so fields are set only from views that bind has already checked for null.
   */
  private DialogTshirtChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull CardView dialogCardView,
      @NonNull TextView dialogLabel, @NonNull AppCompatButton doneButton,
      @NonNull ImageView prizeChart) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.dialogCardView = dialogCardView;
    this.dialogLabel = dialogLabel;
    this.doneButton = doneButton;
    this.prizeChart = prizeChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTshirtChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root keeps the defaults it has when inflated without
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTshirtChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while a given parent still yields layout params.
    // The explicit addView attaches only when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_tshirt_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTshirtChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id naming the
    // failed lookup. If both dialogLabel and prizeChart were missing, dialogLabel is checked
    // earlier and is the one reported.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.dialogLabel;
      TextView dialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.prizeChart;
      ImageView prizeChart = ViewBindings.findChildViewById(rootView, id);
      if (prizeChart == null) {
        break missingId;
      }

      // Requires the top-level element of the layout to be a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new DialogTshirtChartBinding((RelativeLayout) rootView, bottomButtonLayout,
          dialogCardView, dialogLabel, doneButton, prizeChart);
    }
    // Maps the failing integer id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
