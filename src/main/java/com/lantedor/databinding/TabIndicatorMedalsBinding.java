/*
 * Wraps the medals tab indicator: a LinearLayout root and a single title TextView found under
 * txt_tab_title. inflate creates the view and calls bind, which either returns the binding or
 * throws naming the missing id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class TabIndicatorMedalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTabTitle;

  private TabIndicatorMedalsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTabTitle) {
    this.rootView = rootView;
    this.txtTabTitle = txtTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIndicatorMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIndicatorMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the inflated LinearLayout as the value
    // returned, rather than the parent itself.
    View root = inflater.inflate(R.layout.tab_indicator_medals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabIndicatorMedalsBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, falling out of this block means txt_tab_title was not found.
    missingId: {
      id = R.id.txt_tab_title;
      TextView txtTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTabTitle == null) {
        break missingId;
      }

      // The binding is built only after the title lookup succeeds, so txtTabTitle is never null on
      // a returned instance.
      return new TabIndicatorMedalsBinding((LinearLayout) rootView, txtTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
