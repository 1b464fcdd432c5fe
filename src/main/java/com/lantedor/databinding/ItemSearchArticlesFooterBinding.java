/*
 * Binds the item_search_articles_footer layout, whose root is a CardView, to fields for a button,
 * an image, a left content column and a headline. Inflation produces the root and passes it to
 * bind. bind resolves the four children by id and fails fast on the first that is missing. Each
 * field refers to a view inside the one tree under getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

@SuppressWarnings("UnusedReturnValue")
public final class ItemSearchArticlesFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnConsultWithExpert;

  @NonNull
  public final AppCompatImageView ivConsultCircle;

  @NonNull
  public final LinearLayout layoutLeftContent;

  @NonNull
  public final AppCompatTextView tvHeadline;

  /**
   * Reached only from bind, after all four children have been resolved.
   */
  private ItemSearchArticlesFooterBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnConsultWithExpert,
      @NonNull AppCompatImageView ivConsultCircle, @NonNull LinearLayout layoutLeftContent,
      @NonNull AppCompatTextView tvHeadline) {
    this.rootView = rootView;
    this.btnConsultWithExpert = btnConsultWithExpert;
    this.ivConsultCircle = ivConsultCircle;
    this.layoutLeftContent = layoutLeftContent;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchArticlesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArticlesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the CardView, not the container, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.item_search_articles_footer, parent, false);
    // Attaching manually needs a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArticlesFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips construction and reports the id that was being looked up
    // when the search failed.
    missingId: {
      id = R.id.btnConsultWithExpert;
      AppCompatButton btnConsultWithExpert = ViewBindings.findChildViewById(rootView, id);
      if (btnConsultWithExpert == null) {
        break missingId;
      }

      id = R.id.ivConsultCircle;
      AppCompatImageView ivConsultCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivConsultCircle == null) {
        break missingId;
      }

      id = R.id.layoutLeftContent;
      LinearLayout layoutLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftContent == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      AppCompatTextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // The root must be a CardView; a different root type makes this cast throw.
      return new ItemSearchArticlesFooterBinding((CardView) rootView, btnConsultWithExpert,
          ivConsultCircle, layoutLeftContent, tvHeadline);
    }
    // Example: if btnConsultWithExpert is missing, the block exits at the first check and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
