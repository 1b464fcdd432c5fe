/*
 * Exposes the item_search_articles_related_keywords layout's flexbox container and title text
 * under a LinearLayout root. bind finds both children by id and throws on the first one missing.
 * The inflate overloads create the layout and then call bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.flexbox.FlexboxLayout;

@SuppressWarnings("UnusedReturnValue")
public final class ItemSearchArticlesRelatedKeywordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxKeywords;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind constructs instances, so both fields are always set.
   */
  private ItemSearchArticlesRelatedKeywordsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxKeywords, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flexboxKeywords = flexboxKeywords;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchArticlesRelatedKeywordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArticlesRelatedKeywordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the LinearLayout root; attaching is done
    // separately below when requested.
    View root = inflater.inflate(R.layout.item_search_articles_related_keywords, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArticlesRelatedKeywordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If flexboxKeywords is missing, tvTitle is never looked up; the block exits with id still on
    // the flexbox.
    missingId: {
      id = R.id.flexboxKeywords;
      FlexboxLayout flexboxKeywords = ViewBindings.findChildViewById(rootView, id);
      if (flexboxKeywords == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, or a ClassCastException is thrown.
      return new ItemSearchArticlesRelatedKeywordsBinding((LinearLayout) rootView, flexboxKeywords,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the error reads
    // clearly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
