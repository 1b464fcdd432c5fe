/*
 * Binds the activity_new_foodlog_recipe_details layout, whose root is a LinearLayout, to 28 public
 * fields. These are plain widgets, ConstraintLayout Group and Flow helpers, LockableScrollView and
 * ContentWebview views, a RoundedImageView, and two included layouts held as nested bindings.
 * inflate builds the view tree and passes its root to bind. bind resolves the ids one by one in
 * field order and wraps the btnUpgrade and includedToolbar includes through their own bind
 * methods. It then either returns a complete instance or throws a NullPointerException naming the
 * first id it could not find. The instance only holds these references and keeps no other state.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.lantedor.newArch.ui.customComponents.LockableScrollView;
import com.lantedor.newArch.utils.ContentWebview;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityNewFoodlogRecipeDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View: the include's inner views are reached through it.
   */
  @NonNull
  public final ViewBtnNewFoodlogUpgradeBinding btnUpgrade;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerContent;

  /**
   * A Flow helper lays out the views it references; it is a View with its own id, so bind finds it
   * like any widget.
   */
  @NonNull
  public final Flow flowTools;

  @NonNull
  public final Group grpDifficulty;

  /**
   * Like the other Group fields, visibility set on it carries to every view it references, so
   * those views are toggled together.
   */
  @NonNull
  public final Group grpLocked;

  @NonNull
  public final Group grpServing;

  @NonNull
  public final Group grpTime;

  @NonNull
  public final Group grpTools;

  /**
   * Distinct from toolbar below: this holds the nested binding of an included layout, while
   * toolbar is an androidx Toolbar found directly by its own id.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDifficulty;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Typed as RoundedImageView rather than ImageView, so the assignment in bind throws
   * ClassCastException if the view with this id is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivServing;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTools;

  /**
   * Typed as the app's LockableScrollView; a plain ScrollView under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final LockableScrollView svContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvContent and tvContent2 are typed ContentWebview, not TextView, so TextView methods are not
   * available on these fields.
   */
  @NonNull
  public final ContentWebview tvContent;

  @NonNull
  public final ContentWebview tvContent2;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvLockedTitle;

  @NonNull
  public final TextView tvServing;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTools;

  @NonNull
  public final View vLocked;

  /**
   * Private, so every instance comes from bind after each argument was checked for null.
   */
  private ActivityNewFoodlogRecipeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewBtnNewFoodlogUpgradeBinding btnUpgrade, @NonNull ConstraintLayout container,
      @NonNull View dividerContent, @NonNull Flow flowTools, @NonNull Group grpDifficulty,
      @NonNull Group grpLocked, @NonNull Group grpServing, @NonNull Group grpTime,
      @NonNull Group grpTools, @NonNull ViewSettingsToolbarWhiteBinding includedToolbar,
      @NonNull ImageView ivCover, @NonNull ImageView ivDifficulty, @NonNull ImageView ivFavorite,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivServing, @NonNull ImageView ivTime,
      @NonNull ImageView ivTools, @NonNull LockableScrollView svContainer, @NonNull Toolbar toolbar,
      @NonNull ContentWebview tvContent, @NonNull ContentWebview tvContent2,
      @NonNull TextView tvDifficulty, @NonNull TextView tvLockedTitle, @NonNull TextView tvServing,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTools,
      @NonNull View vLocked) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.container = container;
    this.dividerContent = dividerContent;
    this.flowTools = flowTools;
    this.grpDifficulty = grpDifficulty;
    this.grpLocked = grpLocked;
    this.grpServing = grpServing;
    this.grpTime = grpTime;
    this.grpTools = grpTools;
    this.includedToolbar = includedToolbar;
    this.ivCover = ivCover;
    this.ivDifficulty = ivDifficulty;
    this.ivFavorite = ivFavorite;
    this.ivPhoto = ivPhoto;
    this.ivServing = ivServing;
    this.ivTime = ivTime;
    this.ivTools = ivTools;
    this.svContainer = svContainer;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDifficulty = tvDifficulty;
    this.tvLockedTitle = tvLockedTitle;
    this.tvServing = tvServing;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTools = tvTools;
    this.vLocked = vLocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFoodlogRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFoodlogRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout root that bind
    // expects, not the parent; the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_new_foodlog_recipe_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFoodlogRecipeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order below fixes which id is reported: if the btnUpgrade include is missing, the
      // message names btnUpgrade even when later views are also absent.
      id = R.id.btnUpgrade;
      View btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }
      // The nested bind checks the include's own required views and may throw its own
      // NullPointerException, naming an id inside the include, before container is looked up.
      ViewBtnNewFoodlogUpgradeBinding binding_btnUpgrade = ViewBtnNewFoodlogUpgradeBinding.bind(btnUpgrade);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dividerContent;
      View dividerContent = ViewBindings.findChildViewById(rootView, id);
      if (dividerContent == null) {
        break missingId;
      }

      id = R.id.flowTools;
      Flow flowTools = ViewBindings.findChildViewById(rootView, id);
      if (flowTools == null) {
        break missingId;
      }

      id = R.id.grpDifficulty;
      Group grpDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (grpDifficulty == null) {
        break missingId;
      }

      id = R.id.grpLocked;
      Group grpLocked = ViewBindings.findChildViewById(rootView, id);
      if (grpLocked == null) {
        break missingId;
      }

      id = R.id.grpServing;
      Group grpServing = ViewBindings.findChildViewById(rootView, id);
      if (grpServing == null) {
        break missingId;
      }

      id = R.id.grpTime;
      Group grpTime = ViewBindings.findChildViewById(rootView, id);
      if (grpTime == null) {
        break missingId;
      }

      id = R.id.grpTools;
      Group grpTools = ViewBindings.findChildViewById(rootView, id);
      if (grpTools == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // As with btnUpgrade, a failure here means the outer layout had the include but the include
      // lacked one of its required ids.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDifficulty;
      ImageView ivDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (ivDifficulty == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // findChildViewById returns the type the assignment asks for unchecked, so a view of another
      // class under this id throws ClassCastException on this line.
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivServing;
      ImageView ivServing = ViewBindings.findChildViewById(rootView, id);
      if (ivServing == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivTools;
      ImageView ivTools = ViewBindings.findChildViewById(rootView, id);
      if (ivTools == null) {
        break missingId;
      }

      id = R.id.svContainer;
      // Custom view types are resolved the same way as platform widgets; only the assignment's
      // type decides the expected class.
      LockableScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ContentWebview tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      ContentWebview tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvDifficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tvLockedTitle;
      TextView tvLockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedTitle == null) {
        break missingId;
      }

      id = R.id.tvServing;
      TextView tvServing = ViewBindings.findChildViewById(rootView, id);
      if (tvServing == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTools;
      TextView tvTools = ViewBindings.findChildViewById(rootView, id);
      if (tvTools == null) {
        break missingId;
      }

      id = R.id.vLocked;
      // Last check: passing it means all 28 lookups and both nested binds have succeeded.
      View vLocked = ViewBindings.findChildViewById(rootView, id);
      if (vLocked == null) {
        break missingId;
      }

      // For the two includes, the nested binding objects are passed rather than the found root
      // views. The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityNewFoodlogRecipeDetailsBinding((LinearLayout) rootView, binding_btnUpgrade,
          container, dividerContent, flowTools, grpDifficulty, grpLocked, grpServing, grpTime,
          grpTools, binding_includedToolbar, ivCover, ivDifficulty, ivFavorite, ivPhoto, ivServing,
          ivTime, ivTools, svContainer, toolbar, tvContent, tvContent2, tvDifficulty, tvLockedTitle,
          tvServing, tvTime, tvTitle, tvTools, vLocked);
    }
    // The message carries the full package:type/entry name, e.g. one ending in :id/btnUpgrade when
    // the first include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
