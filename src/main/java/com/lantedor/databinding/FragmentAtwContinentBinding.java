/*
 * Binds the fragment_atw_continent layout, rooted at a FrameLayout, to four typed children: two
 * images, a RecyclerView and a text view. inflate builds the tree and passes it to bind. bind
 * resolves each child by id in a fixed order and throws for the first one that is absent. Only
 * when all four are found does it construct the holder.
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

public final class FragmentAtwContinentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivContinentImage;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final AppCompatTextView tvContinentName;

  private FragmentAtwContinentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivContinentImage, @NonNull AppCompatImageView ivDismiss,
      @NonNull RecyclerView rvCountries, @NonNull AppCompatTextView tvContinentName) {
    this.rootView = rootView;
    this.ivContinentImage = ivContinentImage;
    this.ivDismiss = ivDismiss;
    this.rvCountries = rvCountries;
    this.tvContinentName = tvContinentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtwContinentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root has no layout params from a container and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtwContinentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately below, so a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_atw_continent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtwContinentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    // The order is image, dismiss, list, then name; with both iv_dismiss and rv_countries absent,
    // the exception names iv_dismiss.
    missingId: {
      id = R.id.iv_continent_image;
      AppCompatImageView ivContinentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContinentImage == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tv_continent_name;
      AppCompatTextView tvContinentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContinentName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes all four lookups and then fails this cast with
      // ClassCastException.
      return new FragmentAtwContinentBinding((FrameLayout) rootView, ivContinentImage, ivDismiss,
          rvCountries, tvContinentName);
    }
    // The resource name, in package:type/entry form, is appended to the message so the missing id
    // can be read from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
