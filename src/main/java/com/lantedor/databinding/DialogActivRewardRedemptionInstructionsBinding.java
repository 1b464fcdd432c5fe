/*
 * Wraps the dialog_activ_reward_redemption_instructions layout, a NestedScrollView root over a
 * ConstraintLayout of text views, a Barrier and two buttons, in one holder of fifteen typed
 * references. inflate creates the tree and hands it to bind. bind resolves every id in a fixed
 * alphabetical order by resource name, builds the holder only when all fifteen succeed, and
 * otherwise throws naming the first missing id. The holder stores nothing else, and each field
 * stays bound to the tree returned by getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class DialogActivRewardRedemptionInstructionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views rather than showing content.
   * It is still a View, so bind requires and checks it like the rest.
   */
  @NonNull
  public final Barrier barrierNumbering;

  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final Button btnPositive;

  /**
   * Looked up by id like the others; bind does not derive it from the NestedScrollView root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDescNumber1;

  @NonNull
  public final TextView tvDescNumber2;

  @NonNull
  public final TextView tvDescTitle1;

  @NonNull
  public final TextView tvDescTitle2;

  @NonNull
  public final TextView tvInStoreDesc;

  @NonNull
  public final TextView tvInStoreTitle;

  @NonNull
  public final TextView tvOnlineDesc;

  @NonNull
  public final TextView tvOnlineTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogActivRewardRedemptionInstructionsBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierNumbering, @NonNull ImageButton btnDialogClose,
      @NonNull Button btnPositive, @NonNull ConstraintLayout clContent, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDescNumber1, @NonNull TextView tvDescNumber2,
      @NonNull TextView tvDescTitle1, @NonNull TextView tvDescTitle2, @NonNull TextView tvInStoreDesc,
      @NonNull TextView tvInStoreTitle, @NonNull TextView tvOnlineDesc,
      @NonNull TextView tvOnlineTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrierNumbering = barrierNumbering;
    this.btnDialogClose = btnDialogClose;
    this.btnPositive = btnPositive;
    this.clContent = clContent;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDescNumber1 = tvDescNumber1;
    this.tvDescNumber2 = tvDescNumber2;
    this.tvDescTitle1 = tvDescTitle1;
    this.tvDescTitle2 = tvDescTitle2;
    this.tvInStoreDesc = tvInStoreDesc;
    this.tvInStoreTitle = tvInStoreTitle;
    this.tvOnlineDesc = tvOnlineDesc;
    this.tvOnlineTitle = tvOnlineTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivRewardRedemptionInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; callers that need parent layout params use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivRewardRedemptionInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent, and
    // the cast to NestedScrollView in bind would then fail.
    View root = inflater.inflate(R.layout.dialog_activ_reward_redemption_instructions, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivRewardRedemptionInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. When a search returns null, the break leaves
      // id equal to the id that failed.
      id = R.id.barrier_numbering;
      Barrier barrierNumbering = ViewBindings.findChildViewById(rootView, id);
      if (barrierNumbering == null) {
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageButton btnDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogClose == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The numbered ids map to fields by dropping the underscores, so tv_desc_1 becomes tvDesc1
      // and tv_desc_number_2 becomes tvDescNumber2.
      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_number_1;
      TextView tvDescNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_number_2;
      TextView tvDescNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_title_1;
      TextView tvDescTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_title_2;
      TextView tvDescTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_in_store_desc;
      TextView tvInStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInStoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_in_store_title;
      TextView tvInStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_online_desc;
      TextView tvOnlineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineDesc == null) {
        break missingId;
      }

      id = R.id.tv_online_title;
      TextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTitle == null) {
        break missingId;
      }

      // Checked last, so a missing tv_title is reported only when all fourteen earlier views are
      // present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException before any
      // instance exists.
      return new DialogActivRewardRedemptionInstructionsBinding((NestedScrollView) rootView,
          barrierNumbering, btnDialogClose, btnPositive, clContent, tvDesc1, tvDesc2, tvDescNumber1,
          tvDescNumber2, tvDescTitle1, tvDescTitle2, tvInStoreDesc, tvInStoreTitle, tvOnlineDesc,
          tvOnlineTitle, tvTitle);
    }
    // Only one id is named per failure, so after a layout change, restoring one missing view can
    // expose the next missing one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
