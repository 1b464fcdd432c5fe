/*
 * Binds the activity_html_webview layout: an ImageView named btnBack, two buttons, a toolbar row,
 * a progress bar and a WebView. The inflate overloads always end in bind. bind looks up the six
 * ids in field order and builds the binding only when all are found, with the root cast to
 * LinearLayout. The first absent id becomes a NullPointerException carrying its resource name.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityHtmlWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView despite the btn prefix, so Button methods need a cast; click listeners
   * still work because they belong to View.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnWebBack;

  @NonNull
  public final Button btnWebGo;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private ActivityHtmlWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnWebBack, @NonNull Button btnWebGo, @NonNull LinearLayout layoutToolbar,
      @NonNull ProgressBar progressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnWebBack = btnWebBack;
    this.btnWebGo = btnWebGo;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityHtmlWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the result is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_html_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnWebBack;
      Button btnWebBack = ViewBindings.findChildViewById(rootView, id);
      if (btnWebBack == null) {
        break missingId;
      }

      id = R.id.btnWebGo;
      Button btnWebGo = ViewBindings.findChildViewById(rootView, id);
      if (btnWebGo == null) {
        break missingId;
      }

      // The id is written in snake case while the field is layoutToolbar; the lookup uses the id
      // exactly as written.
      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      // Checked last, so a missing WebView is reported only if all five earlier views were found.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // lookup has passed.
      return new ActivityHtmlWebviewBinding((LinearLayout) rootView, btnBack, btnWebBack, btnWebGo,
          layoutToolbar, progressBar, webview);
    }
    // The name includes package and type, for example ending in id/webview when the WebView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
