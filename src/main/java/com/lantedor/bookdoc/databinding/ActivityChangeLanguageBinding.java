/*
 * Binds the activity_change_language layout: a LinearLayout root with a FrameLayout, a check
 * image, three texts and an included toolbar exposed as a nested ViewSettingsToolbarWhiteBinding.
 * inflate creates the tree and passes it to bind, which looks up six views by id in a fixed order.
 * bind throws NullPointerException naming the first id it cannot find. The fields are final and
 * set only in the private constructor.
 */
package com.lantedor.bookdoc.databinding;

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

import com.lantedor.bookdoc.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bgLanguage;

  /**
   * A nested binding built from the view with id includedTb, not that view itself.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgLanguage;
      FrameLayout bgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (bgLanguage == null) {
        break missingId;
      }

      id = R.id.includedTb;
      // Fetched as a plain View and passed to ViewSettingsToolbarWhiteBinding.bind only after the
      // null check.
      View includedTb = ViewBindings.findChildViewById(rootView, id);
      if (includedTb == null) {
        break missingId;
      }
      // Runs before ivCheck and the text lookups, so a failure inside the nested bind is raised
      // before any of those are checked.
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

      // Reached only if all six lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new ActivityChangeLanguageBinding((LinearLayout) rootView, bgLanguage,
          binding_includedTb, ivCheck, tvDescription, tvLanguage, tvLanguageList);
    }
    // For example, if tvLanguageList is absent, the first five lookups pass and the message ends
    // in id/tvLanguageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
