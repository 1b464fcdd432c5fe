/*
 * Binds the challenge_dialog_date layout, a dialog with day, month and year number pickers, a
 * select view, and cancel and update controls inside a card. The inflate overloads create the tree
 * and pass its root to bind. bind looks up eight child views by id in a fixed order and throws
 * naming the first one that is absent. The root must be a LinearLayout. Every field is final and
 * set once in the private constructor, so an instance exists only after all lookups succeed.
 */
package com.lantedor.nestle.databinding;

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

import com.lantedor.nestle.R;

public final class ChallengeDialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final CardView dialogCardView;

  @NonNull
  public final NumberPicker monthPicker;

  /**
   * Declared as a plain View, so any view type with this id satisfies the binding.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final NumberPicker yearPicker;

  private ChallengeDialogDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull TextView cancelButton,
      @NonNull NumberPicker dayPicker, @NonNull CardView dialogCardView,
      @NonNull NumberPicker monthPicker, @NonNull View selectView,
      @NonNull AppCompatButton updateButton, @NonNull NumberPicker yearPicker) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cancelButton = cancelButton;
    this.dayPicker = dayPicker;
    this.dialogCardView = dialogCardView;
    this.monthPicker = monthPicker;
    this.selectView = selectView;
    this.updateButton = updateButton;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps attaching under this method's control. With attachToParent true and a
    // null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.challenge_dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDialogDateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the throw below with id still holding that view's
    // id. If all eight views are found, the method returns from inside the block.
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

      id = R.id.dayPicker;
      NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.dialogCardView;
      CardView dialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCardView == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.selectView;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      AppCompatButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ChallengeDialogDateBinding((LinearLayout) rootView, bottomButtonLayout,
          cancelButton, dayPicker, dialogCardView, monthPicker, selectView, updateButton,
          yearPicker);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
