/*
 * Gives callers typed access to a recipe card's title and photo and to its time, difficulty and
 * tools rows, which are made of icons, labels, three ConstraintLayout Groups and a Flow. inflate
 * builds R.layout.item_new_foodlog_recipe and passes the root to bind. bind casts the root to
 * CardView for both rootView and container, then resolves twelve children by ID. Every lookup must
 * succeed before the private constructor runs, so no public field is ever null; the first absent
 * view stops binding with a NullPointerException naming its resource.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ItemNewFoodlogRecipeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of the root CardView, the same object that getRoot returns.
   */
  @NonNull
  public final CardView container;

  /**
   * A ConstraintLayout Flow helper, which positions the views it references rather than drawing
   * anything itself.
   */
  @NonNull
  public final Flow flowTools;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so changing
   * the visibility of one of these also affects its members.
   */
  @NonNull
  public final Group grpDifficulty;

  @NonNull
  public final Group grpTime;

  @NonNull
  public final Group grpTools;

  @NonNull
  public final ImageView ivDifficulty;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTools;

  private ItemNewFoodlogRecipeBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull Flow flowTools, @NonNull Group grpDifficulty, @NonNull Group grpTime,
      @NonNull Group grpTools, @NonNull ImageView ivDifficulty, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivTime, @NonNull ImageView ivTools, @NonNull TextView tvDifficulty,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTools) {
    this.rootView = rootView;
    this.container = container;
    this.flowTools = flowTools;
    this.grpDifficulty = grpDifficulty;
    this.grpTime = grpTime;
    this.grpTools = grpTools;
    this.ivDifficulty = ivDifficulty;
    this.ivPhoto = ivPhoto;
    this.ivTime = ivTime;
    this.ivTools = ivTools;
    this.tvDifficulty = tvDifficulty;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTools = tvTools;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFoodlogRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFoodlogRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind always receives the inflated item root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_foodlog_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFoodlogRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This runs before id is first assigned. The root is the container, so there is nothing to
      // look up, and a non-CardView root fails here with ClassCastException rather than through
      // the missing-view path.
      CardView container = (CardView) rootView;

      // Each step records the ID before searching, so a break leaves id pointing at the absent
      // view; lookups go in the listed order, so if both ivTime and tvTools are absent the error
      // names ivTime.
      id = R.id.flowTools;
      Flow flowTools = ViewBindings.findChildViewById(rootView, id);
      if (flowTools == null) {
        break missingId;
      }

      id = R.id.grpDifficulty;
      Group grpDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (grpDifficulty == null) {
        break missingId;
      }

      id = R.id.grpTime;
      Group grpTime = ViewBindings.findChildViewById(rootView, id);
      if (grpTime == null) {
        break missingId;
      }

      id = R.id.grpTools;
      Group grpTools = ViewBindings.findChildViewById(rootView, id);
      if (grpTools == null) {
        break missingId;
      }

      id = R.id.ivDifficulty;
      ImageView ivDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (ivDifficulty == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ivTools;
      ImageView ivTools = ViewBindings.findChildViewById(rootView, id);
      if (ivTools == null) {
        break missingId;
      }

      id = R.id.tvDifficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTools;
      TextView tvTools = ViewBindings.findChildViewById(rootView, id);
      if (tvTools == null) {
        break missingId;
      }

      return new ItemNewFoodlogRecipeBinding((CardView) rootView, container, flowTools,
          grpDifficulty, grpTime, grpTools, ivDifficulty, ivPhoto, ivTime, ivTools, tvDifficulty,
          tvTime, tvTitle, tvTools);
    }
    // Converts the recorded ID to its full package:type/entry resource name, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
