/*
 * Binds the deactivate premium layout, a LinearLayout root with a confirm button, an included
 * toolbar, a progress bar, a radio group and a text view. Both inflate overloads end in bind,
 * which resolves the five children by id in that order and builds the toolbar's binding from its
 * include view. It constructs the object only when all five are present; a missing child ends the
 * search with a NullPointerException naming it.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityDeactivatePremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Nested binding for the included toolbar; the toolbar's views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final ProgressBar pbReasons;

  @NonNull
  public final RadioGroup rgDeleteReasonsGroup;

  @NonNull
  public final TextView tvDontDelete;

  /**
   * Private, and reached only from bind once each argument has been found.
   */
  private ActivityDeactivatePremiumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull ViewSettingsToolbarWhiteBinding inclToolbar,
      @NonNull ProgressBar pbReasons, @NonNull RadioGroup rgDeleteReasonsGroup,
      @NonNull TextView tvDontDelete) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inclToolbar = inclToolbar;
    this.pbReasons = pbReasons;
    this.rgDeleteReasonsGroup = rgDeleteReasonsGroup;
    this.tvDontDelete = tvDontDelete;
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
    // attachToRoot stays false so inflate returns the layout root, not the parent, and that root
    // can be passed to bind.
    View root = inflater.inflate(R.layout.activity_deactivate_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeactivatePremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any missing view, the break skips the return and leaves id set to that view's id for the
    // message built after the block.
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
      // The included view is found as a plain View and then wrapped; this nested bind can throw on
      // its own missing children.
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

      id = R.id.tvDontDelete;
      TextView tvDontDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDontDelete == null) {
        break missingId;
      }

      // The LinearLayout cast holds only for roots inflated from this layout; another root type
      // throws ClassCastException.
      return new ActivityDeactivatePremiumBinding((LinearLayout) rootView, btnConfirm,
          binding_inclToolbar, pbReasons, rgDeleteReasonsGroup, tvDontDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
