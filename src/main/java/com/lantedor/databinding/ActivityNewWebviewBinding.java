/*
 * Connects the web view layout, R.layout.activity_new_webview, whose LinearLayout root holds a
 * toolbar bound through its own nested binding and a WebView. inflate builds the tree and passes
 * it to bind. bind requires both children, and a missing one raises NullPointerException naming
 * its id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityNewWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final WebView webview;

  private ActivityNewWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching is done separately so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_new_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, so if both views are absent the error names
      // R.id.includedToolbar.
      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even though both
      // children were found.
      return new ActivityNewWebviewBinding((LinearLayout) rootView, binding_includedToolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
