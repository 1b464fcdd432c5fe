/*
 * Wraps the activity_change_language layout and holds typed references to its six required child
 * views. One of them is the included toolbar, which is kept as its own binding. inflate builds the
 * view tree and passes the root to bind, and bind can also be called on a root that already
 * exists. bind looks up each id in a fixed order and builds the instance only if all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bgLanguage;

  /**
   * This is the binding of the included toolbar, built from the view under R.id.includedTb, not
   * that raw view itself.
   */
  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedTb;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageList;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bgLanguage, @NonNull ViewSettingsToolbarWhiteBinding includedTb,
      @NonNull ImageView ivCheck, @NonNull TextView tvDescription, @NonNull TextView tvLanguage,
      @NonNull TextView tvLanguageList) {
    this.rootView = rootView;
    this.bgLanguage = bgLanguage;
    this.includedTb = includedTb;
    this.ivCheck = ivCheck;
    this.tvDescription = tvDescription;
    this.tvLanguage = tvLanguage;
    this.tvLanguageList = tvLanguageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot stays
    // false because with true, inflate would return the parent rather than the layout root, and
    // bind would then search the wrong view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bgLanguage;
      FrameLayout bgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (bgLanguage == null) {
        break missingId;
      }

      id = R.id.includedTb;
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // Runs only after the null check above, so the toolbar binding is always built from a view
      // that exists.
      ViewSettingsToolbarWhiteBinding binding_includedTb = ViewSettingsToolbarWhiteBinding.bind(includedTb);

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageList;
      TextView tvLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityChangeLanguageBinding((LinearLayout) rootView, bgLanguage,
          binding_includedTb, ivCheck, tvDescription, tvLanguage, tvLanguageList);
    }
    // This is reached only by a break, so id holds the first id in lookup order that had no view.
    // Ids after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
