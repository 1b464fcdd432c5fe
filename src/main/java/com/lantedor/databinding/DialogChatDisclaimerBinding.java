/*
 * Binds the dialog_chat_disclaimer layout, whose root is a LinearLayout, to typed fields for a
 * text view used as the positive action, a close image, a title text view and a ContentWebview
 * from the app's own utilities. bind looks up those four children by id and builds the binding
 * only when every one is present. Otherwise it throws with the resource name of the first one that
 * is missing.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.utils.ContentWebview;

public final class DialogChatDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView rather than a Button, matching the type bind looks it up as, so callers
   * get TextView methods only.
   */
  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Holds the app's ContentWebview; bind assigns its lookup result to this type directly, so a
   * view of another class under that id fails with ClassCastException during binding.
   */
  @NonNull
  public final ContentWebview wvTermsAndConditions;

  private DialogChatDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPositive,
      @NonNull ImageView ivClose, @NonNull TextView tvErrorTitle,
      @NonNull ContentWebview wvTermsAndConditions) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.tvErrorTitle = tvErrorTitle;
    this.wvTermsAndConditions = wvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached from parent so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_chat_disclaimer, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatDisclaimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup so the block can exit carrying the id of the view that
    // failed; the four checks run in the same order the fields are declared.
    missingId: {
      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.wvTermsAndConditions;
      ContentWebview wvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (wvTermsAndConditions == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a LinearLayout for this cast to
      // succeed.
      return new DialogChatDisclaimerBinding((LinearLayout) rootView, btnPositive, ivClose,
          tvErrorTitle, wvTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
