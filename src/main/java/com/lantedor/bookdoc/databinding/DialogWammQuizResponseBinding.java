package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Binds dialog_wamm_quiz_response, the dialog_wamm view set plus tvText, under a CardView root.
 */
public final class DialogWammQuizResponseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final TextView tvText;

  private DialogWammQuizResponseBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnPositive, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull NestedScrollView svContent, @NonNull TextView tvMessage,
      @NonNull TextView tvPolicyTitle, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.svContent = svContent;
    this.tvMessage = tvMessage;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWammQuizResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWammQuizResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params without adding the view; the attach
    // below is the only addView.
    View root = inflater.inflate(R.layout.dialog_wamm_quiz_response, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWammQuizResponseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPolicyTitle;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // tvText is the one view this layout adds over dialog_wamm; it is checked last, so it is
      // only reported once the others exist.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws after the seven lookups succeed.
      return new DialogWammQuizResponseBinding((CardView) rootView, btnPositive, ivClose, ivIcon,
          svContent, tvMessage, tvPolicyTitle, tvText);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
