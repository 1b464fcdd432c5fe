/*
 * Binds the list_item_what_new layout to typed fields: a FrameLayout root holding a text view, a
 * nested FrameLayout, a progress bar and an image view. inflate creates the tree and calls bind.
 * bind checks the four children in the declared order and either builds the binding or throws an
 * exception naming the first absent id.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ListItemWhatNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.article_url; the snake-case ids in the layout map to these camel-case field
   * names, as place_holder maps to placeHolder.
   */
  @NonNull
  public final TextView articleUrl;

  @NonNull
  public final FrameLayout placeHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnail;

  private ListItemWhatNewBinding(@NonNull FrameLayout rootView, @NonNull TextView articleUrl,
      @NonNull FrameLayout placeHolder, @NonNull ProgressBar progressBar,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.articleUrl = articleUrl;
    this.placeHolder = placeHolder;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWhatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWhatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, the root is then added through
    // parent.addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_what_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWhatNewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed before the constructor runs, and the first null breaks out with id
    // naming that view. For example, a missing progressBar leaves id as R.id.progressBar, and
    // thumbnail is not searched.
    missingId: {
      id = R.id.article_url;
      TextView articleUrl = ViewBindings.findChildViewById(rootView, id);
      if (articleUrl == null) {
        break missingId;
      }

      id = R.id.place_holder;
      FrameLayout placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ListItemWhatNewBinding((FrameLayout) rootView, articleUrl, placeHolder,
          progressBar, thumbnail);
    }
    // Resources are read from the root view to name the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
