/*
 * Holds typed references to the twelve views of the dialog_wamm_quiz_response layout, rooted at a
 * CardView and resolved against com.lantedor.R. The inflate overloads create the tree and pass its
 * root to bind, which also works on an existing tree. bind checks each id in alphabetical field
 * order and returns an instance only when all twelve are present. Any absent view ends binding
 * with a NullPointerException that names the first one missing in that order.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogWammQuizResponseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A plain Button, unlike btnPositive, which must be an AppCompatButton for the lookup in bind to
   * succeed without ClassCastException.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final AppCompatButton btnPositive;

  /**
   * A required container typed as ConstraintLayout; bind throws ClassCastException if the view
   * with id clContent is another layout type.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPolicyTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private DialogWammQuizResponseBinding(@NonNull CardView rootView, @NonNull Button btnApply,
      @NonNull AppCompatButton btnPositive, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivImage,
      @NonNull NestedScrollView svContent, @NonNull TextView tvDesc, @NonNull TextView tvMessage,
      @NonNull TextView tvPolicyTitle, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnPositive = btnPositive;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.svContent = svContent;
    this.tvDesc = tvDesc;
    this.tvMessage = tvMessage;
    this.tvPolicyTitle = tvPolicyTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWammQuizResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the root's layout_ attributes get no
    // container params until the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWammQuizResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.dialog_wamm_quiz_response, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWammQuizResponseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: a tree holding everything except tvDesc and tvText exits at the tvDesc check with
    // id set to R.id.tvDesc. tvText is never searched, so only tvDesc appears in the message.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      AppCompatButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all twelve lookups pass, so a missing child is always
      // reported ahead of a wrong root type.
      return new DialogWammQuizResponseBinding((CardView) rootView, btnApply, btnPositive,
          clContent, ivClose, ivIcon, ivImage, svContent, tvDesc, tvMessage, tvPolicyTitle, tvText,
          tvTitle);
    }
    // getResourceName gives the id's package:type/entry name, which becomes the text after the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
