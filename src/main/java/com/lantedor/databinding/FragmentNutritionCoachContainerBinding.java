/*
 * Binds the fragment_nutrition_coach_container layout. inflate creates the tree, and bind finds
 * the app bar, the fragment container, the toolbar and the title text view by id, then passes them
 * with the CoordinatorLayout root to the private constructor. A missing id makes bind throw, so a
 * returned binding always holds all four views. The class only exposes these views: it adds no
 * fragment to container and sets no text.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lantedor.R;

public final class FragmentNutritionCoachContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A fragment host view. This class adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A separate TextView field, so its text is set on it directly rather than through toolbar.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  private FragmentNutritionCoachContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FragmentContainerView container,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static FragmentNutritionCoachContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. addView runs before bind, so a layout
   * missing an id still leaves the view attached when bind throws.
   */
  @NonNull
  public static FragmentNutritionCoachContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_nutrition_coach_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionCoachContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so on a break it names the missing view. appBar is
    // checked first: if appBar and toolbar are both missing, only appBar is named.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All four views were found at this point. The cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new FragmentNutritionCoachContainerBinding((CoordinatorLayout) rootView, appBar,
          container, toolbar, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its full name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
