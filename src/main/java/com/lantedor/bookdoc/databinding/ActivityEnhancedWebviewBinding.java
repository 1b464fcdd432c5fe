/*
 * Wraps the views of the enhanced web view layout in a typed holder. inflate loads the layout and
 * passes its root to bind. bind looks up each view by id and builds the holder, or throws naming
 * the first id it cannot find. The root must be a LinearLayout, since bind casts it.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

/**
 * Binding for R.layout.activity_enhanced_webview: the close button, the in-page back and forward
 * buttons, the progress bar and the web view.
 */
public final class ActivityEnhancedWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnWebBack;

  @NonNull
  public final Button btnWebGo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private ActivityEnhancedWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnWebBack, @NonNull Button btnWebGo, @NonNull ProgressBar progressBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnWebBack = btnWebBack;
    this.btnWebGo = btnWebGo;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnhancedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: inflates with no parent and never attaches, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnhancedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and the addView below does the attaching. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_enhanced_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnhancedWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss; id keeps that id for the error message
    // below.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // five views were found.
      return new ActivityEnhancedWebviewBinding((LinearLayout) rootView, btnBack, btnWebBack,
          btnWebGo, progressBar, webview);
    }
    // Example: with btnWebGo absent, progressBar is never looked up, and the message ends in the
    // resource name of btnWebGo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
