/*
 * Wraps the list_item_specialty layout, a LinearLayout root with three TextViews for divider, item
 * and section. Callers get a binding from inflate, which inflates and then calls bind, or from
 * bind on an existing root. bind looks up txt_divider, txt_item and txt_section in that order and
 * throws on the first one missing. A returned binding therefore always holds all three views.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads parent only for layout params; whether the root joins parent depends on
    // attachToParent, and true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.list_item_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpecialtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_divider;
      // The lookup result is cast to TextView on assignment, so a view of another class with this
      // id throws ClassCastException rather than being reported as missing.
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
    // With txt_divider and txt_item present but txt_section absent, the last value assigned to id
    // is txt_section, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
