/*
 * Binds the activ_reward_tab_layout_deal layout, whose FrameLayout root holds a single TextView
 * under id tabTextView. The inflate overloads create the layout and pass its root to bind. bind
 * looks that view up and throws a NullPointerException naming the id when the view is absent.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivRewardTabLayoutDealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view under this id that is not a TextView makes bind fail with a ClassCastException rather
   * than with the missing-view error.
   */
  @NonNull
  public final TextView tabTextView;

  private ActivRewardTabLayoutDealBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivRewardTabLayoutDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivRewardTabLayoutDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is a separate step, so bind
    // receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activ_reward_tab_layout_deal, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivRewardTabLayoutDealBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.tabTextView;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root class throws after the child was found.
      return new ActivRewardTabLayoutDealBinding((FrameLayout) rootView, tabTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
