/*
 * Binds the dialog_about layout, whose root is a CardView holding a label, a value text, a details
 * container, a bottom button row with a back button, and a term view. The inflate overloads build
 * the tree and pass its root to bind, which resolves six children by id and treats the root itself
 * as dialogCardView. A missing child stops binding with an exception that names it.
 */
package com.lantedor.nestle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.nestle.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final TextView aboutValue;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final RelativeLayout detailsAboutView;

  /**
   * Refers to the same CardView as rootView.
   */
  @NonNull
  public final CardView dialogCardView;

  /**
   * Typed as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View termClick;

  private DialogAboutBinding(@NonNull CardView rootView, @NonNull TextView aboutLabel,
      @NonNull TextView aboutValue, @NonNull AppCompatButton backButton,
      @NonNull LinearLayout bottomButtonLayout, @NonNull RelativeLayout detailsAboutView,
      @NonNull CardView dialogCardView, @NonNull View termClick) {
    this.rootView = rootView;
    this.aboutLabel = aboutLabel;
    this.aboutValue = aboutValue;
    this.backButton = backButton;
    this.bottomButtonLayout = bottomButtonLayout;
    this.detailsAboutView = detailsAboutView;
    this.dialogCardView = dialogCardView;
    this.termClick = termClick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. The explicit addView
    // then attaches when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each sets id first, so the exception names the first
    // missing child. For example, if only backButton is absent, id holds R.id.backButton at the
    // break.
    missingId: {
      id = R.id.aboutLabel;
      TextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.aboutValue;
      TextView aboutValue = ViewBindings.findChildViewById(rootView, id);
      if (aboutValue == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.detailsAboutView;
      RelativeLayout detailsAboutView = ViewBindings.findChildViewById(rootView, id);
      if (detailsAboutView == null) {
        break missingId;
      }

      // No lookup here: the card is the root, so this line leaves id unchanged. It fails only with
      // ClassCastException, if the root is not a CardView.
      CardView dialogCardView = (CardView) rootView;

      id = R.id.termClick;
      View termClick = ViewBindings.findChildViewById(rootView, id);
      if (termClick == null) {
        break missingId;
      }

      return new DialogAboutBinding((CardView) rootView, aboutLabel, aboutValue, backButton,
          bottomButtonLayout, detailsAboutView, dialogCardView, termClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
