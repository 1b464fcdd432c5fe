package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.bookdoc.newArch.ui.customComponents.LockableScrollView;
import com.lantedor.bookdoc.newArch.utils.ContentWebview;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of the recipe details layout, looked up once by bind so callers reach them as
 * fields instead of by id. Every field is non-null: bind throws rather than build a binding with a
 * view missing.
 */
public final class ActivityNewFoodlogRecipeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewBtnNewFoodlogUpgradeBinding btnUpgrade;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Flow flowTools;

  @NonNull
  public final Group grpDifficulty;

  @NonNull
  public final Group grpLocked;

  @NonNull
  public final Group grpServing;

  @NonNull
  public final Group grpTime;

  @NonNull
  public final Group grpTools;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDifficulty;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivServing;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final LockableScrollView svContainer;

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
   * Private, so every instance comes from bind and carries views already checked for null.
   */
  private ActivityNewFoodlogRecipeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewBtnNewFoodlogUpgradeBinding btnUpgrade, @NonNull ConstraintLayout container,
      @NonNull Flow flowTools, @NonNull Group grpDifficulty, @NonNull Group grpLocked,
      @NonNull Group grpServing, @NonNull Group grpTime, @NonNull Group grpTools,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar, @NonNull ImageView ivCover,
      @NonNull ImageView ivDifficulty, @NonNull RoundedImageView ivPhoto,
      @NonNull ImageView ivServing, @NonNull ImageView ivTime, @NonNull ImageView ivTools,
      @NonNull LockableScrollView svContainer, @NonNull ContentWebview tvContent,
      @NonNull ContentWebview tvContent2, @NonNull TextView tvDifficulty,
      @NonNull TextView tvLockedTitle, @NonNull TextView tvServing, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTools, @NonNull View vLocked) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.container = container;
    this.flowTools = flowTools;
    this.grpDifficulty = grpDifficulty;
    this.grpLocked = grpLocked;
    this.grpServing = grpServing;
    this.grpTime = grpTime;
    this.grpTools = grpTools;
    this.includedToolbar = includedToolbar;
    this.ivCover = ivCover;
    this.ivDifficulty = ivDifficulty;
    this.ivPhoto = ivPhoto;
    this.ivServing = ivServing;
    this.ivTime = ivTime;
    this.ivTools = ivTools;
    this.svContainer = svContainer;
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

  /**
   * The root is typed LinearLayout because bind casts the inflated view to it; a layout with
   * another root type fails there with a ClassCastException.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params of the root in the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityNewFoodlogRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view by hand, so bind always receives the
   * layout root rather than the parent. If attachToParent is true, parent must not be null or
   * addView throws.
   */
  @NonNull
  public static ActivityNewFoodlogRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_foodlog_recipe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView; the first one absent stops the lookup and throws
   * naming that id.
   */
  @NonNull
  public static ActivityNewFoodlogRecipeDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // btnUpgrade is an included layout, so it is found as a plain View and then wrapped by its
      // own binding, which applies the same missing-view checks to its children.
      id = R.id.btnUpgrade;
      View btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }
      ViewBtnNewFoodlogUpgradeBinding binding_btnUpgrade = ViewBtnNewFoodlogUpgradeBinding.bind(btnUpgrade);

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // Same as btnUpgrade: the included toolbar is bound through its own binding class.
      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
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

      id = R.id.ivPhoto;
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
      LockableScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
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
      View vLocked = ViewBindings.findChildViewById(rootView, id);
      if (vLocked == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the inflated root is a
      // LinearLayout.
      return new ActivityNewFoodlogRecipeDetailsBinding((LinearLayout) rootView, binding_btnUpgrade,
          container, flowTools, grpDifficulty, grpLocked, grpServing, grpTime, grpTools,
          binding_includedToolbar, ivCover, ivDifficulty, ivPhoto, ivServing, ivTime, ivTools,
          svContainer, tvContent, tvContent2, tvDifficulty, tvLockedTitle, tvServing, tvTime,
          tvTitle, tvTools, vLocked);
    }
    // getResourceName turns the int id into its resource name so the message points at a view in
    // the layout, for example the name of the tvTitle id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though no null was dereferenced, so callers catching
    // that type see missing views as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
