/*
 * Wraps the fragment_teleconsult_extra_charges layout in an object that holds typed references to
 * its views, so callers reach each widget through a final field instead of repeated lookups.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already-inflated root to bind directly. bind looks up every required child by
 * id and wraps the pbLoading child in its own ViewProgressBarBinding. It throws a
 * NullPointerException naming the first id it cannot find. Once built, the fields never change,
 * and getRoot hands back the ScrollView at the top of the layout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentTeleconsultExtraChargesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the passed root to ScrollView, so a root
   * of any other type throws ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cvTotalPrice;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div7;

  @NonNull
  public final View divPatientName;

  @NonNull
  public final View divTime;

  @NonNull
  public final ImageView ivDeliveryStatus;

  /**
   * Holds the nested binding rather than the view itself; the raw View found under pbLoading is
   * not stored anywhere in this class.
   */
  @NonNull
  public final ViewProgressBarBinding pbLoading;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Looked up under R.id.tv_confirm_details, the one id in this layout written with underscores,
   * so renaming the field alone does not change which view is bound.
   */
  @NonNull
  public final TextView tvConfirmDetails;

  @NonNull
  public final TextView tvDeliveryStatus;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvIssueDateTitle;

  @NonNull
  public final TextView tvPatientId;

  @NonNull
  public final TextView tvPatientIdTitle;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNameTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceValue;

  @NonNull
  public final View viewDeliveryStatus;

  /**
   * Private, so bind is the only caller, and it has already checked every argument for null; the
   * argument order must match the list passed at the return in bind.
   */
  private FragmentTeleconsultExtraChargesBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierBottom, @NonNull Button btnProceed, @NonNull CardView cvTotalPrice,
      @NonNull View div1, @NonNull View div2, @NonNull View div7, @NonNull View divPatientName,
      @NonNull View divTime, @NonNull ImageView ivDeliveryStatus,
      @NonNull ViewProgressBarBinding pbLoading, @NonNull RecyclerView rvItems,
      @NonNull TextView tvConfirmDetails, @NonNull TextView tvDeliveryStatus,
      @NonNull TextView tvIssueDate, @NonNull TextView tvIssueDateTitle,
      @NonNull TextView tvPatientId, @NonNull TextView tvPatientIdTitle,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientNameTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceValue,
      @NonNull View viewDeliveryStatus) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnProceed = btnProceed;
    this.cvTotalPrice = cvTotalPrice;
    this.div1 = div1;
    this.div2 = div2;
    this.div7 = div7;
    this.divPatientName = divPatientName;
    this.divTime = divTime;
    this.ivDeliveryStatus = ivDeliveryStatus;
    this.pbLoading = pbLoading;
    this.rvItems = rvItems;
    this.tvConfirmDetails = tvConfirmDetails;
    this.tvDeliveryStatus = tvDeliveryStatus;
    this.tvIssueDate = tvIssueDate;
    this.tvIssueDateTitle = tvIssueDateTitle;
    this.tvPatientId = tvPatientId;
    this.tvPatientIdTitle = tvPatientIdTitle;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameTitle = tvPatientNameTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceValue = tvTotalPriceValue;
    this.viewDeliveryStatus = viewDeliveryStatus;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the scroll container without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTeleconsultExtraChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeleconsultExtraChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build matching layout params for the
    // root, while attaching is done separately by addView; when attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_teleconsult_extra_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing a required id still throws here even after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere. Lookups run in field order and stop
   * at the first null, so with both div2 and tvTime missing, the exception names only div2.
   */
  @NonNull
  public static FragmentTeleconsultExtraChargesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so on break the variable holds exactly the id that
    // failed; reaching the return skips the throw below entirely.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cvTotalPrice;
      CardView cvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalPrice == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div7;
      View div7 = ViewBindings.findChildViewById(rootView, id);
      if (div7 == null) {
        break missingId;
      }

      id = R.id.divPatientName;
      View divPatientName = ViewBindings.findChildViewById(rootView, id);
      if (divPatientName == null) {
        break missingId;
      }

      id = R.id.divTime;
      View divTime = ViewBindings.findChildViewById(rootView, id);
      if (divTime == null) {
        break missingId;
      }

      id = R.id.ivDeliveryStatus;
      ImageView ivDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // Found as a plain View because only its nested binding is stored; a null here is reported
      // under pbLoading itself before the nested bind can run.
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      // Any exception thrown inside ViewProgressBarBinding.bind propagates straight out of this
      // method, and the lookups after it never run.
      ViewProgressBarBinding binding_pbLoading = ViewProgressBarBinding.bind(pbLoading);

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_confirm_details;
      TextView tvConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDetails == null) {
        break missingId;
      }

      id = R.id.tvDeliveryStatus;
      TextView tvDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.tvIssueDate;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tvIssueDateTitle;
      TextView tvIssueDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDateTitle == null) {
        break missingId;
      }

      id = R.id.tvPatientId;
      TextView tvPatientId = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientId == null) {
        break missingId;
      }

      id = R.id.tvPatientIdTitle;
      TextView tvPatientIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientIdTitle == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPatientNameTitle;
      TextView tvPatientNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceValue;
      TextView tvTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.viewDeliveryStatus;
      View viewDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryStatus == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after every lookup succeeds, so a wrong root type
      // shows up as ClassCastException only when no id is missing.
      return new FragmentTeleconsultExtraChargesBinding((ScrollView) rootView, barrierBottom,
          btnProceed, cvTotalPrice, div1, div2, div7, divPatientName, divTime, ivDeliveryStatus,
          binding_pbLoading, rvItems, tvConfirmDetails, tvDeliveryStatus, tvIssueDate,
          tvIssueDateTitle, tvPatientId, tvPatientIdTitle, tvPatientName, tvPatientNameTitle,
          tvStatus, tvTime, tvTimeTitle, tvTotalPrice, tvTotalPriceValue, viewDeliveryStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, which
    // tells the maintainer which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
