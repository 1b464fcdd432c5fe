/*
 * Binds six child views of the fragment_redeem layout, whose root is a LinearLayout, into non-null
 * fields. Both inflate methods inflate the layout, optionally against a parent, and pass the
 * result to bind. bind looks up each view by id and constructs the binding only when all six are
 * present; otherwise it throws with the missing view's resource name.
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

public final class FragmentRedeemBinding implements ViewBinding {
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
  public final LinearLayout topControllers;

  @NonNull
  public final WebView webview;

  private FragmentRedeemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnWebBack, @NonNull Button btnWebGo, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout topControllers, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnWebBack = btnWebBack;
    this.btnWebGo = btnWebGo;
    this.progressBar = progressBar;
    this.topControllers = topControllers;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root LinearLayout's layout_* attributes are not applied
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater can take layout params from parent. The attach
    // itself happens in the check below.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // On the first failed lookup, breaks past the return. The fixed order btnBack, btnWebBack,
    // btnWebGo, progressBar, top_controllers, webview decides which id is reported when several
    // are missing.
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

      id = R.id.top_controllers;
      LinearLayout topControllers = ViewBindings.findChildViewById(rootView, id);
      if (topControllers == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all six views were found.
      return new FragmentRedeemBinding((LinearLayout) rootView, btnBack, btnWebBack, btnWebGo,
          progressBar, topControllers, webview);
    }
    // The message carries the full package:type/entry name, for example "<package>:id/webview"
    // when the webview lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
