/*
 * Binds fragment_atw_quiz_correct_congratulations, whose root is a ScrollView, to typed fields,
 * one of which is a nested binding for the dialog_layout subtree. bind checks the ids in order and
 * wraps the dialog_layout view with LayoutAtwDialogBgBinding.bind. It constructs the binding only
 * once every lookup has succeeded; otherwise it throws, naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwQuizCorrectCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnCongratulationConfirm;

  /**
   * A nested binding rather than a View: the subtree's views are reached through this object,
   * which bind builds from the view with id dialog_layout.
   */
  @NonNull
  public final LayoutAtwDialogBgBinding dialogLayout;

  @NonNull
  public final AppCompatImageView ivMascotRunning;

  @NonNull
  public final AppCompatTextView tvAreYouSure;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPoints;

  /**
   * Private; bind supplies each argument after its null check, including the nested binding it has
   * already built.
   */
  private FragmentAtwQuizCorrectCongratulationsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnCongratulationConfirm,
      @NonNull LayoutAtwDialogBgBinding dialogLayout, @NonNull AppCompatImageView ivMascotRunning,
      @NonNull AppCompatTextView tvAreYouSure, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvPoints) {
    this.rootView = rootView;
    this.btnCongratulationConfirm = btnCongratulationConfirm;
    this.dialogLayout = dialogLayout;
    this.ivMascotRunning = ivMascotRunning;
    this.tvAreYouSure = tvAreYouSure;
    this.tvDescription = tvDescription;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwQuizCorrectCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the ScrollView root, not the parent, is returned to
   * bind. A true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentAtwQuizCorrectCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atw_quiz_correct_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwQuizCorrectCongratulationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_congratulation_confirm;
      AppCompatButton btnCongratulationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCongratulationConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      // Found as a plain View because its contents are typed by the nested binding; the null check
      // here covers only the dialog_layout id itself.
      View dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining ids are checked, so whatever
      // LayoutAtwDialogBgBinding.bind requires of the subtree is enforced at this point.
      LayoutAtwDialogBgBinding binding_dialogLayout = LayoutAtwDialogBgBinding.bind(dialogLayout);

      id = R.id.iv_mascot_running;
      AppCompatImageView ivMascotRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivMascotRunning == null) {
        break missingId;
      }

      id = R.id.tv_are_you_sure;
      AppCompatTextView tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_points;
      AppCompatTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ScrollView, unlike the ConstraintLayout
      // roots of the quiz answer bindings.
      return new FragmentAtwQuizCorrectCongratulationsBinding((ScrollView) rootView,
          btnCongratulationConfirm, binding_dialogLayout, ivMascotRunning, tvAreYouSure,
          tvDescription, tvPoints);
    }
    // id still holds the last id tried, so a missing tv_points, for example, is reported by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
