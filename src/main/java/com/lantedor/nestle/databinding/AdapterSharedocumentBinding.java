/*
 * Wraps the views of the adapter_sharedocument layout so callers get typed references instead of
 * repeated id lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * finds two text views and an image view under the root and throws if any is absent. The layout's
 * root must be a FrameLayout, and it is held twice: once as the root and once as viewFrameLayout.
 */
package com.lantedor.nestle.databinding;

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

import com.lantedor.nestle.R;

public final class AdapterSharedocumentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView namePdf;

  @NonNull
  public final TextView nameUri;

  @NonNull
  public final ImageView pdfIcon;

  /**
   * Same object as rootView; bind casts the root to fill this field rather than searching for a
   * child with an id.
   */
  @NonNull
  public final FrameLayout viewFrameLayout;

  private AdapterSharedocumentBinding(@NonNull FrameLayout rootView, @NonNull TextView namePdf,
      @NonNull TextView nameUri, @NonNull ImageView pdfIcon, @NonNull FrameLayout viewFrameLayout) {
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
  public static AdapterSharedocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSharedocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // is done in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sharedocument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSharedocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break out of this block therefore leaves id
    // naming the first view not found, checked in the order namePdf, nameUri, pdfIcon.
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

      FrameLayout viewFrameLayout = (FrameLayout) rootView;

      return new AdapterSharedocumentBinding((FrameLayout) rootView, namePdf, nameUri, pdfIcon,
          viewFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
