/*
 * Binds item_articles_search_keywords, a ConstraintLayout root holding one FlexboxLayout from the
 * Google flexbox library. inflate builds the tree and passes it to bind, which finds the
 * FlexboxLayout by ID and throws if it is absent. Only the container reference is held; this class
 * adds no children to it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lantedor.R;

public final class ItemArticlesSearchKeywordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The sole child reference. If no view with this ID exists beneath the root, bind throws instead
   * of returning.
   */
  @NonNull
  public final FlexboxLayout flexboxKeywords;

  private ItemArticlesSearchKeywordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexboxKeywords) {
    this.rootView = rootView;
    this.flexboxKeywords = flexboxKeywords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlesSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlesSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_articles_search_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlesSearchKeywordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the only ID a break can leave in id is flexboxKeywords.
    missingId: {
      id = R.id.flexboxKeywords;
      FlexboxLayout flexboxKeywords = ViewBindings.findChildViewById(rootView, id);
      if (flexboxKeywords == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a ConstraintLayout.
      return new ItemArticlesSearchKeywordsBinding((ConstraintLayout) rootView, flexboxKeywords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
