/*
 * Binds the bottom sheet menu dialog: a CardView root holding a LinearLayout for menu entries and
 * a cancel TextView. bind checks both ids in order and throws naming the first missing one;
 * inflate creates the layout and calls bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogBottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only this container is bound; any menu entries added to it at runtime have no fields here and
   * must be tracked by the caller.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvCancel;

  private DialogBottomSheetMenuBinding(@NonNull CardView rootView, @NonNull LinearLayout llMenu,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which is what bind expects;
    // addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the layout root to be a CardView.
      return new DialogBottomSheetMenuBinding((CardView) rootView, llMenu, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
