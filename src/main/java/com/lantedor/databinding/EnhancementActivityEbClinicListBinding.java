/*
 * Binds the enhancement_activity_eb_clinic_list layout, a RelativeLayout holding a header frame
 * with an icon and title, an EditText, a RecyclerView and a button, and exposes each as a final
 * field. Both inflate methods finish in bind, which looks up the six children by id in order. It
 * returns a binding only when every child is present and otherwise throws with the name of the
 * first missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class EnhancementActivityEbClinicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView headerLeftIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Button okeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchLocation;

  /**
   * Private, so bind is the only way to obtain an instance with all views resolved.
   */
  private EnhancementActivityEbClinicListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout header, @NonNull ImageView headerLeftIcon,
      @NonNull TextView headerTitle, @NonNull Button okeButton,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchLocation) {
    this.rootView = rootView;
    this.header = header;
    this.headerLeftIcon = headerLeftIcon;
    this.headerTitle = headerTitle;
    this.okeButton = okeButton;
    this.recyclerView = recyclerView;
    this.searchLocation = searchLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static EnhancementActivityEbClinicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancementActivityEbClinicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Actual attachment happens through addView
    // below, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.enhancement_activity_eb_clinic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancementActivityEbClinicListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Assigning id before each lookup makes the break carry the failing id out of the block. For
    // example, if recyclerView is absent, the first four lookups pass and R.id.recyclerView is
    // reported.
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLeftIcon;
      ImageView headerLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftIcon == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.okeButton;
      Button okeButton = ViewBindings.findChildViewById(rootView, id);
      if (okeButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLocation;
      EditText searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      // Every lookup succeeded; a root that is not a RelativeLayout makes this cast throw.
      return new EnhancementActivityEbClinicListBinding((RelativeLayout) rootView, header,
          headerLeftIcon, headerTitle, okeButton, recyclerView, searchLocation);
    }
    // The integer id is resolved to its resource name so the error message points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
