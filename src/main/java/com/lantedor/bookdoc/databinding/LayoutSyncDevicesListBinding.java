/*
 * Maps one inflated layout, a ConstraintLayout holding rows of icons, labels, switches, groups and
 * containers, to typed public fields, so callers reach each view without repeated ID lookups. The
 * two inflate methods build the view tree and hand it to bind. bind resolves every required child
 * by ID, and it either returns a fully populated instance or throws naming the first ID it could
 * not find. After construction nothing changes: every field is final and refers to a view inside
 * the same tree that getRoot returns.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

/**
 * Implementing ViewBinding lets callers that only know that interface still reach the top view
 * through getRoot, while code that knows this class uses the typed fields directly.
 */
public final class LayoutSyncDevicesListBinding implements ViewBinding {
  /**
   * Backs getRoot; bind gets this by casting the view it was given, so a root of any other class
   * fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * ConstraintLayout Group widgets apply visibility to every view they reference, so callers can
   * show or hide a whole row through one of these instead of touching each icon, label and switch.
   */
  @NonNull
  public final Group groupBookdoc;

  @NonNull
  public final Group groupGoogleFit;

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
  public final ImageView imgShealth;

  @NonNull
  public final View layoutLineGarmin;

  /**
   * Unlike every other field this is not searched for among the children: bind assigns the root
   * view itself, so it is the same object as rootView and getRoot().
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
   * The switch fields arrive with whatever checked state the layout gives them; this class
   * attaches no listeners, so wiring their behaviour is left to the caller.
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
   * Private, so instances only come from bind, which guarantees every argument was found and is
   * non-null; the constructor just stores them.
   */
  private LayoutSyncDevicesListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Group groupBookdoc, @NonNull Group groupGoogleFit, @NonNull Group groupHuaweiHealth,
      @NonNull Group groupSamsungHealth, @NonNull ImageView huaweiIcon,
      @NonNull TextView huaweiText, @NonNull ImageView imgBookdoc, @NonNull ImageView imgCoros,
      @NonNull ImageView imgFitbit, @NonNull ImageView imgGarmin, @NonNull ImageView imgGoogleFit,
      @NonNull ImageView imgShealth, @NonNull View layoutLineGarmin,
      @NonNull ConstraintLayout layoutListWearable, @NonNull FrameLayout llPolar,
      @NonNull FrameLayout llSuunto, @NonNull FrameLayout llXiaomi,
      @NonNull SwitchCompat toggleBookdoc, @NonNull SwitchCompat toggleCoros,
      @NonNull SwitchCompat toggleFitbit, @NonNull SwitchCompat toggleGarmin,
      @NonNull SwitchCompat toggleGoogleFit, @NonNull SwitchCompat toggleHiHealth,
      @NonNull SwitchCompat toggleSHealth, @NonNull TextView txtBookdoc, @NonNull TextView txtCoros,
      @NonNull TextView txtFitbit, @NonNull TextView txtGarmin, @NonNull TextView txtGoogleFit,
      @NonNull TextView txtNote, @NonNull TextView txtSHealth,
      @NonNull TextView unsupportedWearablesList, @NonNull ImageButton xiaomiHelpBtn,
      @NonNull ImageView xiaomiIcon, @NonNull TextView xiaomiText) {
    this.rootView = rootView;
    this.divider = divider;
    this.groupBookdoc = groupBookdoc;
    this.groupGoogleFit = groupGoogleFit;
    this.groupHuaweiHealth = groupHuaweiHealth;
    this.groupSamsungHealth = groupSamsungHealth;
    this.huaweiIcon = huaweiIcon;
    this.huaweiText = huaweiText;
    this.imgBookdoc = imgBookdoc;
    this.imgCoros = imgCoros;
    this.imgFitbit = imgFitbit;
    this.imgGarmin = imgGarmin;
    this.imgGoogleFit = imgGoogleFit;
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
    this.toggleHiHealth = toggleHiHealth;
    this.toggleSHealth = toggleSHealth;
    this.txtBookdoc = txtBookdoc;
    this.txtCoros = txtCoros;
    this.txtFitbit = txtFitbit;
    this.txtGarmin = txtGarmin;
    this.txtGoogleFit = txtGoogleFit;
    this.txtNote = txtNote;
    this.txtSHealth = txtSHealth;
    this.unsupportedWearablesList = unsupportedWearablesList;
    this.xiaomiHelpBtn = xiaomiHelpBtn;
    this.xiaomiIcon = xiaomiIcon;
    this.xiaomiText = xiaomiText;
  }

  /**
   * Returns the same ConstraintLayout that layoutListWearable also holds, the top of the inflated
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching; the resulting tree is
   * detached, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutSyncDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource, optionally attaches it, then delegates to bind, so inflate and
   * bind produce the same lookups and the same missing-ID failure.
   */
  @NonNull
  public static LayoutSyncDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that the
    // returned root is the layout's own top view rather than the parent; the parent, if given, is
    // only used to resolve layout parameters.
    View root = inflater.inflate(R.layout.layout_sync_devices_list, parent, false);
    // Attaching is done here by hand instead; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached after any attaching, so bind works on the same tree either way.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and builds the binding. The first lookup that
   * returns null abandons the rest and raises an error naming that ID, so a layout missing several
   * views reports only the earliest in this sequence.
   */
  @NonNull
  public static LayoutSyncDevicesListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; because it is assigned before each lookup, it still
    // holds the failing ID when control leaves the labeled block.
    int id;
    // Labeled block used as an early exit: any break jumps straight past the constructor call to
    // the error path below, skipping all later lookups.
    missingId: {
      id = R.id.divider;
      // Searches the root's descendants for the ID, and the result is cast to the declared type of
      // the local variable. Null means the view is absent, which ends the whole bind.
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

      // No lookup or null check here: the root itself fills this field, relying on the same
      // ConstraintLayout cast that the constructor call below repeats.
      ConstraintLayout layoutListWearable = (ConstraintLayout) rootView;

      // The three FrameLayout containers are required like the rest; a layout variant that drops
      // one of them makes bind throw rather than leave the field null.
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

      // Last lookup; once it succeeds, every non-null guarantee of the constructor holds.
      id = R.id.xiaomiText;
      TextView xiaomiText = ViewBindings.findChildViewById(rootView, id);
      if (xiaomiText == null) {
        break missingId;
      }

      // Only reachable when all lookups succeeded, so every field of the new instance refers to a
      // real view from this tree.
      return new LayoutSyncDevicesListBinding((ConstraintLayout) rootView, divider, groupBookdoc,
          groupGoogleFit, groupHuaweiHealth, groupSamsungHealth, huaweiIcon, huaweiText, imgBookdoc,
          imgCoros, imgFitbit, imgGarmin, imgGoogleFit, imgShealth, layoutLineGarmin,
          layoutListWearable, llPolar, llSuunto, llXiaomi, toggleBookdoc, toggleCoros, toggleFitbit,
          toggleGarmin, toggleGoogleFit, toggleHiHealth, toggleSHealth, txtBookdoc, txtCoros,
          txtFitbit, txtGarmin, txtGoogleFit, txtNote, txtSHealth, unsupportedWearablesList,
          xiaomiHelpBtn, xiaomiIcon, xiaomiText);
    }
    // Turns the numeric ID left in id into its resource name for the message; for example, if the
    // lookup for R.id.ll_polar returned null, the message carries that ID's full resource name,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this class's expectations with an unchecked exception,
    // so the caller's inflate or bind call fails immediately rather than returning a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
