/*
 * Gives typed, non-null access to four views of the activity_partner_webview layout: a title
 * TextView, a header LinearLayout, an ImageView named leftIcon and a WebView. Both inflate
 * overloads load the layout and pass its root to bind. bind looks each view up by id and throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds the instance
 * through the private constructor. getRoot hands back the outer RelativeLayout for the caller to
 * display.
 */
package com.lantedor.nestle.databinding;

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

import com.lantedor.nestle.R;

public final class ActivityPartnerWebviewBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the given root to RelativeLayout, so a layout with a
   * different outer element fails with a ClassCastException.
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
      @NonNull TextView centerTitle, @NonNull LinearLayout headerView,
      @NonNull ImageView leftIcon, @NonNull WebView webViewScreen) {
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
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved against it.
    // Attaching is always false here, so the inflater returns the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_partner_webview, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerWebviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block to the error path below, so reaching the return
    // means all four views were found.
    missingId: {
      id = R.id.centerTitle;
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
    // id still holds the id that failed. For example, if leftIcon is absent, centerTitle and
    // headerView have already been found, and the message names leftIcon's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
