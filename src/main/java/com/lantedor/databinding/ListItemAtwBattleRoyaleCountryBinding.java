/*
 * Binds a list row with a button, a title text view and a separator view under a ConstraintLayout
 * root. bind looks them up in that order and throws a NullPointerException naming the first
 * missing ID; the inflate overloads build the row and pass its root to bind.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binder for the {@code R.layout.list_item_atw_battle_royale_country} layout file.
 */
public final class ListItemAtwBattleRoyaleCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vSeperator;

  private ListItemAtwBattleRoyaleCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnView, @NonNull AppCompatTextView tvTitle,
      @NonNull View vSeperator) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.tvTitle = tvTitle;
    this.vSeperator = vSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAtwBattleRoyaleCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAtwBattleRoyaleCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row's own root; parent, when given, supplies
    // only layout parameters.
    View root = inflater.inflate(R.layout.list_item_atw_battle_royale_country, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAtwBattleRoyaleCountryBinding bind(@NonNull View rootView) {
    // Set before each of the three lookups, so on failure it holds the ID that came back null.
    int id;
    missingId: {
      id = R.id.btn_view;
      AppCompatButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_seperator;
      View vSeperator = ViewBindings.findChildViewById(rootView, id);
      if (vSeperator == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new ListItemAtwBattleRoyaleCountryBinding((ConstraintLayout) rootView, btnView, tvTitle,
          vSeperator);
    }
    // Converts the failing ID into its resource name, such as one ending in id/tv_title when the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
