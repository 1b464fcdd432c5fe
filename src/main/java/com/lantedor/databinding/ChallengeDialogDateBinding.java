/*
 * Binds the challenge_dialog_date layout, whose root is a LinearLayout, to fields for three
 * NumberPickers, a card view, a selection view, a button row, a cancel text and an update button.
 * Callers inflate through either inflate overload or pass an existing view to bind. Either way,
 * bind resolves the eight ids in a fixed order and builds the binding only when each one is
 * present. bind only stores views and sets no picker values, ranges or listeners.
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
   * Typed only as View, so any view class with the id selectView satisfies the lookup.
   */
  @NonNull
  public final View selectView;

  @NonNull
  public final AppCompatButton updateButton;

  @NonNull
  public final NumberPicker yearPicker;

  /**
   * Arguments are positional and three of them are NumberPickers, so bind's call must follow this
   * order. Swapping dayPicker and yearPicker would compile and bind each field to the other
   * picker.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_dialog_date, parent, false);
    // parent must be non-null when attachToParent is true. Inflating with false first means the
    // inflater returns the layout root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDialogDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // If both cancelButton and yearPicker are absent, cancelButton is the one named in the
      // error, since it is second in order.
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

      // Cast to LinearLayout, so bind accepts only this layout's root, not the card or button row
      // inside it.
      return new ChallengeDialogDateBinding((LinearLayout) rootView, bottomButtonLayout,
          cancelButton, dayPicker, dialogCardView, monthPicker, selectView, updateButton,
          yearPicker);
    }
    // Reached only through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
