/*
 * Binds activity_articles_v2, an articles screen with a toolbar, swipe refresh, an articles list,
 * an empty state and a back-to-top button, plus a category list and a search field with an icon.
 * inflate creates the views from the layout and bind resolves all eight by ID in a fixed order. A
 * binding is returned only when every view is found; otherwise a NullPointerException names the
 * first missing ID. getRoot exposes the root as a CoordinatorLayout.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lantedor.R;

public final class ActivityArticlesV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnBackToTop;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * rvArticles and rvCategory are told apart only by their IDs. Swapping those IDs in the layout
   * would swap the two fields without any error.
   */
  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * searchFilterEditText and searchFilterImageView are bound as separate fields. The binding does
   * not link them, so any action the icon takes on the text must be wired by the caller.
   */
  @NonNull
  public final EditText searchFilterEditText;

  @NonNull
  public final ImageView searchFilterImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so callers get instances only through inflate or bind. The parameter order here must
   * match the call at the end of bind.
   */
  private ActivityArticlesV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton btnBackToTop, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rvArticles, @NonNull RecyclerView rvCategory,
      @NonNull EditText searchFilterEditText, @NonNull ImageView searchFilterImageView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBackToTop = btnBackToTop;
    this.llEmpty = llEmpty;
    this.rvArticles = rvArticles;
    this.rvCategory = rvCategory;
    this.searchFilterEditText = searchFilterEditText;
    this.searchFilterImageView = searchFilterImageView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlesV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and its layout_ attributes are dropped; the
    // caller attaches getRoot afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_articles_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlesV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups run in field order. If searchFilterEditText is missing, the first four pass
    // and the break leaves id at R.id.searchFilterEditText.
    missingId: {
      id = R.id.btnBackToTop;
      ExtendedFloatingActionButton btnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToTop == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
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

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityArticlesV2Binding((CoordinatorLayout) rootView, btnBackToTop, llEmpty,
          rvArticles, rvCategory, searchFilterEditText, searchFilterImageView, swipeRefresh,
          toolbar);
    }
    // id names the lookup that failed, because it is assigned just before each findChildViewById
    // and not changed after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
