/*
 * Gives typed access to the sorting dialog layout, whose root is a LinearLayout holding a card, a
 * NumberPicker, a selection view, and a button row with cancel and next controls. inflate builds
 * the tree from R.layout.activ_reward_dialog_sorting, and bind resolves the six children by id in
 * a fixed order, returning an instance only when all are present. Unlike the other dialogs here
 * the root is a LinearLayout, so getRoot and the cast in bind use that type.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivRewardDialogSortingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectView;

  /**
   * Its range and displayed values are not configured here.
   */
  @NonNull
  public final NumberPicker sortPicker;

  private ActivRewardDialogSortingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView cancelButton,
      @NonNull CardView dialogCardView, @NonNull AppCompatButton nextButton,
      @NonNull View selectView, @NonNull NumberPicker sortPicker) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cancelButton = cancelButton;
    this.dialogCardView = dialogCardView;
    this.nextButton = nextButton;
    this.selectView = selectView;
    this.sortPicker = sortPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardDialogSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root; attaching, if asked
    // for, happens next.
    View root = inflater.inflate(R.layout.activ_reward_dialog_sorting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogSortingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out leaves the missing view's id; e.g. if
    // sortPicker is absent, the five earlier lookups pass and the message names sortPicker.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.selectView;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.sortPicker;
      NumberPicker sortPicker = ViewBindings.findChildViewById(rootView, id);
      if (sortPicker == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout raises
      // ClassCastException here.
      return new ActivRewardDialogSortingBinding((LinearLayout) rootView, bottomButtonLayout,
          cancelButton, dialogCardView, nextButton, selectView, sortPicker);
    }
    // Resolves the numeric id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
