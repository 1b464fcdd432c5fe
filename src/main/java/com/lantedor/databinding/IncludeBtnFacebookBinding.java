/*
 * Binds the include_btn_facebook layout, whose LinearLayout root contains a Facebook LoginButton.
 * bind looks up only the button. The btnFacebook field is the root view itself, so btnFacebook and
 * getRoot return the same object.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.facebook.login.widget.LoginButton;

public final class IncludeBtnFacebookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnFacebook;

  @NonNull
  public final LoginButton btnFb;

  private IncludeBtnFacebookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnFacebook, @NonNull LoginButton btnFb) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnFb = btnFb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBtnFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBtnFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_btn_facebook, parent, false);
    // When attachToParent is true, the view is added after inflation, at the end of the parent's
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBtnFacebookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is made here: the root is cast and reused, so this step cannot reach the
      // missing-view path, and id is still unassigned at this point.
      LinearLayout btnFacebook = (LinearLayout) rootView;

      // id is set just before the lookup so that, if the button is absent, the message below names
      // btnFb.
      id = R.id.btnFb;
      LoginButton btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      return new IncludeBtnFacebookBinding((LinearLayout) rootView, btnFacebook, btnFb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
