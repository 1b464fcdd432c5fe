/*
 * Gives typed access to the item_step_appeal_dashboard layout under a CardView root: a constraint
 * barrier, an appeal button and six text views. inflate builds the tree and passes its root to
 * bind. bind resolves all eight children by id in order and throws on the first one absent, so a
 * returned instance always has every field set. All references point into the single tree returned
 * by getRoot.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

@SuppressWarnings("UnusedReturnValue")
public final class ItemStepAppealDashboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout helper view. bind requires it to be present like any other child, even
   * though it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnAppeal;

  /**
   * Typed as AppCompatTextView, not as a button, so only text view behaviour is available through
   * this field.
   */
  @NonNull
  public final AppCompatTextView btnAppealed;

  @NonNull
  public final AppCompatTextView tvAppealDesc;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvRejected;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private ItemStepAppealDashboardBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton btnAppeal, @NonNull AppCompatTextView btnAppealed,
      @NonNull AppCompatTextView tvAppealDesc, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvRejected,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAppeal = btnAppeal;
    this.btnAppealed = btnAppealed;
    this.tvAppealDesc = tvAppealDesc;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvRejected = tvRejected;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepAppealDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepAppealDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means root is the CardView that bind casts, not the parent.
    View root = inflater.inflate(R.layout.item_step_appeal_dashboard, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepAppealDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The barrier is checked first, so a layout missing it reports barrier even when other views
    // are missing too.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAppeal;
      AppCompatButton btnAppeal = ViewBindings.findChildViewById(rootView, id);
      if (btnAppeal == null) {
        break missingId;
      }

      id = R.id.btnAppealed;
      AppCompatTextView btnAppealed = ViewBindings.findChildViewById(rootView, id);
      if (btnAppealed == null) {
        break missingId;
      }

      id = R.id.tvAppealDesc;
      AppCompatTextView tvAppealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealDesc == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRejected;
      AppCompatTextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new ItemStepAppealDashboardBinding((CardView) rootView, barrier, btnAppeal, btnAppealed,
          tvAppealDesc, tvCount, tvDate, tvRejected, tvStatus);
    }
    // Reached only through a break, so id holds the id that failed. Example: if tvDate is absent,
    // every earlier lookup succeeded and the message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
