/*
 * Binds the mental health article details screen: a ConstraintLayout root with three images, a
 * ScrollView, a separator and three text views. inflate produces the tree, and bind finds eight
 * required children in order, casting each to its field's type, then hands them to the private
 * constructor. The first absent child aborts with an exception naming its id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityMentalHealthArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivChatNow;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Refers to a ScrollView found below the root; it is distinct from getRoot(), which returns the
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as plain View, so any widget class with id separator is accepted without a cast failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityMentalHealthArticleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icClose, @NonNull ImageView ivChatNow, @NonNull ImageView ivHeader,
      @NonNull ScrollView scrollView, @NonNull View separator, @NonNull TextView tvContent,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.ivChatNow = ivChatNow;
    this.ivHeader = ivHeader;
    this.scrollView = scrollView;
    this.separator = separator;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMentalHealthArticleDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the addView branch never runs with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMentalHealthArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added at most once; with attachToParent true, parent
    // must be non-null, else addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mental_health_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMentalHealthArticleDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.icClose;
      // If icClose and tvTitle are both absent, only icClose is reported, because the first break
      // skips every later check.
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivChatNow;
      ImageView ivChatNow = ViewBindings.findChildViewById(rootView, id);
      if (ivChatNow == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all eight lookups found a view; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivityMentalHealthArticleDetailsBinding((ConstraintLayout) rootView, icClose,
          ivChatNow, ivHeader, scrollView, separator, tvContent, tvSubTitle, tvTitle);
    }
    // getResourceName gives the package:type/entry form of that id, for example ending in
    // id/tvContent when only tvContent is missing, and the message is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
