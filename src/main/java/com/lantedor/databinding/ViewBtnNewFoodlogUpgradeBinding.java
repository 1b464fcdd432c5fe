/*
 * Holds a reference to a CardView button layout that contains one icon image view. inflate builds
 * the view unattached, optionally adds it to the parent, and then calls bind. bind resolves the
 * icon by id or throws a NullPointerException naming that id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ViewBtnNewFoodlogUpgradeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  private ViewBtnNewFoodlogUpgradeBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBtnNewFoodlogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so the view stays unattached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBtnNewFoodlogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView call below, never inside the inflater.
    View root = inflater.inflate(R.layout.view_btn_new_foodlog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBtnNewFoodlogUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the only id that can ever be reported as missing is ivIcon.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ViewBtnNewFoodlogUpgradeBinding((CardView) rootView, ivIcon);
    }
    // Converts the failing id into its resource name so the exception states which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
