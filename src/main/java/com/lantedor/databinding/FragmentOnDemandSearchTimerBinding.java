/*
 * Exposes the views of fragment_on_demand_search_timer: a cancel button and four TextViews, each
 * held in its own field. inflate creates the layout and passes it to bind, which finds every view
 * by id and throws on the first id it cannot find, so a returned binding never has a null field.
 * The four TextViews are independent views. Nothing here formats or writes their text.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentOnDemandSearchTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelBooking;

  /**
   * Each of the four text views is bound on its own, so each must be updated through its own
   * field.
   */
  @NonNull
  public final TextView tvMinutes01;

  @NonNull
  public final TextView tvMinutes10;

  @NonNull
  public final TextView tvSeconds01;

  @NonNull
  public final TextView tvSeconds10;

  /**
   * Private. It stores references only and performs no checks.
   */
  private FragmentOnDemandSearchTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelBooking, @NonNull TextView tvMinutes01,
      @NonNull TextView tvMinutes10, @NonNull TextView tvSeconds01, @NonNull TextView tvSeconds10) {
    this.rootView = rootView;
    this.btnCancelBooking = btnCancelBooking;
    this.tvMinutes01 = tvMinutes01;
    this.tvMinutes10 = tvMinutes10;
    this.tvSeconds01 = tvSeconds01;
    this.tvSeconds10 = tvSeconds10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static FragmentOnDemandSearchTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false. If bind throws, the view has
   * already been added to parent.
   */
  @NonNull
  public static FragmentOnDemandSearchTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_on_demand_search_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDemandSearchTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if only tvSeconds01 is missing, btnCancelBooking, tvMinutes01 and tvMinutes10 are
    // found, the fourth lookup breaks, and the exception names tvSeconds01.
    missingId: {
      id = R.id.btnCancelBooking;
      Button btnCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBooking == null) {
        break missingId;
      }

      id = R.id.tvMinutes01;
      TextView tvMinutes01 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes01 == null) {
        break missingId;
      }

      id = R.id.tvMinutes10;
      TextView tvMinutes10 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes10 == null) {
        break missingId;
      }

      id = R.id.tvSeconds01;
      TextView tvSeconds01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds01 == null) {
        break missingId;
      }

      id = R.id.tvSeconds10;
      TextView tvSeconds10 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds10 == null) {
        break missingId;
      }

      // Reached only with all five views present. The cast requires a ConstraintLayout root.
      return new FragmentOnDemandSearchTimerBinding((ConstraintLayout) rootView, btnCancelBooking,
          tvMinutes01, tvMinutes10, tvSeconds01, tvSeconds10);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
