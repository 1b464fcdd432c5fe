/*
 * Builds a typed holder for the MIMS detail layout. inflate loads it and defers to bind, which
 * looks up six views by id in a fixed order and throws naming the first one missing. Compared with
 * the enhanced web view binding, it adds btnShare between btnBack and btnWebBack, and the root
 * must again be a LinearLayout.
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
 * Binding for R.layout.fragment_mims_detail: the web view screen of a MIMS article, with a share
 * button next to the close, back and forward buttons.
 */
public final class FragmentMimsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final Button btnWebBack;

  @NonNull
  public final Button btnWebGo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  private FragmentMimsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnShare, @NonNull Button btnWebBack, @NonNull Button btnWebGo,
      @NonNull ProgressBar progressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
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
  public static FragmentMimsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMimsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; addView below does it when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mims_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMimsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id holds the view that was not found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      // btnShare is an ImageView like btnBack; a view of another type under this id fails with
      // ClassCastException.
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      // Reached only when all six views were found, though the LinearLayout cast can still throw.
      return new FragmentMimsDetailBinding((LinearLayout) rootView, btnBack, btnShare, btnWebBack,
          btnWebGo, progressBar, webview);
    }
    // Example: a layout without btnShare breaks with id set to btnShare, so btnWebBack and the
    // rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
