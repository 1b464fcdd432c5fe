/*
 * Wraps the monthly mood board layout, whose root is a ScrollView, and holds direct references to
 * twelve of its child views so callers do not have to look them up again. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each required child by id and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. A successful bind
 * passes every found view to the private constructor, so each public field is non-null and fixed
 * for the life of the object, and getRoot returns the tree's root for the caller to display.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class ActivityMonthlyMoodBoardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView so callers
   * get the concrete root type without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final Button btnBefirender;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView imgMood;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout topViews;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNoMood;

  @NonNull
  public final TextView tvSource;

  /**
   * Private, so an instance can only come from bind, which supplies every argument after checking
   * that it was found.
   */
  private ActivityMonthlyMoodBoardBinding(@NonNull ScrollView rootView, @NonNull TextView barTitle,
      @NonNull Button btnBefirender, @NonNull ImageView icBack, @NonNull ImageView icEdit,
      @NonNull ImageView imgMood, @NonNull RecyclerView rvDays, @NonNull TextView title,
      @NonNull RelativeLayout topBar, @NonNull LinearLayout topViews,
      @NonNull TextView tvDescription, @NonNull TextView tvNoMood, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.btnBefirender = btnBefirender;
    this.icBack = icBack;
    this.icEdit = icEdit;
    this.imgMood = imgMood;
    this.rvDays = rvDays;
    this.title = title;
    this.topBar = topBar;
    this.topViews = topViews;
    this.tvDescription = tvDescription;
    this.tvNoMood = tvNoMood;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyMoodBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent, so layout
    // attributes on the root element take effect only once the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyMoodBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; a non-null parent only supplies layout
    // parameters for the root, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_monthly_mood_board, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyMoodBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. Falling past the block is the only way to reach the throw below.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.btn_befirender;
      Button btnBefirender = ViewBindings.findChildViewById(rootView, id);
      if (btnBefirender == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.img_mood;
      ImageView imgMood = ViewBindings.findChildViewById(rootView, id);
      if (imgMood == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topViews;
      LinearLayout topViews = ViewBindings.findChildViewById(rootView, id);
      if (topViews == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_no_mood;
      TextView tvNoMood = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMood == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ScrollView. A root of another type fails here
      // with ClassCastException, but only after every child lookup has succeeded.
      return new ActivityMonthlyMoodBoardBinding((ScrollView) rootView, barTitle, btnBefirender,
          icBack, icEdit, imgMood, rvDays, title, topBar, topViews, tvDescription, tvNoMood,
          tvSource);
    }
    // Turns the numeric id into its resource name for the message. Because the lookups run in a
    // fixed order, if both tv_no_mood and tv_source were absent, only tv_no_mood is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
