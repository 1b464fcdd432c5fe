/*
 * Holds references to a details panel of paired title and value text views: issue date,
 * tvNricPassportNo, patient name and time, separated by three divider views. inflate builds the
 * layout unattached, optionally adds it to the parent, and calls bind. bind takes the root as
 * clDetails without a lookup, then resolves eleven children by id in a fixed order. It either
 * builds the holder or throws a NullPointerException naming the first id whose lookup returned
 * null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ViewErxEmcDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clDetails and getRoot() return the same ConstraintLayout object, so changes through either
   * affect the whole panel.
   */
  @NonNull
  public final ConstraintLayout clDetails;

  /**
   * The three dividers are typed as plain View, so any widget type may carry these ids without
   * failing the lookup.
   */
  @NonNull
  public final View div2;

  @NonNull
  public final View divDuration;

  @NonNull
  public final View divTime;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvIssueDateTitle;

  @NonNull
  public final TextView tvNricPassportNo;

  @NonNull
  public final TextView tvNricPassportNoTitle;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientNameTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * The argument order must match the call in bind exactly; the eight text views have the same
   * type, so swapping two would still compile but bind the wrong fields.
   */
  private ViewErxEmcDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetails, @NonNull View div2, @NonNull View divDuration,
      @NonNull View divTime, @NonNull TextView tvIssueDate, @NonNull TextView tvIssueDateTitle,
      @NonNull TextView tvNricPassportNo, @NonNull TextView tvNricPassportNoTitle,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientNameTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.clDetails = clDetails;
    this.div2 = div2;
    this.divDuration = divDuration;
    this.divTime = divTime;
    this.tvIssueDate = tvIssueDate;
    this.tvIssueDateTitle = tvIssueDateTitle;
    this.tvNricPassportNo = tvNricPassportNo;
    this.tvNricPassportNoTitle = tvNricPassportNoTitle;
    this.tvPatientName = tvPatientName;
    this.tvPatientNameTitle = tvPatientNameTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErxEmcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErxEmcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind then treats as both
    // rootView and clDetails.
    View root = inflater.inflate(R.layout.view_erx_emc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErxEmcDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the details container
      ConstraintLayout clDetails = (ConstraintLayout) rootView;

      // Because clDetails comes from the root itself rather than a lookup, it can never be the id
      // reported as missing. The first id that can fail is div2.
      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.divDuration;
      View divDuration = ViewBindings.findChildViewById(rootView, id);
      if (divDuration == null) {
        break missingId;
      }

      id = R.id.divTime;
      View divTime = ViewBindings.findChildViewById(rootView, id);
      if (divTime == null) {
        break missingId;
      }

      // Each value view is looked up before its title view. If a pair is entirely missing, the
      // value id is the one reported.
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

      id = R.id.tvNricPassportNo;
      TextView tvNricPassportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNricPassportNo == null) {
        break missingId;
      }

      id = R.id.tvNricPassportNoTitle;
      TextView tvNricPassportNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNricPassportNoTitle == null) {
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

      // rootView is cast a second time here. This cast succeeds because the earlier cast to
      // ConstraintLayout already passed.
      return new ViewErxEmcDetailsBinding((ConstraintLayout) rootView, clDetails, div2, divDuration,
          divTime, tvIssueDate, tvIssueDateTitle, tvNricPassportNo, tvNricPassportNoTitle,
          tvPatientName, tvPatientNameTitle, tvTime, tvTimeTitle);
    }
    // After any break, id holds the lookup that returned null. For example, a missing tvTime stops
    // the chain before tvTimeTitle is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
