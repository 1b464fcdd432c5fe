/*
 * Gives typed access to a layout rooted in a RelativeLayout that holds a LinearLayout, a TextView,
 * an ImageView and a WebView. The inflate overloads and bind share one path. bind looks up each
 * required child in turn and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityPartnerWebviewBinding implements ViewBinding {
  /**
   * Not looked up like the other views: bind casts the passed view to RelativeLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final WebView webViewScreen;

  private ActivityPartnerWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerTitle, @NonNull LinearLayout headerView, @NonNull ImageView leftIcon,
      @NonNull WebView webViewScreen) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.headerView = headerView;
    this.leftIcon = leftIcon;
    this.webViewScreen = webViewScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it directly.
    // Inflation itself never attaches, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_partner_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.centerTitle;
      // Lookups search the descendants of rootView, not rootView itself, so a view with this id
      // must sit below the root.
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.webViewScreen;
      WebView webViewScreen = ViewBindings.findChildViewById(rootView, id);
      if (webViewScreen == null) {
        break missingId;
      }

      return new ActivityPartnerWebviewBinding((RelativeLayout) rootView, centerTitle, headerView,
          leftIcon, webViewScreen);
    }
    // Example: if centerTitle and headerView are found but leftIcon is not, id equals
    // R.id.leftIcon. getResourceName turns it into a readable package:id/leftIcon form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
