/*
 * Binds the dialog_rsvp_response layout, a CardView root with sixteen required children. These are
 * two Barriers, a Group, a plain background View, close and positive buttons, two ImageViews and
 * eight TextViews. Both inflate overloads delegate to bind, which checks each ID in turn and
 * builds the binding only when every child is present. Otherwise it throws a NullPointerException
 * naming the first missing ID. Constraint helpers such as the Barriers and the Group are resolved
 * exactly like ordinary views, so removing one from the layout breaks bind as well.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogRsvpResponseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Barriers and Groups are ConstraintLayout helpers, yet bind finds them with the same ID lookup
   * as drawn views.
   */
  @NonNull
  public final Barrier barrierDetailsTop;

  @NonNull
  public final Barrier barrierSvg;

  /**
   * Typed as plain View because the binding needs no subclass methods for this child.
   */
  @NonNull
  public final View bgRegistrationDetails;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  /**
   * Required even though it only groups other views; bind fails if the layout drops it.
   */
  @NonNull
  public final Group grpDetails;

  /**
   * Both ivSvgFail and ivSvgSuccess must exist in the layout, since bind requires each one
   * separately.
   */
  @NonNull
  public final ImageView ivSvgFail;

  @NonNull
  public final ImageView ivSvgSuccess;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEbibTitle;

  @NonNull
  public final TextView tvEbibValue;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the layout IDs, the same order bind looks them up.
   * Eight of them are TextViews, so swapping two of those in the call would still compile and
   * silently cross the fields.
   */
  private DialogRsvpResponseBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierDetailsTop, @NonNull Barrier barrierSvg,
      @NonNull View bgRegistrationDetails, @NonNull ImageButton btnDialogClose,
      @NonNull Button btnPositive, @NonNull Group grpDetails, @NonNull ImageView ivSvgFail,
      @NonNull ImageView ivSvgSuccess, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvCategoryValue, @NonNull TextView tvDescription,
      @NonNull TextView tvEbibTitle, @NonNull TextView tvEbibValue, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNameValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierDetailsTop = barrierDetailsTop;
    this.barrierSvg = barrierSvg;
    this.bgRegistrationDetails = bgRegistrationDetails;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.grpDetails = grpDetails;
    this.ivSvgFail = ivSvgFail;
    this.ivSvgSuccess = ivSvgSuccess;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCategoryValue = tvCategoryValue;
    this.tvDescription = tvDescription;
    this.tvEbibTitle = tvEbibTitle;
    this.tvEbibValue = tvEbibValue;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRsvpResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRsvpResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // After inflation, bind performs sixteen lookups before returning, and the first failure
    // aborts the whole binding.
    View root = inflater.inflate(R.layout.dialog_rsvp_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRsvpResponseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so after any break id names exactly the child that
    // was not found.
    missingId: {
      id = R.id.barrier_details_top;
      Barrier barrierDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierDetailsTop == null) {
        break missingId;
      }

      id = R.id.barrier_svg;
      Barrier barrierSvg = ViewBindings.findChildViewById(rootView, id);
      if (barrierSvg == null) {
        break missingId;
      }

      id = R.id.bg_registration_details;
      View bgRegistrationDetails = ViewBindings.findChildViewById(rootView, id);
      if (bgRegistrationDetails == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.grp_details;
      Group grpDetails = ViewBindings.findChildViewById(rootView, id);
      if (grpDetails == null) {
        break missingId;
      }

      id = R.id.iv_svg_fail;
      ImageView ivSvgFail = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgFail == null) {
        break missingId;
      }

      id = R.id.iv_svg_success;
      ImageView ivSvgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSvgSuccess == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_value;
      TextView tvCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ebib_title;
      TextView tvEbibTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEbibTitle == null) {
        break missingId;
      }

      id = R.id.tv_ebib_value;
      TextView tvEbibValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEbibValue == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_value;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a CardView. Because of the cast and the sixteen
      // non-null checks above, every field of the result is non-null.
      return new DialogRsvpResponseBinding((CardView) rootView, barrierDetailsTop, barrierSvg,
          bgRegistrationDetails, btnDialogClose, btnPositive, grpDetails, ivSvgFail, ivSvgSuccess,
          tvCategoryTitle, tvCategoryValue, tvDescription, tvEbibTitle, tvEbibValue, tvNameTitle,
          tvNameValue, tvTitle);
    }
    // Builds the error text from the readable resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
