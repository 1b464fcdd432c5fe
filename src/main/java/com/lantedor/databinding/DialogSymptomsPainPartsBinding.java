/*
 * Gives typed access to the dialog_symptoms_pain_parts layout: an OK button, a close image, a
 * RecyclerView for the list and a title text view under a ConstraintLayout root. Each inflate
 * overload ends in bind, which finds the four views in order. It returns the binding only when
 * every one exists, and otherwise throws a NullPointerException that names the first absent id.
 * Field names are camel-case forms of the layout ids, which matters for txtTitle.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogSymptomsPainPartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPainList;

  /**
   * Bound from the layout id txt_title, not txtTitle, so searching the layout for the field name
   * will not find it.
   */
  @NonNull
  public final TextView txtTitle;

  private DialogSymptomsPainPartsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPainList, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.rvPainList = rvPainList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSymptomsPainPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSymptomsPainPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater only takes layout parameters
    // from parent; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_symptoms_pain_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSymptomsPainPartsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPainList;
      RecyclerView rvPainList = ViewBindings.findChildViewById(rootView, id);
      if (rvPainList == null) {
        break missingId;
      }

      // If only this view is absent, the message ends in id/txt_title, the underscored layout name
      // rather than the field name.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogSymptomsPainPartsBinding((ConstraintLayout) rootView, btnOk, ivClose,
          rvPainList, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
