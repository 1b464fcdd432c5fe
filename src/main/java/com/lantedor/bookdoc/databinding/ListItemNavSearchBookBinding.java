/*
 * Wraps the list_item_nav_search_book layout, a LinearLayout root with four TextViews, in one
 * object whose public fields point straight at those views. Both inflate overloads end in bind,
 * and bind can also be called on a root that is already inflated. bind looks up every child by id
 * and stops at the first one that is absent, so a returned instance always holds four non-null
 * views.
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

public final class ListItemNavSearchBookBinding implements ViewBinding {
  /**
   * This is the layout's root, which getRoot hands out; bind casts it to LinearLayout, so a layout
   * with any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNavFavorite;

  @NonNull
  public final TextView txtNavFindDoctor;

  @NonNull
  public final TextView txtNavPastAppt;

  @NonNull
  public final TextView txtNavUpcoming;

  private ListItemNavSearchBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNavFavorite, @NonNull TextView txtNavFindDoctor,
      @NonNull TextView txtNavPastAppt, @NonNull TextView txtNavUpcoming) {
    this.rootView = rootView;
    this.txtNavFavorite = txtNavFavorite;
    this.txtNavFindDoctor = txtNavFindDoctor;
    this.txtNavPastAppt = txtNavPastAppt;
    this.txtNavUpcoming = txtNavUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNavSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNavSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // attachment to the addView call below; when attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_nav_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNavSearchBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_nav_favorite;
      TextView txtNavFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtNavFavorite == null) {
        break missingId;
      }

      id = R.id.txt_nav_find_doctor;
      TextView txtNavFindDoctor = ViewBindings.findChildViewById(rootView, id);
      if (txtNavFindDoctor == null) {
        break missingId;
      }

      id = R.id.txt_nav_past_appt;
      TextView txtNavPastAppt = ViewBindings.findChildViewById(rootView, id);
      if (txtNavPastAppt == null) {
        break missingId;
      }

      id = R.id.txt_nav_upcoming;
      TextView txtNavUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (txtNavUpcoming == null) {
        break missingId;
      }

      return new ListItemNavSearchBookBinding((LinearLayout) rootView, txtNavFavorite,
          txtNavFindDoctor, txtNavPastAppt, txtNavUpcoming);
    }
    // This line is reached only through a break, so id still names the first missing view in
    // lookup order: with txt_nav_favorite found but txt_nav_find_doctor absent, the message ends
    // with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
