/*
 * Gives typed access to the fragment_submit_claim_complete layout, whose root is a
 * NestedScrollView containing a button, a ConstraintLayout and several text views. inflate builds
 * the layout and passes the root to bind. bind looks up seven children by ID in a fixed order and
 * builds the binding only when all are found. Otherwise it throws a NullPointerException carrying
 * the first missing ID's resource name. The root is exposed both through getRoot and as
 * scrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSubmitClaimCompleteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from an ID lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClaimReferenceNo;

  @NonNull
  public final TextView tvClaimReferenceNoValue;

  @NonNull
  public final TextView tvClaimSubmitted;

  @NonNull
  public final TextView tvClaimSuccessMsg;

  @NonNull
  public final TextView tvViewClaimDetails;

  /**
   * Held as plain View, so the lookup accepts whatever view class the layout uses for this ID.
   */
  @NonNull
  public final View vClaimSubmitted;

  private FragmentSubmitClaimCompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnOk, @NonNull ConstraintLayout clContent,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvClaimReferenceNo,
      @NonNull TextView tvClaimReferenceNoValue, @NonNull TextView tvClaimSubmitted,
      @NonNull TextView tvClaimSuccessMsg, @NonNull TextView tvViewClaimDetails,
      @NonNull View vClaimSubmitted) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.scrollView = scrollView;
    this.tvClaimReferenceNo = tvClaimReferenceNo;
    this.tvClaimReferenceNoValue = tvClaimReferenceNoValue;
    this.tvClaimSubmitted = tvClaimSubmitted;
    this.tvClaimSuccessMsg = tvClaimSuccessMsg;
    this.tvViewClaimDetails = tvViewClaimDetails;
    this.vClaimSubmitted = vClaimSubmitted;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitClaimCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitClaimCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's own root. If
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_submit_claim_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitClaimCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps past the return to the throw below. id is updated before each
    // lookup, so it always names the view that failed.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a NestedScrollView throws
      // ClassCastException after btnOk and cl_content are found, and any later missing view is
      // then never reported.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvClaimReferenceNo;
      TextView tvClaimReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimReferenceNo == null) {
        break missingId;
      }

      id = R.id.tvClaimReferenceNoValue;
      TextView tvClaimReferenceNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimReferenceNoValue == null) {
        break missingId;
      }

      id = R.id.tvClaimSubmitted;
      TextView tvClaimSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSubmitted == null) {
        break missingId;
      }

      id = R.id.tvClaimSuccessMsg;
      TextView tvClaimSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimSuccessMsg == null) {
        break missingId;
      }

      id = R.id.tvViewClaimDetails;
      TextView tvViewClaimDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewClaimDetails == null) {
        break missingId;
      }

      id = R.id.vClaimSubmitted;
      View vClaimSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (vClaimSubmitted == null) {
        break missingId;
      }

      return new FragmentSubmitClaimCompleteBinding((NestedScrollView) rootView, btnOk, clContent,
          scrollView, tvClaimReferenceNo, tvClaimReferenceNoValue, tvClaimSubmitted,
          tvClaimSuccessMsg, tvViewClaimDetails, vClaimSubmitted);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
