/*
 * Wraps an already-inflated view tree whose root is a ConstraintLayout and exposes two barriers,
 * two dividers and seven child views as final fields. The two inflate overloads build the tree
 * from R.layout.challenge_streak_day_header and pass it to bind. bind is the only caller of the
 * private constructor. bind looks up each ID in a fixed order and wraps each of the seven text
 * children in its own StreakDayLegendTextBinding. It throws at the first ID it cannot find, so any
 * binding it returns has every field filled.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * A view binding for layout {@code challenge_streak_day_header.xml}.
 */
public final class ChallengeStreakDayHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * text1 to text7 are nested bindings built from the children with IDs text_1 to text_7. Callers
   * reach the views inside each child through these bindings rather than through a plain View.
   */
  @NonNull
  public final StreakDayLegendTextBinding text1;

  @NonNull
  public final StreakDayLegendTextBinding text2;

  @NonNull
  public final StreakDayLegendTextBinding text3;

  @NonNull
  public final StreakDayLegendTextBinding text4;

  @NonNull
  public final StreakDayLegendTextBinding text5;

  @NonNull
  public final StreakDayLegendTextBinding text6;

  @NonNull
  public final StreakDayLegendTextBinding text7;

  /**
   * Called only from bind, after every lookup has returned a view, which is why every parameter
   * can be declared non-null.
   */
  private ChallengeStreakDayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop, @NonNull View divider1,
      @NonNull View divider2, @NonNull StreakDayLegendTextBinding text1,
      @NonNull StreakDayLegendTextBinding text2, @NonNull StreakDayLegendTextBinding text3,
      @NonNull StreakDayLegendTextBinding text4, @NonNull StreakDayLegendTextBinding text5,
      @NonNull StreakDayLegendTextBinding text6, @NonNull StreakDayLegendTextBinding text7) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeStreakDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeStreakDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to create the root's layout params without
    // attaching it, so attaching happens once, in the branch below. When attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.challenge_streak_day_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks any required ID fails inside bind
    // rather than returning a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ChallengeStreakDayHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. When a lookup fails, the break leaves the
    // labelled block with this variable still set, so the message at the end names exactly the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.barrier_bottom;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. The checks run top to bottom, so only the first missing ID in this order is
      // reported, even if several are absent.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.text_1;
      View text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }
      // The plain lookup comes before the nested bind, so a missing text_1 is reported under its
      // own ID and never reaches StreakDayLegendTextBinding.
      StreakDayLegendTextBinding binding_text1 = StreakDayLegendTextBinding.bind(text1);

      id = R.id.text_2;
      View text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text2 = StreakDayLegendTextBinding.bind(text2);

      id = R.id.text_3;
      View text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text3 = StreakDayLegendTextBinding.bind(text3);

      id = R.id.text_4;
      View text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text4 = StreakDayLegendTextBinding.bind(text4);

      id = R.id.text_5;
      View text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text5 = StreakDayLegendTextBinding.bind(text5);

      id = R.id.text_6;
      View text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text6 = StreakDayLegendTextBinding.bind(text6);

      id = R.id.text_7;
      View text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }
      StreakDayLegendTextBinding binding_text7 = StreakDayLegendTextBinding.bind(text7);

      // Runs only after all eleven lookups have succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a ConstraintLayout.
      return new ChallengeStreakDayHeaderBinding((ConstraintLayout) rootView, barrierBottom,
          barrierTop, divider1, divider2, binding_text1, binding_text2, binding_text3, binding_text4,
          binding_text5, binding_text6, binding_text7);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For
    // example, if barrier_bottom is found and barrier_top is not, id still holds R.id.barrier_top
    // and the message ends in ":id/barrier_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
