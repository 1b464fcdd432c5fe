/*
 * Binds the list screen's FrameLayout-rooted layout to five typed child references. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by id in order and
 * throws on the first one it cannot find. Otherwise it builds the holder object with final fields.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentAtwBattleRoyaleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBattleRoyaleIcon;

  @NonNull
  public final AppCompatImageView ivDismiss;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final AppCompatTextView tvBattleRoyaleListDescription;

  @NonNull
  public final AppCompatTextView tvBattleRoyaleTitle;

  private FragmentAtwBattleRoyaleListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBattleRoyaleIcon, @NonNull AppCompatImageView ivDismiss,
      @NonNull RecyclerView rvCountryList,
      @NonNull AppCompatTextView tvBattleRoyaleListDescription,
      @NonNull AppCompatTextView tvBattleRoyaleTitle) {
    this.rootView = rootView;
    this.ivBattleRoyaleIcon = ivBattleRoyaleIcon;
    this.ivDismiss = ivDismiss;
    this.rvCountryList = rvCountryList;
    this.tvBattleRoyaleListDescription = tvBattleRoyaleListDescription;
    this.tvBattleRoyaleTitle = tvBattleRoyaleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwBattleRoyaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, so the caller has to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwBattleRoyaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root; attaching is done
    // separately below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_atw_battle_royale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwBattleRoyaleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup leaves this block with id holding that view's id, skipping construction.
    missingId: {
      // This layout uses snake-case ids, so field names and ids differ in form; the ids here must
      // match the layout file.
      id = R.id.iv_battle_royale_icon;
      AppCompatImageView ivBattleRoyaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBattleRoyaleIcon == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv_country_list;
      RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = R.id.tv_battle_royale_list_description;
      AppCompatTextView tvBattleRoyaleListDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBattleRoyaleListDescription == null) {
        break missingId;
      }

      id = R.id.tv_battle_royale_title;
      AppCompatTextView tvBattleRoyaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBattleRoyaleTitle == null) {
        break missingId;
      }

      // Casting requires bind's argument to be the FrameLayout root; any other root type throws
      // ClassCastException.
      return new FragmentAtwBattleRoyaleListBinding((FrameLayout) rootView, ivBattleRoyaleIcon,
          ivDismiss, rvCountryList, tvBattleRoyaleListDescription, tvBattleRoyaleTitle);
    }
    // For example, a layout without rv_country_list yields a message ending in
    // "id/rv_country_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
