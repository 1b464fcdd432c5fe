/*
 * Binds the view_select_entry layout to typed fields: a check icon, three text views and the
 * RelativeLayout entrySelectionView, all under a LinearLayout root. inflate builds the tree and
 * hands the root to bind, which looks up the five children by id in a fixed order. It returns a
 * binding only when all five are found. Otherwise it throws a NullPointerException naming the
 * first missing id, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class ViewSelectEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView entryDesc;

  @NonNull
  public final TextView entryLabel;

  @NonNull
  public final TextView entryPrice;

  @NonNull
  public final RelativeLayout entrySelectionView;

  private ViewSelectEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIcon,
      @NonNull TextView entryDesc, @NonNull TextView entryLabel, @NonNull TextView entryPrice,
      @NonNull RelativeLayout entrySelectionView) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.entryDesc = entryDesc;
    this.entryLabel = entryLabel;
    this.entryPrice = entryPrice;
    this.entrySelectionView = entrySelectionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from a container until some
    // caller adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root even though attaching is left to the next
    // step; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_select_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectEntryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both checkIcon and entryPrice are
      // missing, the message names checkIcon.
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.entryDesc;
      TextView entryDesc = ViewBindings.findChildViewById(rootView, id);
      if (entryDesc == null) {
        break missingId;
      }

      id = R.id.entryLabel;
      TextView entryLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryLabel == null) {
        break missingId;
      }

      id = R.id.entryPrice;
      TextView entryPrice = ViewBindings.findChildViewById(rootView, id);
      if (entryPrice == null) {
        break missingId;
      }

      id = R.id.entrySelectionView;
      RelativeLayout entrySelectionView = ViewBindings.findChildViewById(rootView, id);
      if (entrySelectionView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewSelectEntryBinding((LinearLayout) rootView, checkIcon, entryDesc, entryLabel,
          entryPrice, entrySelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
