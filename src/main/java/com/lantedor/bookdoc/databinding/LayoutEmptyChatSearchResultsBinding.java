/*
 * Binds the empty chat-search-results layout. inflate or bind finds one image view and two text
 * views by id and keeps them as fields, and getRoot returns the ConstraintLayout root. A child
 * that is not found makes bind throw, so no instance holds a null reference.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class LayoutEmptyChatSearchResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView txtContactUs;

  private LayoutEmptyChatSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull TextView textView10, @NonNull TextView txtContactUs) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.textView10 = textView10;
    this.txtContactUs = txtContactUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyChatSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyChatSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here. The view is added to it through
    // addView only when attachToParent is true, and that call throws NullPointerException if the
    // parent is null.
    View root = inflater.inflate(R.layout.layout_empty_chat_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyChatSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order. The first one that returns null leaves this block with id
    // still holding the id it was searching for.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.txt_contact_us;
      TextView txtContactUs = ViewBindings.findChildViewById(rootView, id);
      if (txtContactUs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new LayoutEmptyChatSearchResultsBinding((ConstraintLayout) rootView, imageView6,
          textView10, txtContactUs);
    }
    // Worked example: if only txt_contact_us is absent, the first two lookups succeed, id equals
    // R.id.txt_contact_us at this point, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
