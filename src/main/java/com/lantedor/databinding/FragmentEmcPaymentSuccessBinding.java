/*
 * Holds typed references to the views of the fragment_emc_payment_success layout: a ScrollView
 * root, a details card of title/value text pairs, two buttons, several plain views, a barrier and
 * an image. Callers get an instance either through inflate, which inflates the layout and can add
 * it to a parent, or through bind on a root that is already inflated, and both routes end in bind.
 * bind looks up each required child by ID and calls the private constructor only after every
 * lookup succeeds, so every public field is non-null on any instance. A missing ID throws
 * NullPointerException naming that resource instead of returning a partial binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * All fields are final and set once, and the constructor is private, so bind is the only way to
 * create an instance and its field values never change afterwards.
 */
public final class FragmentEmcPaymentSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ScrollView, so a
   * root of another type fails with ClassCastException, and only after all the child lookups have
   * succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is a ConstraintLayout helper rather than a visible widget, but it is still required: if
   * the layout lacks barrier_document_bottom, bind throws before any binding exists.
   */
  @NonNull
  public final Barrier barrierDocumentBottom;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnViewDocument;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final CardView cvDetails;

  /**
   * Bound as plain View, so only View-level methods are available without a cast; the other div
   * fields are the same.
   */
  @NonNull
  public final View div10;

  @NonNull
  public final View div2;

  @NonNull
  public final View div7;

  @NonNull
  public final View div8;

  @NonNull
  public final View div9;

  @NonNull
  public final View divDocument;

  @NonNull
  public final View divPatientName;

  @NonNull
  public final View divTime;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final TextView tvDocumentId;

  @NonNull
  public final TextView tvDocumentIdTitle;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvIssueDateTitle;

  @NonNull
  public final TextView tvOrderConfirmed;

  @NonNull
  public final TextView tvPatientId;

  @NonNull
  public final TextView tvPatientIdTitle;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNameTitle;

  @NonNull
  public final TextView tvPaymentFor;

  @NonNull
  public final TextView tvPaymentForTitle;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvPaymentSuccess;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  private FragmentEmcPaymentSuccessBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierDocumentBottom, @NonNull Button btnConfirm,
      @NonNull Button btnViewDocument, @NonNull ConstraintLayout clDetails,
      @NonNull CardView cvDetails, @NonNull View div10, @NonNull View div2, @NonNull View div7,
      @NonNull View div8, @NonNull View div9, @NonNull View divDocument,
      @NonNull View divPatientName, @NonNull View divTime, @NonNull AppCompatImageView ivSuccess,
      @NonNull TextView tvDocumentId, @NonNull TextView tvDocumentIdTitle,
      @NonNull TextView tvIssueDate, @NonNull TextView tvIssueDateTitle,
      @NonNull TextView tvOrderConfirmed, @NonNull TextView tvPatientId,
      @NonNull TextView tvPatientIdTitle, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientNameTitle, @NonNull TextView tvPaymentFor,
      @NonNull TextView tvPaymentForTitle, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentMethodTitle, @NonNull TextView tvPaymentSuccess,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceTitle) {
    this.rootView = rootView;
    this.barrierDocumentBottom = barrierDocumentBottom;
    this.btnConfirm = btnConfirm;
    this.btnViewDocument = btnViewDocument;
    this.clDetails = clDetails;
    this.cvDetails = cvDetails;
    this.div10 = div10;
    this.div2 = div2;
    this.div7 = div7;
    this.div8 = div8;
    this.div9 = div9;
    this.divDocument = divDocument;
    this.divPatientName = divPatientName;
    this.divTime = divTime;
    this.ivSuccess = ivSuccess;
    this.tvDocumentId = tvDocumentId;
    this.tvDocumentIdTitle = tvDocumentIdTitle;
    this.tvIssueDate = tvIssueDate;
    this.tvIssueDateTitle = tvIssueDateTitle;
    this.tvOrderConfirmed = tvOrderConfirmed;
    this.tvPatientId = tvPatientId;
    this.tvPatientIdTitle = tvPatientIdTitle;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameTitle = tvPatientNameTitle;
    this.tvPaymentFor = tvPaymentFor;
    this.tvPaymentForTitle = tvPaymentForTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPaymentSuccess = tvPaymentSuccess;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentEmcPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, LayoutInflater uses it to build the root's layout params even though
   * attachToRoot is passed as false. Attaching is then done here with addView instead of by the
   * inflater.
   */
  @NonNull
  public static FragmentEmcPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emc_payment_success, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child ID throws while the root is already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on a root from any source, not only one returned by inflate. The children are resolved
   * in a fixed order, and a binding is returned only when every one is found.
   */
  @NonNull
  public static FragmentEmcPaymentSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit. Each failed lookup breaks out while id still
    // holds the ID that was just tried, so the code after the block reports exactly that view. For
    // example, if barrier_document_bottom is found but btn_confirm is not, id is R.id.btn_confirm
    // at the break, and the remaining lookups never run.
    missingId: {
      // id must be assigned before each lookup. If it were assigned afterwards, a failure would
      // leave the previous ID in place and the message would name the wrong view.
      id = R.id.barrier_document_bottom;
      // findChildViewById searches below rootView and returns null when nothing matches instead of
      // throwing, and the null checks rely on that.
      Barrier barrierDocumentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierDocumentBottom == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_view_document;
      Button btnViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDocument == null) {
        break missingId;
      }

      id = R.id.clDetails;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.cvDetails;
      CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.div10;
      View div10 = ViewBindings.findChildViewById(rootView, id);
      if (div10 == null) {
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

      id = R.id.div8;
      View div8 = ViewBindings.findChildViewById(rootView, id);
      if (div8 == null) {
        break missingId;
      }

      id = R.id.div9;
      View div9 = ViewBindings.findChildViewById(rootView, id);
      if (div9 == null) {
        break missingId;
      }

      id = R.id.div_document;
      View divDocument = ViewBindings.findChildViewById(rootView, id);
      if (divDocument == null) {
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

      id = R.id.iv_success;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_document_id;
      TextView tvDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentId == null) {
        break missingId;
      }

      id = R.id.tv_document_id_title;
      TextView tvDocumentIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentIdTitle == null) {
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

      id = R.id.tv_order_confirmed;
      TextView tvOrderConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmed == null) {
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

      id = R.id.tvPaymentFor;
      TextView tvPaymentFor = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentFor == null) {
        break missingId;
      }

      id = R.id.tvPaymentForTitle;
      TextView tvPaymentForTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentForTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodTitle;
      TextView tvPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_success;
      TextView tvPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccess == null) {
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

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeeded. The cast to ScrollView is the one
      // check outside the missing-ID path, and it fails with ClassCastException instead.
      return new FragmentEmcPaymentSuccessBinding((ScrollView) rootView, barrierDocumentBottom,
          btnConfirm, btnViewDocument, clDetails, cvDetails, div10, div2, div7, div8, div9,
          divDocument, divPatientName, divTime, ivSuccess, tvDocumentId, tvDocumentIdTitle,
          tvIssueDate, tvIssueDateTitle, tvOrderConfirmed, tvPatientId, tvPatientIdTitle,
          tvPatientName, tvPatientNameTitle, tvPaymentFor, tvPaymentForTitle, tvPaymentMethod,
          tvPaymentMethodTitle, tvPaymentSuccess, tvTime, tvTimeTitle, tvTotalPrice,
          tvTotalPriceTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
