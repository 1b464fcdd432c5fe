/*
 * Binds the fragment_garmin_webview layout, a LinearLayout root holding one required WebView.
 * inflate builds the tree and passes its root to bind. bind either returns the binding or throws,
 * naming the missing ID.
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

public final class FragmentGarminWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only this reference and applies no WebView settings.
   */
  @NonNull
  public final WebView webviewGarmin;

  private FragmentGarminWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewGarmin) {
    this.rootView = rootView;
    this.webviewGarmin = webviewGarmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarminWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarminWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach=false and attaches by hand, so attachToParent=true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_garmin_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarminWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup, so a break reports exactly the webview_garmin ID.
    missingId: {
      id = R.id.webview_garmin;
      WebView webviewGarmin = ViewBindings.findChildViewById(rootView, id);
      if (webviewGarmin == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException for any other root
      // type.
      return new FragmentGarminWebviewBinding((LinearLayout) rootView, webviewGarmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
