/*
 * Gives typed access to the views of the fragment_wamm_create_group layout. inflate loads the
 * layout and passes its root to bind, which looks up seven child views by id and builds the object
 * only when all of them are present. The root must be a LinearLayout, and it also serves as the
 * container field.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentWammCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgBtnConfirm;

  @NonNull
  public final Button btnNext;

  /**
   * Same object as rootView; bind fills it from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etTeamName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTeamName;

  private FragmentWammCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgBtnConfirm, @NonNull Button btnNext, @NonNull LinearLayout container,
      @NonNull EditText etTeamName, @NonNull ImageView ivImage, @NonNull Toolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.bgBtnConfirm = bgBtnConfirm;
    this.btnNext = btnNext;
    this.container = container;
    this.etTeamName = etTeamName;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root rather than parent. Attaching
    // is left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wamm_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view that came back
    // null in this order, and later ids go unchecked.
    missingId: {
      id = R.id.bg_btn_confirm;
      LinearLayout bgBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bgBtnConfirm == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Needs no null check since it is the root itself; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.etTeamName;
      EditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      return new FragmentWammCreateGroupBinding((LinearLayout) rootView, bgBtnConfirm, btnNext,
          container, etTeamName, ivImage, toolbar, tvDescription, tvTeamName);
    }
    // The resource name, for example one ending in :id/etTeamName, lets the NullPointerException
    // message identify the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
