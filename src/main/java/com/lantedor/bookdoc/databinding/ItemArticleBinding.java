/*
 * Binds the item_article layout to a BookdocDoctorArticle through Android data binding. The
 * abstract class holds final references to five views of that layout and the article variable. The
 * concrete subclass supplies setArticle and writes the article's fields into the views. Every
 * inflate and bind factory here resolves to R.layout.item_article. Callers obtain a binding from a
 * factory and then call setArticle; the binding runtime applies the pending changes afterwards.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantedor.bookdoc.R;
import com.lantedor.oldArch.common.model.BookdocDoctorArticle;

public abstract class ItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clickableContainer;

  @NonNull
  public final ImageView ivArticleCover;

  @NonNull
  public final TextView tvArticleAuthor;

  @NonNull
  public final TextView tvArticleDate;

  @NonNull
  public final TextView tvArticleTitle;

  @Bindable
  protected BookdocDoctorArticle mArticle;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The view references are stored as
   * given, so the subclass must pass them in exactly this parameter order.
   */
  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clickableContainer, ImageView ivArticleCover, TextView tvArticleAuthor,
      TextView tvArticleDate, TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableContainer = clickableContainer;
    this.ivArticleCover = ivArticleCover;
    this.tvArticleAuthor = tvArticleAuthor;
    this.tvArticleDate = tvArticleDate;
    this.tvArticleTitle = tvArticleTitle;
  }

  /**
   * Implementations store the article, mark the binding dirty and request a rebind. A null article
   * makes the next binding pass set null text on all three text views.
   */
  public abstract void setArticle(@Nullable BookdocDoctorArticle article);

  @Nullable
  public BookdocDoctorArticle getArticle() {
    return mArticle;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the component registered as default on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_article and attaches it to root only when attachToRoot is
    // true. It returns the binding tied to the inflated root view.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached. The caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an item_article layout for the cast to this type to hold.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
