/*
 * Wraps the views of the fragment_emc layout as typed final fields, so callers can reach each
 * widget without doing their own id lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up each required child by id, wraps the included progress-bar layout in a
 * ViewProgressBarBinding, and hands every reference to the private constructor. If any id is
 * absent, bind throws instead of returning a partial object, so every public field is non-null
 * once an instance exists. The root view must be a ScrollView, because bind casts it to that type.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Instances hold references only. Every field is final and set once in the constructor, so a
 * binding stays tied to the single view tree it was built from; a fresh inflation needs a new
 * binding.
 */
public final class FragmentEmcBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ScrollView rather than a
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so it can be read
   * here but is not usually set by hand.
   */
  @NonNull
  public final Barrier barrierDocumentBottom;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnViewDocument;

  @NonNull
  public final CardView cvUnpaid;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div7;

  @NonNull
  public final View divDocument;

  @NonNull
  public final View divPatientName;

  @NonNull
  public final View divTime;

  /**
   * Setting the visibility of a ConstraintLayout Group applies to all views the group references.
   * Changing one of those member views directly can therefore be overridden by the group on the
   * next layout pass.
   */
  @NonNull
  public final Group groupDocumentId;

  @NonNull
  public final Group groupPaid;

  @NonNull
  public final Group groupUnpaid;

  /**
   * The guidelines fix layout edges inside the ConstraintLayout; they draw nothing themselves.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView ivClinicLocation;

  @NonNull
  public final ImageView ivErx;

  /**
   * Holds the binding of the layout included under id pbLoading, not the raw view. The widgets
   * inside that include are reached through this object's own fields.
   */
  @NonNull
  public final ViewProgressBarBinding pbLoading;

  @NonNull
  public final TextView tvClinic;

  @NonNull
  public final TextView tvClinicTitle;

  @NonNull
  public final TextView tvConfirmDetails;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDocumentId;

  @NonNull
  public final TextView tvDocumentIdTitle;

  @NonNull
  public final TextView tvEmcDescription;

  @NonNull
  public final TextView tvEmcTitle;

  @NonNull
  public final TextView tvErxDoctor;

  @NonNull
  public final TextView tvErxTitle;

  @NonNull
  public final TextView tvFooter;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final View vTotalPrice;

  /**
   * Private, so bind is the only caller and runs only after every lookup has succeeded. Many
   * parameters share the types TextView or View, so swapping two of them here or at the call in
   * bind would still compile but would wire fields to the wrong widgets.
   */
  private FragmentEmcBinding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierDocumentBottom, @NonNull Button btnProceed,
      @NonNull Button btnViewDocument, @NonNull CardView cvUnpaid, @NonNull View div1,
      @NonNull View div2, @NonNull View div7, @NonNull View divDocument,
      @NonNull View divPatientName, @NonNull View divTime, @NonNull Group groupDocumentId,
      @NonNull Group groupPaid, @NonNull Group groupUnpaid, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageView ivClinicLocation,
      @NonNull ImageView ivErx, @NonNull ViewProgressBarBinding pbLoading,
      @NonNull TextView tvClinic, @NonNull TextView tvClinicTitle,
      @NonNull TextView tvConfirmDetails, @NonNull TextView tvDescription,
      @NonNull TextView tvDocumentId, @NonNull TextView tvDocumentIdTitle,
      @NonNull TextView tvEmcDescription, @NonNull TextView tvEmcTitle,
      @NonNull TextView tvErxDoctor, @NonNull TextView tvErxTitle, @NonNull TextView tvFooter,
      @NonNull TextView tvIssueDate, @NonNull TextView tvIssueDateTitle,
      @NonNull TextView tvPatientId, @NonNull TextView tvPatientIdTitle,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientNameTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceTitle, @NonNull View vTotalPrice) {
    this.rootView = rootView;
    this.barrierDocumentBottom = barrierDocumentBottom;
    this.btnProceed = btnProceed;
    this.btnViewDocument = btnViewDocument;
    this.cvUnpaid = cvUnpaid;
    this.div1 = div1;
    this.div2 = div2;
    this.div7 = div7;
    this.divDocument = divDocument;
    this.divPatientName = divPatientName;
    this.divTime = divTime;
    this.groupDocumentId = groupDocumentId;
    this.groupPaid = groupPaid;
    this.groupUnpaid = groupUnpaid;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.ivClinicLocation = ivClinicLocation;
    this.ivErx = ivErx;
    this.pbLoading = pbLoading;
    this.tvClinic = tvClinic;
    this.tvClinicTitle = tvClinicTitle;
    this.tvConfirmDetails = tvConfirmDetails;
    this.tvDescription = tvDescription;
    this.tvDocumentId = tvDocumentId;
    this.tvDocumentIdTitle = tvDocumentIdTitle;
    this.tvEmcDescription = tvEmcDescription;
    this.tvEmcTitle = tvEmcTitle;
    this.tvErxDoctor = tvErxDoctor;
    this.tvErxTitle = tvErxTitle;
    this.tvFooter = tvFooter;
    this.tvIssueDate = tvIssueDate;
    this.tvIssueDateTitle = tvIssueDateTitle;
    this.tvPatientId = tvPatientId;
    this.tvPatientIdTitle = tvPatientIdTitle;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameTitle = tvPatientNameTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.vTotalPrice = vTotalPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root that bind received; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static FragmentEmcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout parameters of the root are not resolved against
    // any container and the view is left detached. The caller must then attach it itself, for
    // example by returning it from a fragment's view-creation callback.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own ScrollView root
    // rather than the parent, and that root is what bind needs. Passing the parent still lets the
    // root's layout parameters be created for that container type.
    View root = inflater.inflate(R.layout.fragment_emc, parent, false);
    // When attachToParent is true, parent must be non-null, because the next line calls addView on
    // it.
    if (attachToParent) {
      // The view is added by hand after inflation, which keeps the value of root the same whether
      // or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id, so the argument may be any view already
   * inflated from this layout, such as the one a fragment receives once its view exists.
   */
  @NonNull
  public static FragmentEmcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block replaces a chain of nested ifs. Any break skips the return and falls
    // through to the throw, with id still holding the lookup that failed. For example, if cvUnpaid
    // is absent, the first three lookups succeed, id is set to R.id.cvUnpaid, the null check
    // breaks, and the error message names that resource.
    missingId: {
      // The order of lookups decides only which id gets reported when several views are missing:
      // the first one missing in this order is named.
      id = R.id.barrier_document_bottom;
      Barrier barrierDocumentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierDocumentBottom == null) {
        break missingId;
      }

      // The ids mix camelCase and snake_case, such as btnProceed and btn_view_document. The field
      // names are camelCase either way, so any edit here must use the exact R.id name the layout
      // declares.
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btn_view_document;
      Button btnViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDocument == null) {
        break missingId;
      }

      id = R.id.cvUnpaid;
      CardView cvUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (cvUnpaid == null) {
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

      id = R.id.group_document_id;
      Group groupDocumentId = ViewBindings.findChildViewById(rootView, id);
      if (groupDocumentId == null) {
        break missingId;
      }

      id = R.id.groupPaid;
      Group groupPaid = ViewBindings.findChildViewById(rootView, id);
      if (groupPaid == null) {
        break missingId;
      }

      id = R.id.groupUnpaid;
      Group groupUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (groupUnpaid == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.ivClinicLocation;
      ImageView ivClinicLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicLocation == null) {
        break missingId;
      }

      id = R.id.iv_erx;
      ImageView ivErx = ViewBindings.findChildViewById(rootView, id);
      if (ivErx == null) {
        break missingId;
      }

      // Looked up as a plain View because this id belongs to an included layout. The inner binding
      // is built from that view on the next line, and the constructor receives that binding rather
      // than the view.
      id = R.id.pbLoading;
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_pbLoading = ViewProgressBarBinding.bind(pbLoading);

      id = R.id.tvClinic;
      TextView tvClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tvClinicTitle;
      TextView tvClinicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_details;
      TextView tvConfirmDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDetails == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tvEmcDescription;
      TextView tvEmcDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmcDescription == null) {
        break missingId;
      }

      id = R.id.tvEmcTitle;
      TextView tvEmcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmcTitle == null) {
        break missingId;
      }

      id = R.id.tv_erx_doctor;
      TextView tvErxDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvErxDoctor == null) {
        break missingId;
      }

      id = R.id.tv_erx_title;
      TextView tvErxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErxTitle == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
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

      id = R.id.vTotalPrice;
      View vTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (vTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast to ScrollView throws
      // ClassCastException if the root passed in is a different view type, even though all
      // children were found.
      return new FragmentEmcBinding((ScrollView) rootView, barrierDocumentBottom, btnProceed,
          btnViewDocument, cvUnpaid, div1, div2, div7, divDocument, divPatientName, divTime,
          groupDocumentId, groupPaid, groupUnpaid, guideLeft, guideRight, ivClinicLocation, ivErx,
          binding_pbLoading, tvClinic, tvClinicTitle, tvConfirmDetails, tvDescription,
          tvDocumentId, tvDocumentIdTitle, tvEmcDescription, tvEmcTitle, tvErxDoctor, tvErxTitle,
          tvFooter, tvIssueDate, tvIssueDateTitle, tvPatientId, tvPatientIdTitle, tvPatientName,
          tvPatientNameTitle, tvTime, tvTimeTitle, tvTotalPrice, tvTotalPriceTitle, vTotalPrice);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message
    // identifies the view by name instead of by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces the missing view at bind time, with its name in the message, rather
    // than as a null access later wherever the field would have been used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
