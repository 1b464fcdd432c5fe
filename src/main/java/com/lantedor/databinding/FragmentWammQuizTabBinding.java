/*
 * Binds fragment_wamm_quiz_tab, a NestedScrollView root holding a next button, a medal image, and
 * title and subtitle texts. bind resolves the four children in order and builds the binding only
 * when all are present. Otherwise it throws NullPointerException carrying the resource name of the
 * first missing id. No field other than the one behind getRoot refers to the root.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentWammQuizTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentWammQuizTabBinding(@NonNull NestedScrollView rootView, @NonNull Button btnNext,
      @NonNull ImageView ivMedal, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivMedal = ivMedal;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammQuizTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammQuizTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, so bind gets the
    // NestedScrollView even when a parent is passed.
    View root = inflater.inflate(R.layout.fragment_wamm_quiz_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammQuizTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: btnNext is checked first, so if it and ivMedal are both
      // absent, only btnNext is named.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root of another type with
      // all children present fails with ClassCastException rather than the missing-view error.
      return new FragmentWammQuizTabBinding((NestedScrollView) rootView, btnNext, ivMedal,
          tvSubtitle, tvTitle);
    }
    // Example: btnNext and ivMedal found, tvSubtitle absent leaves id as R.id.tvSubtitle, and
    // getResourceName turns it into the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
