/*
 * Binds the fragment_swimming_details layout, with its ConstraintLayout root, to typed fields.
 * Besides plain views, it holds an included toolbar. That toolbar is not kept as a raw View: bind
 * finds it by id and wraps it in its own binding class, ViewSettingsToolbarWhiteSwimmingBinding.
 * Both inflate methods create the tree and pass it to bind, which checks the ids one after
 * another. The first id it cannot resolve ends the method with a NullPointerException naming that
 * id. Field names are camelCase, while several layout ids are snake_case, so the field name alone
 * does not tell which id a view comes from.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentSwimmingDetailsBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMainFragment;

  @NonNull
  public final HorizontalScrollView hsvDashboard;

  /**
   * This field holds a nested binding, not a View. Callers reach the toolbar's children through
   * it, and its views are the ones found under the includedToolbar id.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteSwimmingBinding includedToolbar;

  @NonNull
  public final TextView tvAvgDistance;

  @NonNull
  public final TextView tvAvgDistanceText;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvAvgSpeedText;

  @NonNull
  public final TextView tvTotalCalories;

  @NonNull
  public final TextView tvTotalCaloriesText;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceText;

  /**
   * The four fields from here down are plain View references, with no narrower type, so callers
   * get only the View API for them.
   */
  @NonNull
  public final View vAvgDistance;

  @NonNull
  public final View vAvgSpeed;

  @NonNull
  public final View vTotalCalories;

  @NonNull
  public final View vTotalDistance;

  /**
   * The constructor is private, and bind passes it only references it has already checked for
   * null, so every field, including the nested toolbar binding, is set.
   */
  private FragmentSwimmingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMainFragment, @NonNull HorizontalScrollView hsvDashboard,
      @NonNull ViewSettingsToolbarWhiteSwimmingBinding includedToolbar,
      @NonNull TextView tvAvgDistance, @NonNull TextView tvAvgDistanceText,
      @NonNull TextView tvAvgSpeed, @NonNull TextView tvAvgSpeedText,
      @NonNull TextView tvTotalCalories, @NonNull TextView tvTotalCaloriesText,
      @NonNull TextView tvTotalDistance, @NonNull TextView tvTotalDistanceText,
      @NonNull View vAvgDistance, @NonNull View vAvgSpeed, @NonNull View vTotalCalories,
      @NonNull View vTotalDistance) {
    this.rootView = rootView;
    this.flMainFragment = flMainFragment;
    this.hsvDashboard = hsvDashboard;
    this.includedToolbar = includedToolbar;
    this.tvAvgDistance = tvAvgDistance;
    this.tvAvgDistanceText = tvAvgDistanceText;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvAvgSpeedText = tvAvgSpeedText;
    this.tvTotalCalories = tvTotalCalories;
    this.tvTotalCaloriesText = tvTotalCaloriesText;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceText = tvTotalDistanceText;
    this.vAvgDistance = vAvgDistance;
    this.vAvgSpeed = vAvgSpeed;
    this.vTotalCalories = vTotalCalories;
    this.vTotalDistance = vTotalDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwimmingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, so the returned root is
    // detached and has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwimmingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout's root. With true, the parent
    // would come back and bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.fragment_swimming_details, parent, false);
    if (attachToParent) {
      // Here the parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwimmingDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flMainFragment;
      FrameLayout flMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (flMainFragment == null) {
        break missingId;
      }

      id = R.id.hsvDashboard;
      HorizontalScrollView hsvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (hsvDashboard == null) {
        break missingId;
      }

      // The include is looked up as a plain View first, so its absence gets the same missing-id
      // error as any other view.
      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The nested bind runs straight after its own lookup and before the remaining ids. An
      // exception from it therefore surfaces before any later view is checked.
      ViewSettingsToolbarWhiteSwimmingBinding binding_includedToolbar = ViewSettingsToolbarWhiteSwimmingBinding.bind(includedToolbar);

      // The layout id is tv_avg_distance, but the field is tvAvgDistance. The same pattern holds
      // for the speed and total-distance ids below, while tvTotalCalories keeps its camelCase id.
      id = R.id.tv_avg_distance;
      TextView tvAvgDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDistance == null) {
        break missingId;
      }

      id = R.id.tv_avg_distance_text;
      TextView tvAvgDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgDistanceText == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_text;
      TextView tvAvgSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedText == null) {
        break missingId;
      }

      id = R.id.tvTotalCalories;
      TextView tvTotalCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCalories == null) {
        break missingId;
      }

      id = R.id.tvTotalCaloriesText;
      TextView tvTotalCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCaloriesText == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tv_total_distance_text;
      TextView tvTotalDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistanceText == null) {
        break missingId;
      }

      // These four lookups ask for the base View type, so the ids may sit on any kind of view.
      id = R.id.vAvgDistance;
      View vAvgDistance = ViewBindings.findChildViewById(rootView, id);
      if (vAvgDistance == null) {
        break missingId;
      }

      id = R.id.vAvgSpeed;
      View vAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (vAvgSpeed == null) {
        break missingId;
      }

      id = R.id.vTotalCalories;
      View vTotalCalories = ViewBindings.findChildViewById(rootView, id);
      if (vTotalCalories == null) {
        break missingId;
      }

      id = R.id.vTotalDistance;
      View vTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (vTotalDistance == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even though every id was found.
      return new FragmentSwimmingDetailsBinding((ConstraintLayout) rootView, flMainFragment,
          hsvDashboard, binding_includedToolbar, tvAvgDistance, tvAvgDistanceText, tvAvgSpeed,
          tvAvgSpeedText, tvTotalCalories, tvTotalCaloriesText, tvTotalDistance, tvTotalDistanceText,
          vAvgDistance, vAvgSpeed, vTotalCalories, vTotalDistance);
    }
    // Execution gets here only through a break, when id holds the lookup that failed. For example,
    // if vAvgSpeed is absent, id is R.id.vAvgSpeed, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
