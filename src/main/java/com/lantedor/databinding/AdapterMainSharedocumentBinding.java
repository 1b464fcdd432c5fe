/*
 * Gives typed references to the views of the shared document item layout: two text views, an icon,
 * and the FrameLayout root. inflate expands the layout and passes its root to bind. bind finds the
 * three children by id, throws a NullPointerException naming the first absent one, and otherwise
 * returns the filled binding.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class AdapterMainSharedocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView namePdf;

  @NonNull
  public final TextView nameUri;

  @NonNull
  public final ImageView pdfIcon;

  /**
   * Same object as rootView, because bind stores the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final FrameLayout viewFrameLayout;

  private AdapterMainSharedocumentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView namePdf, @NonNull TextView nameUri, @NonNull ImageView pdfIcon,
      @NonNull FrameLayout viewFrameLayout) {
    this.rootView = rootView;
    this.namePdf = namePdf;
    this.nameUri = nameUri;
    this.pdfIcon = pdfIcon;
    this.viewFrameLayout = viewFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainSharedocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainSharedocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout's own root; a supplied parent only provides layout
    // parameters unless attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.adapter_main_sharedocument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainSharedocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order namePdf, nameUri, pdfIcon, and a break leaves id at the first
    // missing one, which is the only view reported.
    missingId: {
      id = R.id.namePdf;
      TextView namePdf = ViewBindings.findChildViewById(rootView, id);
      if (namePdf == null) {
        break missingId;
      }

      id = R.id.nameUri;
      TextView nameUri = ViewBindings.findChildViewById(rootView, id);
      if (nameUri == null) {
        break missingId;
      }

      id = R.id.pdfIcon;
      ImageView pdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdfIcon == null) {
        break missingId;
      }

      // The root fills the viewFrameLayout slot without a lookup; a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout viewFrameLayout = (FrameLayout) rootView;

      return new AdapterMainSharedocumentBinding((FrameLayout) rootView, namePdf, nameUri, pdfIcon,
          viewFrameLayout);
    }
    // Resolves the numeric id to its package:type/name string, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
