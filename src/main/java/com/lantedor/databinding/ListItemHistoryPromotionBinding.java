/*
 * Wraps the list_item_history_promotion layout, a LinearLayout root with three text views for the
 * activation date, expiry date and promotion name. inflate produces the root view and hands it to
 * bind. bind finds each text view by id and returns the holder, or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemHistoryPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActivatedDate;

  @NonNull
  public final TextView txtExpiredDate;

  @NonNull
  public final TextView txtNamePromotion;

  private ListItemHistoryPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtActivatedDate, @NonNull TextView txtExpiredDate,
      @NonNull TextView txtNamePromotion) {
    this.rootView = rootView;
    this.txtActivatedDate = txtActivatedDate;
    this.txtExpiredDate = txtExpiredDate;
    this.txtNamePromotion = txtNamePromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no layout params from a parent are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_history_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryPromotionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Lookups go in the order activated date, expired date, name. If txt_expired_date is missing,
    // for example, id stays at R.id.txt_expired_date and txt_name_promotion is skipped.
    missingId: {
      id = R.id.txt_activated_date;
      TextView txtActivatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtActivatedDate == null) {
        break missingId;
      }

      id = R.id.txt_expired_date;
      TextView txtExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredDate == null) {
        break missingId;
      }

      id = R.id.txt_name_promotion;
      TextView txtNamePromotion = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePromotion == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; any other root type throws
      // ClassCastException.
      return new ListItemHistoryPromotionBinding((LinearLayout) rootView, txtActivatedDate,
          txtExpiredDate, txtNamePromotion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
