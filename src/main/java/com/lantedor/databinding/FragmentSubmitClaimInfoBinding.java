/*
 * Holds typed references to the root ConstraintLayout and five child views of the
 * fragment_submit_claim_info layout. Callers get an instance in one of two ways: either inflate
 * overload, both of which end in bind, or a direct call to bind on a view tree they already hold.
 * bind resolves every required child before it constructs the object, so an instance exists only
 * when all five views were found. getRoot then returns the view to hand to a fragment or a parent.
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

public final class FragmentSubmitClaimInfoBinding implements ViewBinding {
  /**
   * Top-level view that getRoot returns. The cast in bind requires the layout's root element to be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvClaimantValue;

  @NonNull
  public final TextView tvEntitlementValue;

  @NonNull
  public final TextView tvVisitDateValue;

  private FragmentSubmitClaimInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextView tvCategoryValue, @NonNull TextView tvClaimantValue,
      @NonNull TextView tvEntitlementValue, @NonNull TextView tvVisitDateValue) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvCategoryValue = tvCategoryValue;
    this.tvClaimantValue = tvClaimantValue;
    this.tvEntitlementValue = tvEntitlementValue;
    this.tvVisitDateValue = tvVisitDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitClaimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the literal false
    // keeps it detached. Attaching happens below only when asked, and then parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_submit_claim_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitClaimInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first ID with no matching
    // child. For example, if tvClaimantValue and tvVisitDateValue are both absent, the lookups
    // stop at the third, and only tvClaimantValue is named in the exception.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvCategoryValue;
      TextView tvCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tvClaimantValue;
      TextView tvClaimantValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimantValue == null) {
        break missingId;
      }

      id = R.id.tvEntitlementValue;
      TextView tvEntitlementValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEntitlementValue == null) {
        break missingId;
      }

      id = R.id.tvVisitDateValue;
      TextView tvVisitDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDateValue == null) {
        break missingId;
      }

      return new FragmentSubmitClaimInfoBinding((ConstraintLayout) rootView, btnNext,
          tvCategoryValue, tvClaimantValue, tvEntitlementValue, tvVisitDateValue);
    }
    // Reached only through a break. The numeric ID becomes its resource name, so the message shows
    // the layout's ID instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
