/*
 * Binds the activity_delete_account layout, which exposes the same four children, with the same
 * ids and types, as ActivityDeactivatePremiumBinding: a confirm button, an included white settings
 * toolbar, a progress bar and a reasons radio group under a LinearLayout root. Only the inflated
 * layout resource differs. A change to this layout's ids must be matched in bind, or the lookups
 * will fail.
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

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final ProgressBar pbReasons;

  @NonNull
  public final RadioGroup rgDeleteReasonsGroup;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can name the view that failed.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar root in its own binding; this runs only after the null check
      // above.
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

      // Reached only if btnConfirm, inclToolbar, pbReasons and rgDeleteReasonsGroup were all
      // found; the LinearLayout cast fails for any other root type.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, btnConfirm,
          binding_inclToolbar, pbReasons, rgDeleteReasonsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
