/*
 * Holds typed references to the views of the video-appointment layout, whose root is a
 * CoordinatorLayout. Both inflate overloads create the hierarchy and hand its root to bind, which
 * can also be called on a root the caller already has. bind finds seventeen required views by ID
 * in a fixed order and throws on the first one absent, so an instance exists only when all of them
 * were found. The included progress-bar layout is found like the others and then wrapped by
 * ViewProgressBarBinding.bind, so its field holds that binding rather than the raw view.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

public final class FragmentVideoAppointmentBinding implements ViewBinding {
  /**
   * Root view passed to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final LinearLayout btnBookBackground;

  @NonNull
  public final Guideline glVertical50;

  @NonNull
  public final LinearLayout grpNoSlot;

  @NonNull
  public final ImageView ivCaretLeft;

  @NonNull
  public final ImageView ivCaretRight;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNoSlot;

  @NonNull
  public final ImageView ivReschedule;

  /**
   * Binding for the included progress-bar layout, built from the view found under
   * R.id.layout_view_progress_bar.
   */
  @NonNull
  public final ViewProgressBarBinding layoutViewProgressBar;

  @NonNull
  public final RecyclerView rvAvailableSlots;

  @NonNull
  public final RecyclerView rvDayDates;

  @NonNull
  public final TextView tvCurrentMonthYear;

  @NonNull
  public final TextView tvNoSlot;

  @NonNull
  public final TextView tvNoSlotTitle;

  @NonNull
  public final TextView tvReschedule;

  /**
   * Private, so only bind creates instances, after each argument has passed its null check.
   */
  private FragmentVideoAppointmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnBook, @NonNull LinearLayout btnBookBackground,
      @NonNull Guideline glVertical50, @NonNull LinearLayout grpNoSlot,
      @NonNull ImageView ivCaretLeft, @NonNull ImageView ivCaretRight,
      @NonNull AppCompatImageView ivDismiss, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNoSlot, @NonNull ImageView ivReschedule,
      @NonNull ViewProgressBarBinding layoutViewProgressBar,
      @NonNull RecyclerView rvAvailableSlots, @NonNull RecyclerView rvDayDates,
      @NonNull TextView tvCurrentMonthYear, @NonNull TextView tvNoSlot,
      @NonNull TextView tvNoSlotTitle, @NonNull TextView tvReschedule) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnBookBackground = btnBookBackground;
    this.glVertical50 = glVertical50;
    this.grpNoSlot = grpNoSlot;
    this.ivCaretLeft = ivCaretLeft;
    this.ivCaretRight = ivCaretRight;
    this.ivDismiss = ivDismiss;
    this.ivIcon = ivIcon;
    this.ivNoSlot = ivNoSlot;
    this.ivReschedule = ivReschedule;
    this.layoutViewProgressBar = layoutViewProgressBar;
    this.rvAvailableSlots = rvAvailableSlots;
    this.rvDayDates = rvDayDates;
    this.tvCurrentMonthYear = tvCurrentMonthYear;
    this.tvNoSlot = tvNoSlot;
    this.tvNoSlotTitle = tvNoSlotTitle;
    this.tvReschedule = tvReschedule;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static FragmentVideoAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent, if given, only shapes the root's layout
    // params, and attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_video_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is set to the ID being sought, so breaking on a null result leaves id
    // pointing at the absent view; if every view up to ivDismiss exists but ivIcon does not, id
    // holds R.id.ivIcon when the break lands.
    missingId: {
      id = R.id.btnBook;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btnBookBackground;
      LinearLayout btnBookBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBookBackground == null) {
        break missingId;
      }

      id = R.id.glVertical50;
      Guideline glVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (glVertical50 == null) {
        break missingId;
      }

      id = R.id.grpNoSlot;
      LinearLayout grpNoSlot = ViewBindings.findChildViewById(rootView, id);
      if (grpNoSlot == null) {
        break missingId;
      }

      id = R.id.ivCaretLeft;
      ImageView ivCaretLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretLeft == null) {
        break missingId;
      }

      id = R.id.ivCaretRight;
      ImageView ivCaretRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretRight == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNoSlot;
      ImageView ivNoSlot = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSlot == null) {
        break missingId;
      }

      id = R.id.ivReschedule;
      ImageView ivReschedule = ViewBindings.findChildViewById(rootView, id);
      if (ivReschedule == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout whose typed wrapper is
      // built next.
      id = R.id.layout_view_progress_bar;
      View layoutViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProgressBar == null) {
        break missingId;
      }
      // Only reached after the null check above, so bind here always gets a non-null view;
      // anything it throws propagates out of this bind.
      ViewProgressBarBinding binding_layoutViewProgressBar = ViewProgressBarBinding.bind(layoutViewProgressBar);

      id = R.id.rvAvailableSlots;
      RecyclerView rvAvailableSlots = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableSlots == null) {
        break missingId;
      }

      id = R.id.rvDayDates;
      RecyclerView rvDayDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDayDates == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonthYear;
      TextView tvCurrentMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthYear == null) {
        break missingId;
      }

      id = R.id.tvNoSlot;
      TextView tvNoSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSlot == null) {
        break missingId;
      }

      id = R.id.tvNoSlotTitle;
      TextView tvNoSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSlotTitle == null) {
        break missingId;
      }

      id = R.id.tvReschedule;
      TextView tvReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a CoordinatorLayout; the argument
      // order matches the constructor's parameter order.
      return new FragmentVideoAppointmentBinding((CoordinatorLayout) rootView, btnBook,
          btnBookBackground, glVertical50, grpNoSlot, ivCaretLeft, ivCaretRight, ivDismiss, ivIcon,
          ivNoSlot, ivReschedule, binding_layoutViewProgressBar, rvAvailableSlots, rvDayDates,
          tvCurrentMonthYear, tvNoSlot, tvNoSlotTitle, tvReschedule);
    }
    // Reached only via a break; the ID becomes its package:type/entry resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
