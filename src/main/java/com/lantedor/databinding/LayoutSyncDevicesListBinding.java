/*
 * Gives typed access to the views of one inflated layout: a ConstraintLayout root plus image,
 * text, switch, button, frame and Group children. A caller gets an instance in one of two ways.
 * One is inflate, which inflates the layout resource and hands the new root to bind. The other is
 * calling bind directly on a view that already holds the layout. bind looks up each child id in a
 * fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find. All fields come from lookups under the single view passed to bind, so one
 * binding never mixes views from different trees.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Holds one field per required view and has no nullable fields, so a layout that lacks any of
 * these ids cannot be bound at all and makes bind throw.
 */
public final class LayoutSyncDevicesListBinding implements ViewBinding {
  /**
   * This is the same object as layoutListWearable: bind stores the view it was given in both
   * places, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnGoogleHealthHelp;

  @NonNull
  public final View divider;

  /**
   * Group comes from ConstraintLayout, and changing a Group's visibility applies it to every view
   * that Group references. These fields therefore let several views be shown or hidden through one
   * call.
   */
  @NonNull
  public final Group groupBookdoc;

  @NonNull
  public final Group groupGoogleFit;

  @NonNull
  public final Group groupHealthConnect;

  @NonNull
  public final Group groupHuaweiHealth;

  @NonNull
  public final Group groupSamsungHealth;

  @NonNull
  public final ImageView huaweiIcon;

  @NonNull
  public final TextView huaweiText;

  @NonNull
  public final ImageView imgBookdoc;

  @NonNull
  public final ImageView imgCoros;

  @NonNull
  public final ImageView imgFitbit;

  @NonNull
  public final ImageView imgGarmin;

  @NonNull
  public final ImageView imgGoogleFit;

  @NonNull
  public final ImageView imgGoogleHealth;

  @NonNull
  public final ImageView imgHealthConnect;

  @NonNull
  public final ImageView imgShealth;

  @NonNull
  public final View layoutLineGarmin;

  /**
   * Not looked up by id: bind fills this field by casting rootView. It is the root itself rather
   * than a child, and it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutListWearable;

  @NonNull
  public final FrameLayout llPolar;

  @NonNull
  public final FrameLayout llSuunto;

  @NonNull
  public final FrameLayout llXiaomi;

  /**
   * The SwitchCompat fields are exposed as they are. The binding installs no listeners and sets no
   * checked state, so callers own both.
   */
  @NonNull
  public final SwitchCompat toggleBookdoc;

  @NonNull
  public final SwitchCompat toggleCoros;

  @NonNull
  public final SwitchCompat toggleFitbit;

  @NonNull
  public final SwitchCompat toggleGarmin;

  @NonNull
  public final SwitchCompat toggleGoogleFit;

  @NonNull
  public final SwitchCompat toggleGoogleHealth;

  @NonNull
  public final SwitchCompat toggleHealthConnect;

  @NonNull
  public final SwitchCompat toggleHiHealth;

  @NonNull
  public final SwitchCompat toggleSHealth;

  @NonNull
  public final TextView txtBookdoc;

  @NonNull
  public final TextView txtCoros;

  @NonNull
  public final TextView txtFitbit;

  @NonNull
  public final TextView txtGarmin;

  @NonNull
  public final TextView txtGoogleFit;

  @NonNull
  public final TextView txtGoogleHealth;

  @NonNull
  public final TextView txtHealthConnect;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtSHealth;

  @NonNull
  public final TextView unsupportedWearablesList;

  @NonNull
  public final ImageButton xiaomiHelpBtn;

  @NonNull
  public final ImageView xiaomiIcon;

  @NonNull
  public final TextView xiaomiText;

  /**
   * Private, so instances only come from bind, which has already rejected any null view. The
   * constructor just assigns its 45 arguments and performs no checks of its own.
   */
  private LayoutSyncDevicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnGoogleHealthHelp, @NonNull View divider,
      @NonNull Group groupBookdoc, @NonNull Group groupGoogleFit, @NonNull Group groupHealthConnect,
      @NonNull Group groupHuaweiHealth, @NonNull Group groupSamsungHealth,
      @NonNull ImageView huaweiIcon, @NonNull TextView huaweiText, @NonNull ImageView imgBookdoc,
      @NonNull ImageView imgCoros, @NonNull ImageView imgFitbit, @NonNull ImageView imgGarmin,
      @NonNull ImageView imgGoogleFit, @NonNull ImageView imgGoogleHealth,
      @NonNull ImageView imgHealthConnect, @NonNull ImageView imgShealth,
      @NonNull View layoutLineGarmin, @NonNull ConstraintLayout layoutListWearable,
      @NonNull FrameLayout llPolar, @NonNull FrameLayout llSuunto, @NonNull FrameLayout llXiaomi,
      @NonNull SwitchCompat toggleBookdoc, @NonNull SwitchCompat toggleCoros,
      @NonNull SwitchCompat toggleFitbit, @NonNull SwitchCompat toggleGarmin,
      @NonNull SwitchCompat toggleGoogleFit, @NonNull SwitchCompat toggleGoogleHealth,
      @NonNull SwitchCompat toggleHealthConnect, @NonNull SwitchCompat toggleHiHealth,
      @NonNull SwitchCompat toggleSHealth, @NonNull TextView txtBookdoc, @NonNull TextView txtCoros,
      @NonNull TextView txtFitbit, @NonNull TextView txtGarmin, @NonNull TextView txtGoogleFit,
      @NonNull TextView txtGoogleHealth, @NonNull TextView txtHealthConnect,
      @NonNull TextView txtNote, @NonNull TextView txtSHealth,
      @NonNull TextView unsupportedWearablesList, @NonNull ImageButton xiaomiHelpBtn,
      @NonNull ImageView xiaomiIcon, @NonNull TextView xiaomiText) {
    this.rootView = rootView;
    this.btnGoogleHealthHelp = btnGoogleHealthHelp;
    this.divider = divider;
    this.groupBookdoc = groupBookdoc;
    this.groupGoogleFit = groupGoogleFit;
    this.groupHealthConnect = groupHealthConnect;
    this.groupHuaweiHealth = groupHuaweiHealth;
    this.groupSamsungHealth = groupSamsungHealth;
    this.huaweiIcon = huaweiIcon;
    this.huaweiText = huaweiText;
    this.imgBookdoc = imgBookdoc;
    this.imgCoros = imgCoros;
    this.imgFitbit = imgFitbit;
    this.imgGarmin = imgGarmin;
    this.imgGoogleFit = imgGoogleFit;
    this.imgGoogleHealth = imgGoogleHealth;
    this.imgHealthConnect = imgHealthConnect;
    this.imgShealth = imgShealth;
    this.layoutLineGarmin = layoutLineGarmin;
    this.layoutListWearable = layoutListWearable;
    this.llPolar = llPolar;
    this.llSuunto = llSuunto;
    this.llXiaomi = llXiaomi;
    this.toggleBookdoc = toggleBookdoc;
    this.toggleCoros = toggleCoros;
    this.toggleFitbit = toggleFitbit;
    this.toggleGarmin = toggleGarmin;
    this.toggleGoogleFit = toggleGoogleFit;
    this.toggleGoogleHealth = toggleGoogleHealth;
    this.toggleHealthConnect = toggleHealthConnect;
    this.toggleHiHealth = toggleHiHealth;
    this.toggleSHealth = toggleSHealth;
    this.txtBookdoc = txtBookdoc;
    this.txtCoros = txtCoros;
    this.txtFitbit = txtFitbit;
    this.txtGarmin = txtGarmin;
    this.txtGoogleFit = txtGoogleFit;
    this.txtGoogleHealth = txtGoogleHealth;
    this.txtHealthConnect = txtHealthConnect;
    this.txtNote = txtNote;
    this.txtSHealth = txtSHealth;
    this.unsupportedWearablesList = unsupportedWearablesList;
    this.xiaomiHelpBtn = xiaomiHelpBtn;
    this.xiaomiIcon = xiaomiIcon;
    this.xiaomiText = xiaomiText;
  }

  /**
   * The covariant ConstraintLayout return type lets callers use ConstraintLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes get no parent
   * to generate LayoutParams from. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutSyncDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies the LayoutParams for the root, even if attachToParent is
   * false. Passing attachToParent as true with a null parent fails at parent.addView with a
   * NullPointerException, so a parent is required in that case.
   */
  @NonNull
  public static LayoutSyncDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below. With true, LayoutInflater would return
    // the parent instead of the layout's own root, and bind would then cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_sync_devices_list, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the root already carries params generated from parent. Attaching
      // happens before bind, so if an id is missing the root stays added to parent while bind
      // throws.
      parent.addView(root);
    }
    // The same bind path serves both inflate overloads and direct callers, so the missing-id
    // checks apply identically to a freshly inflated tree.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast without a check. A view of another
   * type raises ClassCastException, but only once the 18 lookups before that cast have all
   * succeeded; an earlier missing id raises NullPointerException first.
   */
  @NonNull
  public static LayoutSyncDevicesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out to the shared error code after this block, with id still
    // holding the id that failed. The return at the end of the block is the only successful exit.
    missingId: {
      id = R.id.btnGoogleHealthHelp;
      // findChildViewById returns null on a miss instead of throwing. Assigning the result to a
      // typed local assumes the found view has that type; a view with this id but another class
      // throws ClassCastException here.
      ImageButton btnGoogleHealthHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleHealthHelp == null) {
        break missingId;
      }

      // Order only affects error reporting. If both the divider and txtNote ids were absent, the
      // message names divider, because its check runs first.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupBookdoc;
      Group groupBookdoc = ViewBindings.findChildViewById(rootView, id);
      if (groupBookdoc == null) {
        break missingId;
      }

      id = R.id.groupGoogleFit;
      Group groupGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (groupGoogleFit == null) {
        break missingId;
      }

      // The R.id constant must match the id spelled in the layout, while the local and field keep
      // their own names. For example, group_health_connect fills groupHealthConnect, and img_coros
      // fills imgCoros.
      id = R.id.group_health_connect;
      Group groupHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (groupHealthConnect == null) {
        break missingId;
      }

      id = R.id.groupHuaweiHealth;
      Group groupHuaweiHealth = ViewBindings.findChildViewById(rootView, id);
      if (groupHuaweiHealth == null) {
        break missingId;
      }

      id = R.id.groupSamsungHealth;
      Group groupSamsungHealth = ViewBindings.findChildViewById(rootView, id);
      if (groupSamsungHealth == null) {
        break missingId;
      }

      id = R.id.huaweiIcon;
      ImageView huaweiIcon = ViewBindings.findChildViewById(rootView, id);
      if (huaweiIcon == null) {
        break missingId;
      }

      id = R.id.huaweiText;
      TextView huaweiText = ViewBindings.findChildViewById(rootView, id);
      if (huaweiText == null) {
        break missingId;
      }

      id = R.id.imgBookdoc;
      ImageView imgBookdoc = ViewBindings.findChildViewById(rootView, id);
      if (imgBookdoc == null) {
        break missingId;
      }

      id = R.id.img_coros;
      ImageView imgCoros = ViewBindings.findChildViewById(rootView, id);
      if (imgCoros == null) {
        break missingId;
      }

      id = R.id.img_fitbit;
      ImageView imgFitbit = ViewBindings.findChildViewById(rootView, id);
      if (imgFitbit == null) {
        break missingId;
      }

      id = R.id.img_garmin;
      ImageView imgGarmin = ViewBindings.findChildViewById(rootView, id);
      if (imgGarmin == null) {
        break missingId;
      }

      id = R.id.img_google_fit;
      ImageView imgGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogleFit == null) {
        break missingId;
      }

      id = R.id.img_google_health;
      ImageView imgGoogleHealth = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogleHealth == null) {
        break missingId;
      }

      id = R.id.img_health_connect;
      ImageView imgHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgHealthConnect == null) {
        break missingId;
      }

      id = R.id.img_shealth;
      ImageView imgShealth = ViewBindings.findChildViewById(rootView, id);
      if (imgShealth == null) {
        break missingId;
      }

      id = R.id.layout_line_garmin;
      View layoutLineGarmin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineGarmin == null) {
        break missingId;
      }

      // Taken from rootView itself instead of a lookup. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and it runs before the remaining 25 lookups below.
      ConstraintLayout layoutListWearable = (ConstraintLayout) rootView;

      id = R.id.ll_polar;
      FrameLayout llPolar = ViewBindings.findChildViewById(rootView, id);
      if (llPolar == null) {
        break missingId;
      }

      id = R.id.ll_suunto;
      FrameLayout llSuunto = ViewBindings.findChildViewById(rootView, id);
      if (llSuunto == null) {
        break missingId;
      }

      id = R.id.ll_xiaomi;
      FrameLayout llXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (llXiaomi == null) {
        break missingId;
      }

      // The SwitchCompat lookups follow the same null check as the others; a missing switch ends
      // binding just as a missing image or text would.
      id = R.id.toggleBookdoc;
      SwitchCompat toggleBookdoc = ViewBindings.findChildViewById(rootView, id);
      if (toggleBookdoc == null) {
        break missingId;
      }

      id = R.id.toggle_coros;
      SwitchCompat toggleCoros = ViewBindings.findChildViewById(rootView, id);
      if (toggleCoros == null) {
        break missingId;
      }

      id = R.id.toggle_fitbit;
      SwitchCompat toggleFitbit = ViewBindings.findChildViewById(rootView, id);
      if (toggleFitbit == null) {
        break missingId;
      }

      id = R.id.toggle_garmin;
      SwitchCompat toggleGarmin = ViewBindings.findChildViewById(rootView, id);
      if (toggleGarmin == null) {
        break missingId;
      }

      id = R.id.toggle_google_fit;
      SwitchCompat toggleGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (toggleGoogleFit == null) {
        break missingId;
      }

      id = R.id.toggle_google_health;
      SwitchCompat toggleGoogleHealth = ViewBindings.findChildViewById(rootView, id);
      if (toggleGoogleHealth == null) {
        break missingId;
      }

      id = R.id.toggle_health_connect;
      SwitchCompat toggleHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (toggleHealthConnect == null) {
        break missingId;
      }

      id = R.id.toggle_hi_health;
      SwitchCompat toggleHiHealth = ViewBindings.findChildViewById(rootView, id);
      if (toggleHiHealth == null) {
        break missingId;
      }

      id = R.id.toggle_s_health;
      SwitchCompat toggleSHealth = ViewBindings.findChildViewById(rootView, id);
      if (toggleSHealth == null) {
        break missingId;
      }

      id = R.id.txtBookdoc;
      TextView txtBookdoc = ViewBindings.findChildViewById(rootView, id);
      if (txtBookdoc == null) {
        break missingId;
      }

      id = R.id.txt_coros;
      TextView txtCoros = ViewBindings.findChildViewById(rootView, id);
      if (txtCoros == null) {
        break missingId;
      }

      id = R.id.txt_fitbit;
      TextView txtFitbit = ViewBindings.findChildViewById(rootView, id);
      if (txtFitbit == null) {
        break missingId;
      }

      id = R.id.txt_garmin;
      TextView txtGarmin = ViewBindings.findChildViewById(rootView, id);
      if (txtGarmin == null) {
        break missingId;
      }

      id = R.id.txt_google_fit;
      TextView txtGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleFit == null) {
        break missingId;
      }

      id = R.id.txt_google_health;
      TextView txtGoogleHealth = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleHealth == null) {
        break missingId;
      }

      id = R.id.txt_health_connect;
      TextView txtHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthConnect == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_s_health;
      TextView txtSHealth = ViewBindings.findChildViewById(rootView, id);
      if (txtSHealth == null) {
        break missingId;
      }

      // A missing id here still fails the whole bind, even though 39 lookups have already
      // succeeded; no partial binding is ever returned.
      id = R.id.unsupported_wearables_list;
      TextView unsupportedWearablesList = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedWearablesList == null) {
        break missingId;
      }

      id = R.id.xiaomiHelpBtn;
      ImageButton xiaomiHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (xiaomiHelpBtn == null) {
        break missingId;
      }

      id = R.id.xiaomiIcon;
      ImageView xiaomiIcon = ViewBindings.findChildViewById(rootView, id);
      if (xiaomiIcon == null) {
        break missingId;
      }

      // This is the last of the 43 id lookups. Reaching the return below means every one of them
      // found a view.
      id = R.id.xiaomiText;
      TextView xiaomiText = ViewBindings.findChildViewById(rootView, id);
      if (xiaomiText == null) {
        break missingId;
      }

      // rootView is cast again for the root argument. Both casts see the same object, so getRoot
      // and layoutListWearable yield the identical view.
      return new LayoutSyncDevicesListBinding((ConstraintLayout) rootView, btnGoogleHealthHelp,
          divider, groupBookdoc, groupGoogleFit, groupHealthConnect, groupHuaweiHealth,
          groupSamsungHealth, huaweiIcon, huaweiText, imgBookdoc, imgCoros, imgFitbit, imgGarmin,
          imgGoogleFit, imgGoogleHealth, imgHealthConnect, imgShealth, layoutLineGarmin,
          layoutListWearable, llPolar, llSuunto, llXiaomi, toggleBookdoc, toggleCoros, toggleFitbit,
          toggleGarmin, toggleGoogleFit, toggleGoogleHealth, toggleHealthConnect, toggleHiHealth,
          toggleSHealth, txtBookdoc, txtCoros, txtFitbit, txtGarmin, txtGoogleFit, txtGoogleHealth,
          txtHealthConnect, txtNote, txtSHealth, unsupportedWearablesList, xiaomiHelpBtn, xiaomiIcon,
          xiaomiText);
    }
    // Only reached via a break. getResourceName turns the failed id into its full
    // package:type/entry name for the message, or throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing. A caller
    // that does not catch it fails at the point of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
