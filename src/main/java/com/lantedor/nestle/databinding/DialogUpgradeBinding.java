/*
 * Inflates the upgrade dialog layout and holds its eight required children, among them a confirm
 * button and a later option, in final fields. Both inflate overloads hand the inflated root to
 * bind. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. When all are found, bind returns a holder around the root cast to
 * RelativeLayout.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final AppCompatButton confirmUpgradeButton;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogLabel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView laterButton;

  /**
   * Callable only from bind, after every lookup has produced a non-null view.
   */
  private DialogUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull AppCompatButton confirmUpgradeButton,
      @NonNull TextView descLabel, @NonNull CardView dialogCardView, @NonNull TextView dialogDesc,
      @NonNull TextView dialogLabel, @NonNull ImageView ivImage, @NonNull TextView laterButton) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.confirmUpgradeButton = confirmUpgradeButton;
    this.descLabel = descLabel;
    this.dialogCardView = dialogCardView;
    this.dialogDesc = dialogDesc;
    this.dialogLabel = dialogLabel;
    this.ivImage = ivImage;
    this.laterButton = laterButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent contributes layout params only; the root is attached by addView below and
    // only on request, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null check breaks to the throw after this block with id set to the view that failed.
    // For example, if descLabel and ivImage are both absent, descLabel is checked earlier and its
    // name appears in the message.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.confirmUpgradeButton;
      AppCompatButton confirmUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmUpgradeButton == null) {
        break missingId;
      }

      id = R.id.descLabel;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.dialogDesc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialogLabel;
      TextView dialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.laterButton;
      // Looked up as a TextView, so the layout element must be a TextView or a subclass of it. A
      // view of an unrelated type fails the cast on this assignment.
      TextView laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new DialogUpgradeBinding((RelativeLayout) rootView, bottomButtonLayout,
          confirmUpgradeButton, descLabel, dialogCardView, dialogDesc, dialogLabel, ivImage,
          laterButton);
    }
    // Converts the failing id into its resource name, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
