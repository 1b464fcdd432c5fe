/*
 * Binds the eb_toolbar layout, whose root is itself a Toolbar, and exposes a Button, an ImageView,
 * a TextView and that Toolbar. bind looks up the three children by id and takes the toolbar
 * directly from the root. It throws a NullPointerException naming the first child id it cannot
 * find.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class EbToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ebToolbarRightIcon;

  /**
   * Refers to the same object as getRoot(), since both come from the one rootView passed to bind.
   */
  @NonNull
  public final Toolbar tbMainEb;

  @NonNull
  public final TextView tbTitle;

  private EbToolbarBinding(@NonNull Toolbar rootView, @NonNull Button btnCancel,
      @NonNull ImageView ebToolbarRightIcon, @NonNull Toolbar tbMainEb, @NonNull TextView tbTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ebToolbarRightIcon = ebToolbarRightIcon;
    this.tbMainEb = tbMainEb;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static EbToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eb_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run btn_cancel, then eb_toolbar_right_icon, then tb_title. With no right icon
    // present, for example, id is left at R.id.eb_toolbar_right_icon and the message names that
    // id.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.eb_toolbar_right_icon;
      ImageView ebToolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ebToolbarRightIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so no child lookup is made for tbMainEb. A root
      // that is not a Toolbar fails here with ClassCastException, after btn_cancel and the right
      // icon were found and before tb_title is checked.
      Toolbar tbMainEb = (Toolbar) rootView;

      id = R.id.tb_title;
      TextView tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      return new EbToolbarBinding((Toolbar) rootView, btnCancel, ebToolbarRightIcon, tbMainEb,
          tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
