/*
 * Binds the mental health consult expert dialog layout, whose root is a MaterialCardView with two
 * buttons and two text views, to typed fields. inflate builds the view tree and calls bind. bind
 * finds the buttons and texts by id, exposes the root itself a second time as clParent, and fails
 * with a named exception on the first child it cannot find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogMentalHealthConsultExpertBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCoach;

  @NonNull
  public final MaterialButton btnTherapy;

  /**
   * Holds the same object as rootView; bind fills it by casting the root rather than by searching
   * for an id.
   */
  @NonNull
  public final MaterialCardView clParent;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private DialogMentalHealthConsultExpertBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCoach, @NonNull MaterialButton btnTherapy,
      @NonNull MaterialCardView clParent, @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCoach = btnCoach;
    this.btnTherapy = btnTherapy;
    this.clParent = clParent;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMentalHealthConsultExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMentalHealthConsultExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_mental_health_consult_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMentalHealthConsultExpertBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_coach;
      MaterialButton btnCoach = ViewBindings.findChildViewById(rootView, id);
      if (btnCoach == null) {
        break missingId;
      }

      id = R.id.btn_therapy;
      MaterialButton btnTherapy = ViewBindings.findChildViewById(rootView, id);
      if (btnTherapy == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root is taken directly. This cast runs
      // before the desc and title checks, so a root that is not a MaterialCardView throws
      // ClassCastException even if those views are missing.
      MaterialCardView clParent = (MaterialCardView) rootView;

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time and becomes both rootView and clParent.
      return new DialogMentalHealthConsultExpertBinding((MaterialCardView) rootView, btnCoach,
          btnTherapy, clParent, desc, title);
    }
    // For a missing btn_therapy, the message carries its package:id/btn_therapy name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
