/*
 * Gives typed access to the seven child views of fragment_new_mood_summary, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which requires every view and throws
 * naming the first one missing. All fields are non-null and final, so the binding is fixed once
 * built.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentNewMoodSummaryBinding implements ViewBinding {
  /**
   * A ConstraintLayout rather than the ScrollView used by the description, level and source
   * bindings, so getRoot returns this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFindBefriender;

  @NonNull
  public final ImageView icVerified;

  @NonNull
  public final TextView tvBefrienderHint;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvSuccessHint;

  @NonNull
  public final TextView tvSuccessText;

  @NonNull
  public final TextView tvViewMoodBoard;

  /**
   * Argument order is alphabetical by field. Five of the parameters are TextViews, so a swap in
   * bind's call would compile and bind the wrong text views.
   */
  private FragmentNewMoodSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFindBefriender, @NonNull ImageView icVerified,
      @NonNull TextView tvBefrienderHint, @NonNull TextView tvSaved,
      @NonNull TextView tvSuccessHint, @NonNull TextView tvSuccessText,
      @NonNull TextView tvViewMoodBoard) {
    this.rootView = rootView;
    this.btnFindBefriender = btnFindBefriender;
    this.icVerified = icVerified;
    this.tvBefrienderHint = tvBefrienderHint;
    this.tvSaved = tvSaved;
    this.tvSuccessHint = tvSuccessHint;
    this.tvSuccessText = tvSuccessText;
    this.tvViewMoodBoard = tvViewMoodBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMoodSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-derived layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMoodSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attaching, the view is added after inflation, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_mood_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMoodSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical ID order, and id always holds the ID of the lookup in progress.
    // A break therefore leaves it pointing at the first missing view.
    missingId: {
      id = R.id.btn_find_befriender;
      Button btnFindBefriender = ViewBindings.findChildViewById(rootView, id);
      if (btnFindBefriender == null) {
        break missingId;
      }

      id = R.id.ic_verified;
      ImageView icVerified = ViewBindings.findChildViewById(rootView, id);
      if (icVerified == null) {
        break missingId;
      }

      id = R.id.tv_befriender_hint;
      TextView tvBefrienderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBefrienderHint == null) {
        break missingId;
      }

      id = R.id.tv_saved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tv_success_hint;
      TextView tvSuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessHint == null) {
        break missingId;
      }

      id = R.id.tv_success_text;
      TextView tvSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessText == null) {
        break missingId;
      }

      id = R.id.tv_view_mood_board;
      TextView tvViewMoodBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoodBoard == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the root is another type, even
      // when all seven views were found.
      return new FragmentNewMoodSummaryBinding((ConstraintLayout) rootView, btnFindBefriender,
          icVerified, tvBefrienderHint, tvSaved, tvSuccessHint, tvSuccessText, tvViewMoodBoard);
    }
    // Example: with tv_saved and tv_view_mood_board absent, the break at tv_saved means
    // tv_success_hint, tv_success_text and tv_view_mood_board are never looked up, and only
    // tv_saved is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
