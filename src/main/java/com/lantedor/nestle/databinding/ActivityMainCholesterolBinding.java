/*
 * Gives typed access to ten child views, of several widget types, in the activity_main_cholesterol
 * layout. Inflating goes through bind, which resolves every required id against the new root and
 * returns an instance whose fields are fixed from then on. The first id that cannot be found ends
 * the lookups with a NullPointerException naming it.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class ActivityMainCholesterolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addAttachmentButton;

  @NonNull
  public final ImageView attachmentDelete;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView attachmentLabel;

  /**
   * Typed as RelativeLayout, the same class as the root, but found by its own id and distinct from
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout attachmentView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ImageView leftIcon;

  /**
   * The id behind this field is written with an underscore in the layout, unlike the field name.
   */
  @NonNull
  public final FrameLayout nestleFragment;

  /**
   * Called only by bind with the ten views it found, in the same order as its lookups, so every
   * argument is non-null by then.
   */
  private ActivityMainCholesterolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addAttachmentButton, @NonNull ImageView attachmentDelete,
      @NonNull ImageView attachmentIcon, @NonNull TextView attachmentLabel,
      @NonNull RelativeLayout attachmentView, @NonNull LinearLayout bottomButtonLayout,
      @NonNull TextView centerTitle, @NonNull AppCompatButton continueButton,
      @NonNull ImageView leftIcon, @NonNull FrameLayout nestleFragment) {
    this.rootView = rootView;
    this.addAttachmentButton = addAttachmentButton;
    this.attachmentDelete = attachmentDelete;
    this.attachmentIcon = attachmentIcon;
    this.attachmentLabel = attachmentLabel;
    this.attachmentView = attachmentView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.centerTitle = centerTitle;
    this.continueButton = continueButton;
    this.leftIcon = leftIcon;
    this.nestleFragment = nestleFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCholesterolBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and gives it no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCholesterolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // inflating with attachToRoot false and then adding keeps the layout root, not the parent, as
    // what bind receives.
    View root = inflater.inflate(R.layout.activity_main_cholesterol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCholesterolBinding bind(@NonNull View rootView) {
    // Each lookup leaves id set to the view that failed, for the error below.
    int id;
    // Each failed check breaks out of this block and skips the return. For example, a layout
    // lacking continueButton leaves id at R.id.continueButton, so leftIcon and the FrameLayout are
    // never looked up and the error names continueButton.
    missingId: {
      id = R.id.addAttachmentButton;
      ImageView addAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentButton == null) {
        break missingId;
      }

      id = R.id.attachmentDelete;
      ImageView attachmentDelete = ViewBindings.findChildViewById(rootView, id);
      if (attachmentDelete == null) {
        break missingId;
      }

      id = R.id.attachmentIcon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachmentLabel;
      TextView attachmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLabel == null) {
        break missingId;
      }

      id = R.id.attachmentView;
      RelativeLayout attachmentView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentView == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.nestle_fragment;
      FrameLayout nestleFragment = ViewBindings.findChildViewById(rootView, id);
      if (nestleFragment == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout, even when every child
      // was found.
      return new ActivityMainCholesterolBinding((RelativeLayout) rootView, addAttachmentButton,
          attachmentDelete, attachmentIcon, attachmentLabel, attachmentView, bottomButtonLayout,
          centerTitle, continueButton, leftIcon, nestleFragment);
    }
    // The name comes back as package:type/entry, for example ending in id/attachmentDelete when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
