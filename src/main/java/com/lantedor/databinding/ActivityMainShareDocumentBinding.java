/*
 * Wraps the activity_main_share_document layout in an object that holds typed references to its
 * views. The inflate overloads build the view tree and pass its root to bind, which finds four
 * views below that root. If any of them is absent, bind throws, naming that view's resource. If
 * all four are present, it returns a binding with the RelativeLayout root and the four views.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class ActivityMainShareDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Exposed as an androidx RecyclerView, so callers can set an adapter and layout manager on it
   * directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMainShareDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerTitle, @NonNull LinearLayout headerView, @NonNull ImageView leftIcon,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.headerView = headerView;
    this.leftIcon = leftIcon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainShareDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainShareDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent is honoured by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_share_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainShareDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early through break skips the return, and the id variable carries the
    // failed ID to the throw.
    missingId: {
      id = R.id.centerTitle;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.headerView;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only descendants of the root are searched. A view with this ID that is not a RecyclerView
      // throws ClassCastException on assignment instead of producing null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails if the layout root is not a
      // RelativeLayout.
      return new ActivityMainShareDocumentBinding((RelativeLayout) rootView, centerTitle,
          headerView, leftIcon, recyclerView);
    }
    // For example, if headerView is absent, id is R.id.headerView, and the message ends in its
    // full resource name; views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
