/*
 * Gives typed access to the ImageView and TextView inside the item_medication_instruction layout,
 * whose root is a LinearLayout. inflate turns the resource into views and hands the root to bind.
 * bind requires both children and otherwise throws a NullPointerException naming the missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemMedicationInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final TextView tvInstruction;

  private ItemMedicationInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInstruction, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.ivInstruction = ivInstruction;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicationInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicationInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attachToRoot is false, so inflate
    // returns the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.item_medication_instruction, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicationInstructionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // ivInstruction is checked first. If it is missing, tvInstruction is never looked up and the
    // message names ivInstruction.
    missingId: {
      id = R.id.ivInstruction;
      ImageView ivInstruction = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout's root is not a LinearLayout.
      return new ItemMedicationInstructionBinding((LinearLayout) rootView, ivInstruction,
          tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
