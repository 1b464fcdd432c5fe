/*
 * Binds the Wamm variant of the chat category spinner item, with a ConstraintLayout root and one
 * required TextView found by id. The inflate overloads build the view without attaching it, call
 * addView only when attachToParent is set, and delegate to bind. bind either returns the binding
 * or throws a NullPointerException that names the missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class SpinnerChatCategoryItemWammBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDropDownItem;

  private SpinnerChatCategoryItemWammBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDropDownItem) {
    this.rootView = rootView;
    this.txtDropDownItem = txtDropDownItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerChatCategoryItemWammBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerChatCategoryItemWammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes only layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.spinner_chat_category_item_wamm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerChatCategoryItemWammBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // If the lookup returns null, the code leaves this block with id still holding
    // R.id.txt_drop_down_item for the error below.
    missingId: {
      id = R.id.txt_drop_down_item;
      TextView txtDropDownItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDropDownItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SpinnerChatCategoryItemWammBinding((ConstraintLayout) rootView, txtDropDownItem);
    }
    // This runs only after a failed lookup, converting the numeric id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
