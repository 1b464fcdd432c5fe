/*
 * Gives typed access to a layout with a CoordinatorLayout root. It contains an app bar and
 * toolbar, a text input with an image view, two chips, two text labels and a RecyclerView. Both
 * inflate overloads inflate the layout and hand its root to bind, which is also the entry point
 * for an existing tree. bind resolves all nine children in a fixed order and throws on the first
 * one missing, so a returned binding always has every field set.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.lantedor.R;

public final class ActivitySearchArticlesV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Both chip fields have the same type, so only the layout id decides which view lands in which
   * field; swapped ids would pass every lookup.
   */
  @NonNull
  public final Chip chipFilterCategory;

  @NonNull
  public final Chip chipFilterTotal;

  @NonNull
  public final RecyclerView rvArticles;

  /**
   * If the view with this id is not an EditText, the assignment in bind throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final EditText searchFilterEditText;

  @NonNull
  public final ImageView searchFilterImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilterCategoryLabel;

  @NonNull
  public final TextView tvFilterTotalCount;

  private ActivitySearchArticlesV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Chip chipFilterCategory, @NonNull Chip chipFilterTotal,
      @NonNull RecyclerView rvArticles, @NonNull EditText searchFilterEditText,
      @NonNull ImageView searchFilterImageView, @NonNull Toolbar toolbar,
      @NonNull TextView tvFilterCategoryLabel, @NonNull TextView tvFilterTotalCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chipFilterCategory = chipFilterCategory;
    this.chipFilterTotal = chipFilterTotal;
    this.rvArticles = rvArticles;
    this.searchFilterEditText = searchFilterEditText;
    this.searchFilterImageView = searchFilterImageView;
    this.toolbar = toolbar;
    this.tvFilterCategoryLabel = tvFilterCategoryLabel;
    this.tvFilterTotalCount = tvFilterTotalCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchArticlesV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchArticlesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root. addView below handles attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_articles_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchArticlesV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nine lookups run in field order. For example, if rvArticles is missing, the app bar and both
    // chips are found first, then the break skips the last five searches, and the message names
    // rvArticles.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chipFilterCategory;
      Chip chipFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterCategory == null) {
        break missingId;
      }

      id = R.id.chipFilterTotal;
      Chip chipFilterTotal = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterTotal == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.searchFilterEditText;
      EditText searchFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterEditText == null) {
        break missingId;
      }

      id = R.id.searchFilterImageView;
      ImageView searchFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilterCategoryLabel;
      TextView tvFilterCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCategoryLabel == null) {
        break missingId;
      }

      id = R.id.tvFilterTotalCount;
      TextView tvFilterTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTotalCount == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new ActivitySearchArticlesV2Binding((CoordinatorLayout) rootView, appBar,
          chipFilterCategory, chipFilterTotal, rvArticles, searchFilterEditText,
          searchFilterImageView, toolbar, tvFilterCategoryLabel, tvFilterTotalCount);
    }
    // getResourceName maps the failed int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
