/*
 * Binds a screen rooted at a CoordinatorLayout that holds an app bar, a toolbar, scrolling content
 * and a note, plus an included layout that gets its own nested binding object. Inflate leads to
 * bind, which resolves each id in order and casts the root for the container field. Bind hands the
 * included view to ItemWammChallengeGroupBinding.bind before checking the remaining ids. A missing
 * id stops the process with an exception that names that id.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentWammSeeAllMemberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * A binding for the included layout rather than a view. The included layout's children are
   * reached through this object's fields, not through this class.
   */
  @NonNull
  public final ItemWammChallengeGroupBinding inclChallengeGroup;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNote;

  private FragmentWammSeeAllMemberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clContent,
      @NonNull CoordinatorLayout container,
      @NonNull ItemWammChallengeGroupBinding inclChallengeGroup,
      @NonNull NestedScrollView svContent, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContent = clContent;
    this.container = container;
    this.inclChallengeGroup = inclChallengeGroup;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWammSeeAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWammSeeAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Passing attachToParent
    // as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wamm_see_all_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWammSeeAllMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The cast happens after the first two lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException even if every later id is present.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // This is the id of the included layout's root view. Only once that view is found is the
      // nested bind run on it, so the nested binding works from the included root rather than from
      // this screen's root.
      id = R.id.inclChallengeGroup;
      View inclChallengeGroup = ViewBindings.findChildViewById(rootView, id);
      if (inclChallengeGroup == null) {
        break missingId;
      }
      ItemWammChallengeGroupBinding binding_inclChallengeGroup = ItemWammChallengeGroupBinding.bind(inclChallengeGroup);

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // rootView is cast a second time here, so container and the private root are the same
      // object.
      return new FragmentWammSeeAllMemberBinding((CoordinatorLayout) rootView, appBar, clContent,
          container, binding_inclChallengeGroup, svContent, toolbar, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
