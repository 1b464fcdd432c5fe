/*
 * Holds typed references to the views of the dialog_qr_sponsor_success layout, whose root is a
 * CardView with one button, one image and three text views. Both inflate overloads end in bind,
 * which looks up every child by ID and builds an instance only when all five are found. A missing
 * child ends in a NullPointerException that names its ID. Callers show the layout through getRoot
 * and reach the children through the public final fields, which are set once in the constructor.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogQrSponsorSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvSponsorName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogQrSponsorSuccessBinding(@NonNull CardView rootView, @NonNull Button btnPositive,
      @NonNull ImageView imageView, @NonNull TextView tvDescription,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvSponsorName) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.imageView = imageView;
    this.tvDescription = tvDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvSponsorName = tvSponsorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrSponsorSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrSponsorSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and the addView below does the attaching. A null parent with attachToParent true throws a
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.dialog_qr_sponsor_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrSponsorSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID, so the lines after the block can report that one name.
    missingId: {
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvSponsorName;
      TextView tvSponsorName = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CardView.
      return new DialogQrSponsorSuccessBinding((CardView) rootView, btnPositive, imageView,
          tvDescription, tvErrorTitle, tvSponsorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
