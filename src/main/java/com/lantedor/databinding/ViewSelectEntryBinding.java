/*
 * Binds a selectable entry row: a LinearLayout root with a check icon, three text labels and a
 * RelativeLayout. Either inflate overload produces the view tree and delegates to bind. bind
 * resolves the five children in declaration order and returns a binding only when every one
 * exists. If one is absent, the name of the first missing ID is thrown in a NullPointerException.
 */
package com.lantedor.databinding;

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

import com.lantedor.R;

/**
 * A view binding for the layout R.layout.view_select_entry.
 */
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

  /**
   * This is a child RelativeLayout found by ID, not the root. The root is the separate
   * LinearLayout held in rootView and returned by getRoot.
   */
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
    // Passing a null parent means the inflater cannot apply the root's layout params from a
    // parent. Callers that need those params should use the three-argument overload with a real
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is handled only by the addView below. This keeps
    // the returned root the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.view_select_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectEntryBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the ID of the first missing view in id.
    int id;
    missingId: {
      // Example: if checkIcon and entryDesc resolve but entryLabel does not, id is R.id.entryLabel
      // at the break. The lookups for entryPrice and entrySelectionView are skipped, and the
      // exception reports entryLabel.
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

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ViewSelectEntryBinding((LinearLayout) rootView, checkIcon, entryDesc, entryLabel,
          entryPrice, entrySelectionView);
    }
    // The name comes from the app's resources, so the message shows the ID's resource name rather
    // than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
