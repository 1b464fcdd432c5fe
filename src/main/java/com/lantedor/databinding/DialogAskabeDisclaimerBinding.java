/*
 * Keeps typed references to the views in the dialog_askabe_disclaimer layout, so callers never
 * look up ids themselves. The inflate overloads build the layout from resources and pass its root
 * to bind. A caller that already has the view tree can call bind directly. bind looks up each
 * required id in field order and returns a binding holding all eight child views. If a view is
 * absent, it throws and names the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogAskabeDisclaimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvImptNotesDesc;

  @NonNull
  public final TextView tvImptNotesTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to construct one, and every field has passed bind's null
   * check by then.
   */
  private DialogAskabeDisclaimerBinding(@NonNull CardView rootView, @NonNull ImageButton btnDialogClose,
      @NonNull Button btnPositive, @NonNull NestedScrollView svContent, @NonNull TextView tvContact,
      @NonNull TextView tvDescription, @NonNull TextView tvImptNotesDesc,
      @NonNull TextView tvImptNotesTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.svContent = svContent;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvImptNotesDesc = tvImptNotesDesc;
    this.tvImptNotesTitle = tvImptNotesTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskabeDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskabeDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. This is because
    // LayoutInflater returns the parent rather than the inflated view when it attaches, and bind
    // needs the layout's own root. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_askabe_disclaimer, parent, false);
    // Calling with attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskabeDisclaimerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view; views later in the order are not checked once one fails.
    missingId: {
      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_impt_notes_desc;
      TextView tvImptNotesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvImptNotesDesc == null) {
        break missingId;
      }

      id = R.id.tv_impt_notes_title;
      TextView tvImptNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImptNotesTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new DialogAskabeDisclaimerBinding((CardView) rootView, btnDialogClose, btnPositive,
          svContent, tvContact, tvDescription, tvImptNotesDesc, tvImptNotesTitle, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" form, e.g. a missing tv_title yields
    // "Missing required view with ID: com.lantedor:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
