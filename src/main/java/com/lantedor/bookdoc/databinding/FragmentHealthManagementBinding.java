/*
 * Wraps the views of the fragment_health_management layout, whose root is a ScrollView, in one
 * object exposing each required child as a typed public field. inflate builds the tree and hands
 * it to bind, and bind searches under the root for every id in a fixed order, stopping at the
 * first one it cannot find. On success every field is non-null and is set once through the private
 * constructor. On failure no instance is created and a NullPointerException carries the resource
 * name of the missing id. The toolbar section is exposed as a nested
 * ViewToolbarHealthManagementBinding rather than as a plain view.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentHealthManagementBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; the cast in bind guarantees it is a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnMonitorNow;

  @NonNull
  public final FrameLayout headerView;

  /**
   * The ibAdd fields form a group of eight image views, one per metric suffix. Unlike the ivIcon,
   * tvDescription and tvTitle groups, which have ten members each, this group has no Height or
   * Sleep entry, so code that loops over metrics cannot assume every suffix has an add view.
   */
  @NonNull
  public final ImageView ibAddBmi;

  @NonNull
  public final ImageView ibAddBp;

  @NonNull
  public final ImageView ibAddBpf;

  @NonNull
  public final ImageView ibAddBpnf;

  @NonNull
  public final ImageView ibAddCalories;

  @NonNull
  public final ImageView ibAddCholesterol;

  @NonNull
  public final ImageView ibAddHeartRate;

  @NonNull
  public final ImageView ibAddWeight;

  /**
   * Ten icon views whose suffixes match the tvDescription and tvTitle groups one for one, so a
   * metric added to the layout needs a field, a constructor parameter and a lookup in each of
   * these groups.
   */
  @NonNull
  public final ImageView ivIconBmi;

  @NonNull
  public final ImageView ivIconBp;

  @NonNull
  public final ImageView ivIconBpf;

  @NonNull
  public final ImageView ivIconBpnf;

  @NonNull
  public final ImageView ivIconCalories;

  @NonNull
  public final ImageView ivIconCholesterol;

  @NonNull
  public final ImageView ivIconHeartRate;

  @NonNull
  public final ImageView ivIconHeight;

  @NonNull
  public final ImageView ivIconSleep;

  @NonNull
  public final ImageView ivIconWeight;

  /**
   * Holds the wrapper produced by ViewToolbarHealthManagementBinding.bind for the included toolbar
   * view, so the toolbar's inner views are reached through this object and not through fields of
   * this class.
   */
  @NonNull
  public final ViewToolbarHealthManagementBinding layoutViewToolbarHealthManagement;

  /**
   * Three LinearLayout containers. bind treats them as required like every other field, so the
   * layout must always contain all three ids even if some are not used on a given screen state.
   */
  @NonNull
  public final LinearLayout llDashboard;

  @NonNull
  public final LinearLayout llOnboarding;

  @NonNull
  public final LinearLayout llSyncWithDevice;

  @NonNull
  public final TextView tvDescriptionBmi;

  @NonNull
  public final TextView tvDescriptionBp;

  @NonNull
  public final TextView tvDescriptionBpf;

  @NonNull
  public final TextView tvDescriptionBpnf;

  @NonNull
  public final TextView tvDescriptionCalories;

  @NonNull
  public final TextView tvDescriptionCholesterol;

  @NonNull
  public final TextView tvDescriptionHeartRate;

  @NonNull
  public final TextView tvDescriptionHeight;

  @NonNull
  public final TextView tvDescriptionSleep;

  @NonNull
  public final TextView tvDescriptionWeight;

  /**
   * The only text view outside the per-metric title and description groups.
   */
  @NonNull
  public final TextView tvRemoveDevice;

  @NonNull
  public final TextView tvTitleBmi;

  @NonNull
  public final TextView tvTitleBp;

  @NonNull
  public final TextView tvTitleBpf;

  @NonNull
  public final TextView tvTitleBpnf;

  @NonNull
  public final TextView tvTitleCalories;

  @NonNull
  public final TextView tvTitleCholesterol;

  @NonNull
  public final TextView tvTitleHeartRate;

  @NonNull
  public final TextView tvTitleHeight;

  @NonNull
  public final TextView tvTitleSleep;

  @NonNull
  public final TextView tvTitleWeight;

  /**
   * Private, so within this class instances come only from bind, which has already checked that
   * every argument was found. The constructor just assigns fields and does no checks of its own,
   * and its parameter order must match the argument list in bind exactly, since many parameters
   * share a type and a swap would still compile.
   */
  private FragmentHealthManagementBinding(@NonNull ScrollView rootView,
      @NonNull Button btnMonitorNow, @NonNull FrameLayout headerView, @NonNull ImageView ibAddBmi,
      @NonNull ImageView ibAddBp, @NonNull ImageView ibAddBpf, @NonNull ImageView ibAddBpnf,
      @NonNull ImageView ibAddCalories, @NonNull ImageView ibAddCholesterol,
      @NonNull ImageView ibAddHeartRate, @NonNull ImageView ibAddWeight,
      @NonNull ImageView ivIconBmi, @NonNull ImageView ivIconBp, @NonNull ImageView ivIconBpf,
      @NonNull ImageView ivIconBpnf, @NonNull ImageView ivIconCalories,
      @NonNull ImageView ivIconCholesterol, @NonNull ImageView ivIconHeartRate,
      @NonNull ImageView ivIconHeight, @NonNull ImageView ivIconSleep, @NonNull ImageView ivIconWeight,
      @NonNull ViewToolbarHealthManagementBinding layoutViewToolbarHealthManagement,
      @NonNull LinearLayout llDashboard, @NonNull LinearLayout llOnboarding,
      @NonNull LinearLayout llSyncWithDevice, @NonNull TextView tvDescriptionBmi,
      @NonNull TextView tvDescriptionBp, @NonNull TextView tvDescriptionBpf,
      @NonNull TextView tvDescriptionBpnf, @NonNull TextView tvDescriptionCalories,
      @NonNull TextView tvDescriptionCholesterol, @NonNull TextView tvDescriptionHeartRate,
      @NonNull TextView tvDescriptionHeight, @NonNull TextView tvDescriptionSleep,
      @NonNull TextView tvDescriptionWeight, @NonNull TextView tvRemoveDevice,
      @NonNull TextView tvTitleBmi, @NonNull TextView tvTitleBp, @NonNull TextView tvTitleBpf,
      @NonNull TextView tvTitleBpnf, @NonNull TextView tvTitleCalories,
      @NonNull TextView tvTitleCholesterol, @NonNull TextView tvTitleHeartRate,
      @NonNull TextView tvTitleHeight, @NonNull TextView tvTitleSleep,
      @NonNull TextView tvTitleWeight) {
    this.rootView = rootView;
    this.btnMonitorNow = btnMonitorNow;
    this.headerView = headerView;
    this.ibAddBmi = ibAddBmi;
    this.ibAddBp = ibAddBp;
    this.ibAddBpf = ibAddBpf;
    this.ibAddBpnf = ibAddBpnf;
    this.ibAddCalories = ibAddCalories;
    this.ibAddCholesterol = ibAddCholesterol;
    this.ibAddHeartRate = ibAddHeartRate;
    this.ibAddWeight = ibAddWeight;
    this.ivIconBmi = ivIconBmi;
    this.ivIconBp = ivIconBp;
    this.ivIconBpf = ivIconBpf;
    this.ivIconBpnf = ivIconBpnf;
    this.ivIconCalories = ivIconCalories;
    this.ivIconCholesterol = ivIconCholesterol;
    this.ivIconHeartRate = ivIconHeartRate;
    this.ivIconHeight = ivIconHeight;
    this.ivIconSleep = ivIconSleep;
    this.ivIconWeight = ivIconWeight;
    this.layoutViewToolbarHealthManagement = layoutViewToolbarHealthManagement;
    this.llDashboard = llDashboard;
    this.llOnboarding = llOnboarding;
    this.llSyncWithDevice = llSyncWithDevice;
    this.tvDescriptionBmi = tvDescriptionBmi;
    this.tvDescriptionBp = tvDescriptionBp;
    this.tvDescriptionBpf = tvDescriptionBpf;
    this.tvDescriptionBpnf = tvDescriptionBpnf;
    this.tvDescriptionCalories = tvDescriptionCalories;
    this.tvDescriptionCholesterol = tvDescriptionCholesterol;
    this.tvDescriptionHeartRate = tvDescriptionHeartRate;
    this.tvDescriptionHeight = tvDescriptionHeight;
    this.tvDescriptionSleep = tvDescriptionSleep;
    this.tvDescriptionWeight = tvDescriptionWeight;
    this.tvRemoveDevice = tvRemoveDevice;
    this.tvTitleBmi = tvTitleBmi;
    this.tvTitleBp = tvTitleBp;
    this.tvTitleBpf = tvTitleBpf;
    this.tvTitleBpnf = tvTitleBpnf;
    this.tvTitleCalories = tvTitleCalories;
    this.tvTitleCholesterol = tvTitleCholesterol;
    this.tvTitleHeartRate = tvTitleHeartRate;
    this.tvTitleHeight = tvTitleHeight;
    this.tvTitleSleep = tvTitleSleep;
    this.tvTitleWeight = tvTitleWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind and the ScrollView cast need. A non-null parent still lets the inflater derive
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_health_management, parent, false);
    if (attachToParent) {
      // Attaching happens only after the tree is fully inflated. Passing attachToParent true with
      // a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    // Both paths end in bind, so an inflated layout lacking a required id throws before the caller
    // ever receives a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentHealthManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // after it, without a flag or a nested if chain.
    missingId: {
      // Lookups run in the same order as the field declarations. Reordering them changes which id
      // is reported when several are missing, but not whether bind succeeds.
      id = R.id.btn_monitor_now;
      // findChildViewById returns null rather than throwing when the id is absent. Its return type
      // is inferred from the variable, so a view with this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      Button btnMonitorNow = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorNow == null) {
        break missingId;
      }

      id = R.id.headerView;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ib_add_bmi;
      ImageView ibAddBmi = ViewBindings.findChildViewById(rootView, id);
      if (ibAddBmi == null) {
        break missingId;
      }

      id = R.id.ib_add_bp;
      ImageView ibAddBp = ViewBindings.findChildViewById(rootView, id);
      if (ibAddBp == null) {
        break missingId;
      }

      id = R.id.ib_add_bpf;
      ImageView ibAddBpf = ViewBindings.findChildViewById(rootView, id);
      if (ibAddBpf == null) {
        break missingId;
      }

      id = R.id.ib_add_bpnf;
      ImageView ibAddBpnf = ViewBindings.findChildViewById(rootView, id);
      if (ibAddBpnf == null) {
        break missingId;
      }

      id = R.id.ib_add_calories;
      ImageView ibAddCalories = ViewBindings.findChildViewById(rootView, id);
      if (ibAddCalories == null) {
        break missingId;
      }

      id = R.id.ib_add_cholesterol;
      ImageView ibAddCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (ibAddCholesterol == null) {
        break missingId;
      }

      id = R.id.ib_add_heart_rate;
      ImageView ibAddHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ibAddHeartRate == null) {
        break missingId;
      }

      id = R.id.ib_add_weight;
      ImageView ibAddWeight = ViewBindings.findChildViewById(rootView, id);
      if (ibAddWeight == null) {
        break missingId;
      }

      // Start of the ten ivIcon lookups. These are searched independently of the ibAdd views
      // above, so nothing here requires an icon and its add view to share a parent.
      id = R.id.iv_icon_bmi;
      ImageView ivIconBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBmi == null) {
        break missingId;
      }

      id = R.id.iv_icon_bp;
      ImageView ivIconBp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBp == null) {
        break missingId;
      }

      id = R.id.iv_icon_bpf;
      ImageView ivIconBpf = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBpf == null) {
        break missingId;
      }

      id = R.id.iv_icon_bpnf;
      ImageView ivIconBpnf = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBpnf == null) {
        break missingId;
      }

      id = R.id.iv_icon_calories;
      ImageView ivIconCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCalories == null) {
        break missingId;
      }

      id = R.id.iv_icon_cholesterol;
      ImageView ivIconCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCholesterol == null) {
        break missingId;
      }

      id = R.id.iv_icon_heart_rate;
      ImageView ivIconHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHeartRate == null) {
        break missingId;
      }

      // Height, like Sleep below, has an icon, a title and a description but no ibAdd lookup.
      // Adding one means a new field, a new constructor parameter and a new lookup at the matching
      // place.
      id = R.id.iv_icon_height;
      ImageView ivIconHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHeight == null) {
        break missingId;
      }

      id = R.id.iv_icon_sleep;
      ImageView ivIconSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSleep == null) {
        break missingId;
      }

      id = R.id.iv_icon_weight;
      ImageView ivIconWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWeight == null) {
        break missingId;
      }

      id = R.id.layout_view_toolbar_health_management;
      View layoutViewToolbarHealthManagement = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewToolbarHealthManagement == null) {
        break missingId;
      }
      // Only the existence of the included view is checked above. Its inner lookups are left to
      // ViewToolbarHealthManagementBinding.bind, and any exception thrown there passes straight
      // out of this method.
      ViewToolbarHealthManagementBinding binding_layoutViewToolbarHealthManagement = ViewToolbarHealthManagementBinding.bind(layoutViewToolbarHealthManagement);

      id = R.id.llDashboard;
      LinearLayout llDashboard = ViewBindings.findChildViewById(rootView, id);
      if (llDashboard == null) {
        break missingId;
      }

      id = R.id.llOnboarding;
      LinearLayout llOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (llOnboarding == null) {
        break missingId;
      }

      // Id spellings vary between neighbours (llDashboard versus ll_sync_with_device), while the
      // field names use camel case throughout. Renaming an id in the layout therefore means
      // updating the R.id reference here by hand.
      id = R.id.ll_sync_with_device;
      LinearLayout llSyncWithDevice = ViewBindings.findChildViewById(rootView, id);
      if (llSyncWithDevice == null) {
        break missingId;
      }

      // Start of the ten description lookups, in the same suffix order as the icons and titles.
      id = R.id.tv_description_bmi;
      TextView tvDescriptionBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBmi == null) {
        break missingId;
      }

      id = R.id.tv_description_bp;
      TextView tvDescriptionBp = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBp == null) {
        break missingId;
      }

      id = R.id.tv_description_bpf;
      TextView tvDescriptionBpf = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBpf == null) {
        break missingId;
      }

      id = R.id.tv_description_bpnf;
      TextView tvDescriptionBpnf = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionBpnf == null) {
        break missingId;
      }

      id = R.id.tv_description_calories;
      TextView tvDescriptionCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCalories == null) {
        break missingId;
      }

      id = R.id.tv_description_cholesterol;
      TextView tvDescriptionCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_description_heart_rate;
      TextView tvDescriptionHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_description_height;
      TextView tvDescriptionHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHeight == null) {
        break missingId;
      }

      id = R.id.tv_description_sleep;
      TextView tvDescriptionSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSleep == null) {
        break missingId;
      }

      id = R.id.tv_description_weight;
      TextView tvDescriptionWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionWeight == null) {
        break missingId;
      }

      // A single lookup between the description and title groups. If it is missing, no title view
      // has been checked yet when the error is raised.
      id = R.id.tv_remove_device;
      TextView tvRemoveDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveDevice == null) {
        break missingId;
      }

      // Start of the ten title lookups, the last group searched.
      id = R.id.tv_title_bmi;
      TextView tvTitleBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBmi == null) {
        break missingId;
      }

      id = R.id.tv_title_bp;
      TextView tvTitleBp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBp == null) {
        break missingId;
      }

      id = R.id.tv_title_bpf;
      TextView tvTitleBpf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBpf == null) {
        break missingId;
      }

      id = R.id.tv_title_bpnf;
      TextView tvTitleBpnf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBpnf == null) {
        break missingId;
      }

      id = R.id.tv_title_calories;
      TextView tvTitleCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCalories == null) {
        break missingId;
      }

      id = R.id.tv_title_cholesterol;
      TextView tvTitleCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_title_heart_rate;
      TextView tvTitleHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_title_height;
      TextView tvTitleHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeight == null) {
        break missingId;
      }

      id = R.id.tv_title_sleep;
      TextView tvTitleSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSleep == null) {
        break missingId;
      }

      // Last of the forty-five lookups; passing it means every required child was found.
      id = R.id.tv_title_weight;
      TextView tvTitleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWeight == null) {
        break missingId;
      }

      // The cast relies on the tree's top element being a ScrollView. Calling bind on any other
      // kind of view throws ClassCastException here, after all lookups have already passed.
      return new FragmentHealthManagementBinding((ScrollView) rootView, btnMonitorNow, headerView,
          ibAddBmi, ibAddBp, ibAddBpf, ibAddBpnf, ibAddCalories, ibAddCholesterol, ibAddHeartRate,
          ibAddWeight, ivIconBmi, ivIconBp, ivIconBpf, ivIconBpnf, ivIconCalories,
          ivIconCholesterol, ivIconHeartRate, ivIconHeight, ivIconSleep, ivIconWeight,
          binding_layoutViewToolbarHealthManagement, llDashboard, llOnboarding, llSyncWithDevice,
          tvDescriptionBmi, tvDescriptionBp, tvDescriptionBpf, tvDescriptionBpnf,
          tvDescriptionCalories, tvDescriptionCholesterol, tvDescriptionHeartRate,
          tvDescriptionHeight, tvDescriptionSleep, tvDescriptionWeight, tvRemoveDevice, tvTitleBmi,
          tvTitleBp, tvTitleBpf, tvTitleBpnf, tvTitleCalories, tvTitleCholesterol, tvTitleHeartRate,
          tvTitleHeight, tvTitleSleep, tvTitleWeight);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup. For example, a layout lacking tv_title_sleep passes the first forty-three lookups
    // and reports that id, as a name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only place the missing id appears. A caller that wants to recover must
    // catch NullPointerException, since no dedicated exception type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
