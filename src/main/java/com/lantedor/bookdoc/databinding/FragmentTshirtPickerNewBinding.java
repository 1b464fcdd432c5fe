/*
 * Binds the views of the fragment_tshirt_picker_new layout to typed public fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every required child by id, binds the included toolbar through its own
 * binding class, and throws if any id is absent. Only bind creates instances and nothing changes
 * after construction, so every public field a caller sees is non-null. The LinearLayout root is
 * exposed both through getRoot and through the container field.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentTshirtPickerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoinPaidEntry;

  /**
   * Same object as the root view, because bind casts rootView itself rather than searching for it
   * among the children.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding includedToolbar;

  @NonNull
  public final ImageView ivShirt;

  @NonNull
  public final RecyclerView rvPrizeOptions;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeChart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private FragmentTshirtPickerNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnJoinPaidEntry, @NonNull LinearLayout container,
      @NonNull ViewSettingsToolbarWhiteBinding includedToolbar, @NonNull ImageView ivShirt,
      @NonNull RecyclerView rvPrizeOptions, @NonNull TextView tvDescription,
      @NonNull TextView tvNote, @NonNull TextView tvSize, @NonNull TextView tvSizeChart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoinPaidEntry = btnJoinPaidEntry;
    this.container = container;
    this.includedToolbar = includedToolbar;
    this.ivShirt = ivShirt;
    this.rvPrizeOptions = rvPrizeOptions;
    this.tvDescription = tvDescription;
    this.tvNote = tvNote;
    this.tvSize = tvSize;
    this.tvSizeChart = tvSizeChart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTshirtPickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view gets no layout params from a parent, so use the
    // three-argument overload when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTshirtPickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, and attaching is forced off here. With
    // attach on, LayoutInflater would return the parent instead of this layout's root. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tshirt_picker_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTshirtPickerNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in this order and stop at the first missing id, so if both ivShirt and tvTitle
    // are absent the error names only ivShirt.
    missingId: {
      id = R.id.btnJoinPaidEntry;
      Button btnJoinPaidEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPaidEntry == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, since the root doubles
      // as the container field.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The lookup above proves only that the included root exists; its inner views are left to
      // ViewSettingsToolbarWhiteBinding.bind.
      ViewSettingsToolbarWhiteBinding binding_includedToolbar = ViewSettingsToolbarWhiteBinding.bind(includedToolbar);

      id = R.id.ivShirt;
      ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
      if (ivShirt == null) {
        break missingId;
      }

      id = R.id.rvPrizeOptions;
      RecyclerView rvPrizeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPrizeOptions == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSizeChart;
      TextView tvSizeChart = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeChart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTshirtPickerNewBinding((LinearLayout) rootView, btnJoinPaidEntry,
          container, binding_includedToolbar, ivShirt, rvPrizeOptions, tvDescription, tvNote,
          tvSize, tvSizeChart, tvTitle);
    }
    // Reached only through a break, so id still holds the missing view's id. getResourceName turns
    // that id into a package:type/entry name for the message. The label and this String can share
    // the name missingId because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
