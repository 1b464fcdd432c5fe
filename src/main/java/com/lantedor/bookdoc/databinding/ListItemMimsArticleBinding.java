/*
 * Binds an image view and five text views of the list_item_mims_article layout to final fields
 * held under a LinearLayout root. Callers use either inflate overload, or pass an existing view to
 * bind. Both paths run the same six ID lookups in a fixed order and fail on the first view that is
 * absent, so a partly bound instance never exists.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ListItemMimsArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMimsPhoto;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPubDate;

  @NonNull
  public final TextView txtTitle;

  private ListItemMimsArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMimsPhoto, @NonNull TextView textView2, @NonNull TextView txtAuthor,
      @NonNull TextView txtDescription, @NonNull TextView txtPubDate, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgMimsPhoto = imgMimsPhoto;
    this.textView2 = textView2;
    this.txtAuthor = txtAuthor;
    this.txtDescription = txtDescription;
    this.txtPubDate = txtPubDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMimsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMimsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_mims_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMimsArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: image first, then textView2, author, description, date and
    // title. Reordering them changes which ID is reported when several are absent.
    missingId: {
      id = R.id.img_mims_photo;
      ImageView imgMimsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgMimsPhoto == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_author;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_pub_date;
      TextView txtPubDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPubDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six views are non-null at this point. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ListItemMimsArticleBinding((LinearLayout) rootView, imgMimsPhoto, textView2,
          txtAuthor, txtDescription, txtPubDate, txtTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, such as one ending in
    // id/txt_pub_date, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
