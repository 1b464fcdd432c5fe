/*
 * Binds the certificate-download layout: a LinearLayout root holding an included white toolbar and
 * a RecyclerView list. inflate builds the tree and passes its root to bind, which casts the root,
 * finds the toolbar and the list by ID, and throws with the first absent ID if a lookup fails. The
 * toolbar field holds a binding made from the included view, and container is the root itself.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;
import com.lantedor.databinding.ViewSettingsToolbarWhiteBinding;

public final class FragmentChallengeDownloadCertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewSettingsToolbarWhiteBinding inclToolbar;

  @NonNull
  public final RecyclerView rvList;

  private FragmentChallengeDownloadCertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ViewSettingsToolbarWhiteBinding inclToolbar,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.container = container;
    this.inclToolbar = inclToolbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDownloadCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDownloadCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_challenge_download_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDownloadCertBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      // The cast runs before any ID lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if both required views are present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The included view is handed to the toolbar binding only after the null check, so that bind
      // never receives null.
      ViewSettingsToolbarWhiteBinding binding_inclToolbar = ViewSettingsToolbarWhiteBinding.bind(inclToolbar);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentChallengeDownloadCertBinding((LinearLayout) rootView, container,
          binding_inclToolbar, rvList);
    }
    // id holds the lookup that failed. If the toolbar is absent, the message names inclToolbar
    // even when rvList is also absent. Otherwise it names rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
