/*
 * Holds typed references to the seven required views of the item_medal layout, two of them
 * ConstraintLayouts found under the ConstraintLayout root. inflate builds the tree from the
 * resource and delegates to bind. bind resolves each id in a fixed order. It either builds the
 * holder through the private constructor or throws a NullPointerException naming the first id it
 * could not find. The fields are final, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ItemMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view carrying btn_view_my_medal must be a TextView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnViewMyMedal;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutViewMyMedal;

  @NonNull
  public final TextView txtStatusMedal;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitleMedal;

  private ItemMedalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnViewMyMedal,
      @NonNull ImageView imgMedal, @NonNull ConstraintLayout layoutRight,
      @NonNull ConstraintLayout layoutViewMyMedal, @NonNull TextView txtStatusMedal,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitleMedal) {
    this.rootView = rootView;
    this.btnViewMyMedal = btnViewMyMedal;
    this.imgMedal = imgMedal;
    this.layoutRight = layoutRight;
    this.layoutViewMyMedal = layoutViewMyMedal;
    this.txtStatusMedal = txtStatusMedal;
    this.txtSubTitle = txtSubTitle;
    this.txtTitleMedal = txtTitleMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not the parent, comes back for bind to
    // cast.
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Example: if img_medal is absent, the block exits after btn_view_my_medal was found. id stays
    // R.id.img_medal, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.btn_view_my_medal;
      TextView btnViewMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMyMedal == null) {
        break missingId;
      }

      id = R.id.img_medal;
      ImageView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.layout_right;
      // The lookup matches by id anywhere under rootView, so a nested container is returned as
      // found. Views inside it are bound only if their own ids are among those listed here.
      ConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_view_my_medal;
      ConstraintLayout layoutViewMyMedal = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMyMedal == null) {
        break missingId;
      }

      id = R.id.txt_status_medal;
      TextView txtStatusMedal = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusMedal == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_medal;
      TextView txtTitleMedal = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMedal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemMedalBinding((ConstraintLayout) rootView, btnViewMyMedal, imgMedal,
          layoutRight, layoutViewMyMedal, txtStatusMedal, txtSubTitle, txtTitleMedal);
    }
    // The name comes from rootView's Resources, so the message shows the full resource name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
