/*
 * Gives typed access to the six views of the dialog_challenge_types_info layout: a close image
 * button, a positive button, two LinearLayouts and two text views. inflate creates the view tree,
 * and bind locates each view by id in a fixed order, stopping at the first absent one and throwing
 * an exception that names it. Because the constructor is private and is called only after every
 * lookup succeeds, code holding this binding can use each field without null checks.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogChallengeTypesInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llRanked;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvCustomText;

  /**
   * Called only from bind, with views it has already found.
   */
  private DialogChallengeTypesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDialogClose, @NonNull Button btnPositive,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llRanked, @NonNull TextView tvAnswer2,
      @NonNull TextView tvCustomText) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.llDefault = llDefault;
    this.llRanked = llRanked;
    this.tvAnswer2 = tvAnswer2;
    this.tvCustomText = tvCustomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeTypesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeTypesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToParent false lets the inflater build layout params for
    // that parent yet still return the layout root itself.
    View root = inflater.inflate(R.layout.dialog_challenge_types_info, parent, false);
    if (attachToParent) {
      // addView places the root as the parent's last child; a true flag with a null parent throws
      // a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeTypesInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of the checks below decides which id an error names: if both llDefault and
    // tvAnswer2 were absent, only R.id.llDefault would be reported, because it is checked first.
    missingId: {
      id = R.id.btnDialogClose;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.llRanked;
      LinearLayout llRanked = ViewBindings.findChildViewById(rootView, id);
      if (llRanked == null) {
        break missingId;
      }

      id = R.id.tvAnswer2;
      TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tvCustomText;
      TextView tvCustomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomText == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a ConstraintLayout or this cast throws.
      return new DialogChallengeTypesInfoBinding((ConstraintLayout) rootView, btnDialogClose,
          btnPositive, llDefault, llRanked, tvAnswer2, tvCustomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
