/*
 * Wires the enhancement_dialog_delete layout, a RelativeLayout root holding a CardView and yes and
 * no labels, to typed references. inflate builds the tree and passes it to bind. bind checks the
 * three ids in order, then returns an immutable holder or throws naming the first id it could not
 * find.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * The three public fields are final and filled only after bind has confirmed each view exists, so
 * none of them is null.
 */
public final class EnhancementDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView noLabel;

  @NonNull
  public final TextView yesLabel;

  private EnhancementDialogDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView dialogCardView, @NonNull TextView noLabel, @NonNull TextView yesLabel) {
    this.rootView = rootView;
    this.dialogCardView = dialogCardView;
    this.noLabel = noLabel;
    this.yesLabel = yesLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static EnhancementDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and its XML layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancementDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. Attaching is done by the addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.enhancement_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancementDialogDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked as dialogCardView, noLabel, yesLabel. With noLabel and yesLabel both missing, the
    // message names noLabel.
    missingId: {
      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.noLabel;
      TextView noLabel = ViewBindings.findChildViewById(rootView, id);
      if (noLabel == null) {
        break missingId;
      }

      id = R.id.yesLabel;
      TextView yesLabel = ViewBindings.findChildViewById(rootView, id);
      if (yesLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a RelativeLayout.
      return new EnhancementDialogDeleteBinding((RelativeLayout) rootView, dialogCardView, noLabel,
          yesLabel);
    }
    // Turns the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
