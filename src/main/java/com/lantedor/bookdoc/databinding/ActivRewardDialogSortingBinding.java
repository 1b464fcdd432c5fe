/*
 * Ties the views of the activ_reward_dialog_sorting layout to typed fields on one object. Both
 * inflate overloads load the layout and pass its root to bind. bind looks up six children by id in
 * a fixed order and builds the binding only if every one is found; otherwise it throws, naming the
 * first missing id. The private constructor sets each final field once, so callers read the fields
 * directly and display getRoot.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ActivRewardDialogSortingBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; it is the view bind received, cast to LinearLayout.
   */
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

  @NonNull
  public final View selectView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardDialogSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards; a non-null parent still
    // supplies layout params. If attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activ_reward_dialog_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardDialogSortingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id on the lookup that failed: if cancelButton is absent, id has just become
    // R.id.cancelButton, and the code after the block reports that name.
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

      // Reached only when all six lookups succeed; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new ActivRewardDialogSortingBinding((LinearLayout) rootView, bottomButtonLayout,
          cancelButton, dialogCardView, nextButton, selectView, sortPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
