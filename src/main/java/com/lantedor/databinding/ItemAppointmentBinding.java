/*
 * View binding for item_appointment: a CardView-rooted item with a nested card, a rounded image,
 * five icons and seven text views. inflate inflates the layout detached, optionally attaches it,
 * then calls bind. The root itself serves as cvContainer; the other fourteen views are looked up
 * as children in a fixed order. The first missing ID aborts with a NullPointerException that names
 * it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAppointmentBinding implements ViewBinding {
  /**
   * Same object as cvContainer; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up as a child: bind assigns the root itself, so this field and rootView always hold
   * the same CardView.
   */
  @NonNull
  public final CardView cvContainer;

  /**
   * A nested card found by ID under the root, distinct from cvContainer.
   */
  @NonNull
  public final CardView cvTime;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RoundedImageView ivDrPhoto;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivPanel;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvCancelledBy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDrName;

  @NonNull
  public final TextView tvDrSpecialty;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores references only; bind, its only caller here, performs all lookups and checks.
   */
  private ItemAppointmentBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull CardView cvTime, @NonNull ImageView ivCalendar, @NonNull RoundedImageView ivDrPhoto,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivPanel, @NonNull ImageView ivPerson,
      @NonNull ImageView ivTime, @NonNull TextView tvCancelledBy, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvDrName, @NonNull TextView tvDrSpecialty,
      @NonNull TextView tvPersonName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.cvTime = cvTime;
    this.ivCalendar = ivCalendar;
    this.ivDrPhoto = ivDrPhoto;
    this.ivFavorite = ivFavorite;
    this.ivPanel = ivPanel;
    this.ivPerson = ivPerson;
    this.ivTime = ivTime;
    this.tvCancelledBy = tvCancelledBy;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDrName = tvDrName;
    this.tvDrSpecialty = tvDrSpecialty;
    this.tvPersonName = tvPersonName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-ID error.
      CardView cvContainer = (CardView) rootView;

      // Lookup order decides which ID is reported. For example, if both tvDate and tvTime are
      // missing, the message names tvDate because it is searched first.
      id = R.id.cvTime;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivDrPhoto;
      // Typed as RoundedImageView, so a view with this ID but of another class fails the
      // assignment with ClassCastException.
      RoundedImageView ivDrPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDrPhoto == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivPanel;
      ImageView ivPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivPanel == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvCancelledBy;
      TextView tvCancelledBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledBy == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDrName;
      TextView tvDrName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrName == null) {
        break missingId;
      }

      id = R.id.tvDrSpecialty;
      TextView tvDrSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (tvDrSpecialty == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      // tvTime is a text view, separate from the ivTime icon and the cvTime card, which have their
      // own IDs.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvContainer.
      return new ItemAppointmentBinding((CardView) rootView, cvContainer, cvTime, ivCalendar,
          ivDrPhoto, ivFavorite, ivPanel, ivPerson, ivTime, tvCancelledBy, tvDate, tvDistance,
          tvDrName, tvDrSpecialty, tvPersonName, tvTime);
    }
    // Reached only by a break from the block above; turns the failing numeric ID into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
