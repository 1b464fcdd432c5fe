/*
 * Binds the activity_deactivate_premium layout: a LinearLayout root with a confirm button, an
 * included white settings toolbar, a progress bar and a radio group for reasons. bind looks up the
 * four children in declaration order, wrapping the included toolbar in
 * ViewSettingsToolbarWhiteBinding. It constructs the binding only when every lookup succeeded; the
 * first missing id is reported in a NullPointerException.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityDeactivatePremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Holds a nested binding, not a View: the include's views are reached through inclToolbar, and
   * its root through inclToolbar.getRoot().
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final ProgressBar pbReasons;

  @NonNull
  public final RadioGroup rgDeleteReasonsGroup;

  private ActivityDeactivatePremiumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ViewSettingsToolbarWhiteBinding inclToolbar,
      @NonNull ProgressBar pbReasons, @NonNull RadioGroup rgDeleteReasonsGroup) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inclToolbar = inclToolbar;
    this.pbReasons = pbReasons;
    this.rgDeleteReasonsGroup = rgDeleteReasonsGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeactivatePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeactivatePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deactivate_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeactivatePremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      // The include is fetched as a plain View and wrapped below; if it is absent, pbReasons and
      // rgDeleteReasonsGroup are never looked up.
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.pbReasons;
      ProgressBar pbReasons = ViewBindings.findChildViewById(rootView, id);
      if (pbReasons == null) {
        break missingId;
      }

      id = R.id.rgDeleteReasonsGroup;
      RadioGroup rgDeleteReasonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgDeleteReasonsGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; rootView itself is never looked up by id.
      return new ActivityDeactivatePremiumBinding((LinearLayout) rootView, btnConfirm,
          binding_inclToolbar, pbReasons, rgDeleteReasonsGroup);
    }
    // Example: a layout missing rgDeleteReasonsGroup passes three lookups and fails on the fourth,
    // so the message names R.id.rgDeleteReasonsGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
