/*
 * Turns the oauth_webview layout into a typed holder for its RelativeLayout root and its WebView.
 * The inflate overloads build the view tree, attach it only when asked, and pass it to bind. bind
 * looks up the WebView before anything else and refuses to build the holder if it is missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class OauthWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final WebView webview;

  private OauthWebviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull WebView webview) {
    this.rootView = rootView;
    // root and rootView are the same object, because bind passes the cast rootView for both
    // arguments.
    this.root = root;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OauthWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OauthWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent. That root is the view bind expects. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.oauth_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OauthWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new OauthWebviewBinding((RelativeLayout) rootView, root, webview);
    }
    // id still holds the id whose lookup failed, so the message names the missing view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
