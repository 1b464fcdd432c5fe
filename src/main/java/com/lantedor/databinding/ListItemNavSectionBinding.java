/*
 * Binds the list_item_nav_section layout, whose LinearLayout root holds one required TextView.
 * bind throws if that child is missing, so tvSectionTitle is never null on a built binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ListItemNavSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvSectionTitle;

  private ListItemNavSectionBinding(LinearLayout rootView, TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemNavSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNavSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only provides layout params here. Attaching, if asked, is a separate addView call,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.list_item_nav_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNavSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_section_title;
      // If no view under the root has tv_section_title, control leaves the block and the message
      // names that id.
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemNavSectionBinding((LinearLayout) rootView, tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
