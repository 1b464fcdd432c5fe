/*
 * Binds the fragment_article_detail layout to typed fields: a FrameLayout root holding an image
 * button, an error text view and a WebView. Both inflate overloads end in bind, which looks up
 * each child by id and builds an instance only once all three are found, so every public field is
 * non-null afterwards.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentArticleDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnChatNow;

  @NonNull
  public final TextView txtErrorInfo;

  @NonNull
  public final WebView webView;

  private FragmentArticleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnChatNow, @NonNull TextView txtErrorInfo,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnChatNow = btnChatNow;
    this.txtErrorInfo = txtErrorInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and the parent only supplies layout params; attaching is
    // done by addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_chat_now;
      AppCompatImageView btnChatNow = ViewBindings.findChildViewById(rootView, id);
      if (btnChatNow == null) {
        break missingId;
      }

      id = R.id.txt_error_info;
      TextView txtErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorInfo == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentArticleDetailBinding((FrameLayout) rootView, btnChatNow, txtErrorInfo,
          webView);
    }
    // Reached only after a break, with id holding the first absent view; if only web_view is
    // missing, id is R.id.web_view and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
