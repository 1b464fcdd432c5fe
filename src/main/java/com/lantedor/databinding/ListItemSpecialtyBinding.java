/*
 * Wraps one inflated list_item_specialty layout so callers reach its three text views as fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves each child by id and returns the binding, or throws if one of them is
 * absent.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemSpecialtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextView txtItem;

  @NonNull
  public final TextView txtSection;

  private ListItemSpecialtyBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDivider,
      @NonNull TextView txtItem, @NonNull TextView txtSection) {
    this.rootView = rootView;
    this.txtDivider = txtDivider;
    this.txtItem = txtItem;
    this.txtSection = txtSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off lets the inflater build layout params suited to that
    // parent, and the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.list_item_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecialtyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // that failed; if txt_item is missing, the message names txt_item, not txt_divider.
      id = R.id.txt_divider;
      TextView txtDivider = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider == null) {
        break missingId;
      }

      id = R.id.txt_item;
      TextView txtItem = ViewBindings.findChildViewById(rootView, id);
      if (txtItem == null) {
        break missingId;
      }

      id = R.id.txt_section;
      TextView txtSection = ViewBindings.findChildViewById(rootView, id);
      if (txtSection == null) {
        break missingId;
      }

      return new ListItemSpecialtyBinding((LinearLayout) rootView, txtDivider, txtItem, txtSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
