/*
 * Binds the widgets of the dialog_fundraising layout to typed fields, so callers reach each view
 * without looking it up themselves. Both inflate overloads build the layout and pass its root to
 * bind. bind finds ten child views by id and wraps the included progress-bar view in a
 * ProgressBarBinding before calling the private constructor. If any required view is absent, bind
 * throws instead of returning a partial object, so every field of a returned instance is non-null.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogFundraisingBinding implements ViewBinding {
  /**
   * The root of the inflated layout, reachable only through getRoot; it is typed as FrameLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFundraisingLater;

  @NonNull
  public final Button btnFundraisingOk;

  /**
   * A TextView, not a Button, despite its name; if the view with this id is some other class, the
   * generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnFundraisingSkip;

  @NonNull
  public final EditText edtFundraisingPin;

  @NonNull
  public final LinearLayout header;

  /**
   * A nested binding built by ProgressBarBinding.bind from the view with id layout_progress_bar,
   * rather than that view itself.
   */
  @NonNull
  public final ProgressBarBinding layoutProgressBar;

  @NonNull
  public final RelativeLayout progressBarFundraising;

  @NonNull
  public final TextView txtFundraisingError;

  @NonNull
  public final TextView txtFundraisingMessage;

  @NonNull
  public final TextView txtFundraisingTitle;

  private DialogFundraisingBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFundraisingLater, @NonNull Button btnFundraisingOk,
      @NonNull TextView btnFundraisingSkip, @NonNull EditText edtFundraisingPin,
      @NonNull LinearLayout header, @NonNull ProgressBarBinding layoutProgressBar,
      @NonNull RelativeLayout progressBarFundraising, @NonNull TextView txtFundraisingError,
      @NonNull TextView txtFundraisingMessage, @NonNull TextView txtFundraisingTitle) {
    this.rootView = rootView;
    this.btnFundraisingLater = btnFundraisingLater;
    this.btnFundraisingOk = btnFundraisingOk;
    this.btnFundraisingSkip = btnFundraisingSkip;
    this.edtFundraisingPin = edtFundraisingPin;
    this.header = header;
    this.layoutProgressBar = layoutProgressBar;
    this.progressBarFundraising = progressBarFundraising;
    this.txtFundraisingError = txtFundraisingError;
    this.txtFundraisingMessage = txtFundraisingMessage;
    this.txtFundraisingTitle = txtFundraisingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundraisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToParent false even when attaching, so parent only supplies
   * layout params and the view returned is the layout's own root, which is what bind needs. When
   * attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogFundraisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fundraising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundraisingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in a fixed order under rootView. For example, if the later and ok buttons exist
    // but btn_fundraising_skip does not, the block exits with id set to R.id.btn_fundraising_skip,
    // and no later id is checked.
    missingId: {
      id = R.id.btn_fundraising_later;
      Button btnFundraisingLater = ViewBindings.findChildViewById(rootView, id);
      if (btnFundraisingLater == null) {
        break missingId;
      }

      id = R.id.btn_fundraising_ok;
      Button btnFundraisingOk = ViewBindings.findChildViewById(rootView, id);
      if (btnFundraisingOk == null) {
        break missingId;
      }

      id = R.id.btn_fundraising_skip;
      TextView btnFundraisingSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnFundraisingSkip == null) {
        break missingId;
      }

      id = R.id.edt_fundraising_pin;
      EditText edtFundraisingPin = ViewBindings.findChildViewById(rootView, id);
      if (edtFundraisingPin == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is built even when a later
      // view is missing and the call then throws.
      ProgressBarBinding binding_layoutProgressBar = ProgressBarBinding.bind(layoutProgressBar);

      id = R.id.progress_bar_fundraising;
      RelativeLayout progressBarFundraising = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFundraising == null) {
        break missingId;
      }

      id = R.id.txt_fundraising_error;
      TextView txtFundraisingError = ViewBindings.findChildViewById(rootView, id);
      if (txtFundraisingError == null) {
        break missingId;
      }

      id = R.id.txt_fundraising_message;
      TextView txtFundraisingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFundraisingMessage == null) {
        break missingId;
      }

      id = R.id.txt_fundraising_title;
      TextView txtFundraisingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFundraisingTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout.
      return new DialogFundraisingBinding((FrameLayout) rootView, btnFundraisingLater,
          btnFundraisingOk, btnFundraisingSkip, edtFundraisingPin, header, binding_layoutProgressBar,
          progressBarFundraising, txtFundraisingError, txtFundraisingMessage, txtFundraisingTitle);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/txt_fundraising_error, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
