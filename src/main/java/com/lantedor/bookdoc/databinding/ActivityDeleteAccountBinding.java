/*
 * Binds the delete account layout to four typed children under a LinearLayout root: a confirm
 * button, an included toolbar, a progress bar and a radio group. Instances come from inflate,
 * which inflates the layout and calls bind, or from bind called directly on an inflated root. bind
 * finds each child by id in declaration order. It throws a NullPointerException with the missing
 * id's resource name as soon as one lookup returns null.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Holds the toolbar as its own binding, built in bind from the include view.
   */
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
    // Passing false keeps inflate's return value the layout root even when parent is non-null;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if btnConfirm and inclToolbar are found but pbReasons is not, the block is left
    // with id equal to R.id.pbReasons, and rgDeleteReasonsGroup is never searched.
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

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityDeleteAccountBinding((LinearLayout) rootView, btnConfirm,
          binding_inclToolbar, pbReasons, rgDeleteReasonsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
