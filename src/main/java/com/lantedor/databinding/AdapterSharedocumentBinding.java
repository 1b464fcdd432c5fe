/*
 * Holds typed references to the views of the adapter_sharedocument layout, whose root is a
 * FrameLayout. Both inflate overloads create the view tree and pass it to bind. bind looks up two
 * TextViews and an ImageView by id and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it builds the binding, with the root also stored as viewFrameLayout.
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

/**
 * View Binding for the adapter_sharedocument layout
 */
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
   * Not a separate child: bind assigns the root FrameLayout here, so this field and getRoot()
   * return the same view.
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
    // Passing parent without attaching lets the inflater build layout params for the root from
    // parent. Attaching is then done by hand and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_sharedocument, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSharedocumentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block leaves it on the missing
    // view. For example, if namePdf is found but nameUri is not, the message names R.id.nameUri
    // and pdfIcon is never searched.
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
