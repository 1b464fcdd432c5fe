/*
 * Binds the dialog_info_type_challenges layout to typed fields. The inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind finds each required child by id
 * and either builds a binding holding every one of them or throws. The fields are final and are
 * set only by the private constructor. So any binding that exists holds all twenty-two child views
 * plus the ScrollView root, and callers reach the widgets through the public fields and display
 * the tree through getRoot.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

/**
 * Holds one reference per required view, and every reference is final. Its public entry points are
 * getRoot, the two inflate overloads and bind.
 */
public final class DialogInfoTypeChallengesBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed through getRoot. bind casts the view
   * it is given to ScrollView, so a layout with any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout layoutInfoPopup;

  @NonNull
  public final ConstraintLayout layoutRank;

  @NonNull
  public final ConstraintLayout layoutSolo;

  /**
   * Six rank lines and eight solo lines are bound as separate fields. Changing how many the layout
   * has needs a matching field, constructor parameter and lookup in bind.
   */
  @NonNull
  public final TextView txtRankLine1;

  @NonNull
  public final TextView txtRankLine2;

  @NonNull
  public final TextView txtRankLine3;

  @NonNull
  public final TextView txtRankLine4;

  @NonNull
  public final TextView txtRankLine5;

  @NonNull
  public final TextView txtRankLine6;

  @NonNull
  public final TextView txtSoloLine1;

  @NonNull
  public final TextView txtSoloLine2;

  @NonNull
  public final TextView txtSoloLine3;

  @NonNull
  public final TextView txtSoloLine4;

  @NonNull
  public final TextView txtSoloLine5;

  @NonNull
  public final TextView txtSoloLine6;

  @NonNull
  public final TextView txtSoloLine7;

  @NonNull
  public final TextView txtSoloLine8;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitleChallengesType;

  @NonNull
  public final TextView txtTitleRank;

  @NonNull
  public final TextView txtTitleSolo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * argument without checks and relies on bind to have ruled out nulls.
   */
  private DialogInfoTypeChallengesBinding(@NonNull ScrollView rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout layoutInfoPopup, @NonNull ConstraintLayout layoutRank,
      @NonNull ConstraintLayout layoutSolo, @NonNull TextView txtRankLine1,
      @NonNull TextView txtRankLine2, @NonNull TextView txtRankLine3, @NonNull TextView txtRankLine4,
      @NonNull TextView txtRankLine5, @NonNull TextView txtRankLine6, @NonNull TextView txtSoloLine1,
      @NonNull TextView txtSoloLine2, @NonNull TextView txtSoloLine3, @NonNull TextView txtSoloLine4,
      @NonNull TextView txtSoloLine5, @NonNull TextView txtSoloLine6, @NonNull TextView txtSoloLine7,
      @NonNull TextView txtSoloLine8, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitleChallengesType, @NonNull TextView txtTitleRank,
      @NonNull TextView txtTitleSolo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.layoutInfoPopup = layoutInfoPopup;
    this.layoutRank = layoutRank;
    this.layoutSolo = layoutSolo;
    this.txtRankLine1 = txtRankLine1;
    this.txtRankLine2 = txtRankLine2;
    this.txtRankLine3 = txtRankLine3;
    this.txtRankLine4 = txtRankLine4;
    this.txtRankLine5 = txtRankLine5;
    this.txtRankLine6 = txtRankLine6;
    this.txtSoloLine1 = txtSoloLine1;
    this.txtSoloLine2 = txtSoloLine2;
    this.txtSoloLine3 = txtSoloLine3;
    this.txtSoloLine4 = txtSoloLine4;
    this.txtSoloLine5 = txtSoloLine5;
    this.txtSoloLine6 = txtSoloLine6;
    this.txtSoloLine7 = txtSoloLine7;
    this.txtSoloLine8 = txtSoloLine8;
    this.txtSubTitle = txtSubTitle;
    this.txtTitleChallengesType = txtTitleChallengesType;
    this.txtTitleRank = txtTitleRank;
    this.txtTitleSolo = txtTitleSolo;
  }

  /**
   * Returns the same root for the whole life of the binding. The ScrollView return type lets
   * callers use scroll methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogInfoTypeChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that fit that container, even though
   * attaching is handled here rather than by the inflater.
   */
  @NonNull
  public static DialogInfoTypeChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater itself never attaches, and the view is added at most once,
    // by the addView below.
    View root = inflater.inflate(R.layout.dialog_info_type_challenges, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly. With a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first one that is absent, so with
   * several missing only the earliest in this order is reported. Example: if txt_rank_line_3 is
   * absent, id holds R.id.txt_rank_line_3 when the break runs, and the message names that entry.
   */
  @NonNull
  public static DialogInfoTypeChallengesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error code
    // below. id is reassigned before each lookup, so it names the view being sought at the moment
    // of the jump.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The result type is inferred as Button, so a view of another type with this id fails
      // with ClassCastException at this assignment.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_info_popup;
      ConstraintLayout layoutInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoPopup == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      ConstraintLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_solo;
      ConstraintLayout layoutSolo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSolo == null) {
        break missingId;
      }

      id = R.id.txt_rank_line_1;
      TextView txtRankLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRankLine1 == null) {
        break missingId;
      }

      id = R.id.txt_rank_line_2;
      TextView txtRankLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRankLine2 == null) {
        break missingId;
      }

      id = R.id.txt_rank_line_3;
      TextView txtRankLine3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRankLine3 == null) {
        break missingId;
      }

      id = R.id.txt_rank_line_4;
      TextView txtRankLine4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRankLine4 == null) {
        break missingId;
      }

      id = R.id.txt_rank_line_5;
      TextView txtRankLine5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRankLine5 == null) {
        break missingId;
      }

      id = R.id.txt_rank_line_6;
      TextView txtRankLine6 = ViewBindings.findChildViewById(rootView, id);
      if (txtRankLine6 == null) {
        break missingId;
      }

      id = R.id.txt_solo_line_1;
      TextView txtSoloLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSoloLine1 == null) {
        break missingId;
      }

      id = R.id.txt_solo_line_2;
      TextView txtSoloLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSoloLine2 == null) {
        break missingId;
      }

      id = R.id.txt_solo_line_3;
      TextView txtSoloLine3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSoloLine3 == null) {
        break missingId;
      }

      id = R.id.txt_solo_line_4;
      TextView txtSoloLine4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSoloLine4 == null) {
        break missingId;
      }

      id = R.id.txt_solo_line_5;
      TextView txtSoloLine5 = ViewBindings.findChildViewById(rootView, id);
      if (txtSoloLine5 == null) {
        break missingId;
      }

      id = R.id.txt_solo_line_6;
      TextView txtSoloLine6 = ViewBindings.findChildViewById(rootView, id);
      if (txtSoloLine6 == null) {
        break missingId;
      }

      id = R.id.txt_solo_line_7;
      TextView txtSoloLine7 = ViewBindings.findChildViewById(rootView, id);
      if (txtSoloLine7 == null) {
        break missingId;
      }

      id = R.id.txt_solo_line_8;
      TextView txtSoloLine8 = ViewBindings.findChildViewById(rootView, id);
      if (txtSoloLine8 == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_challenges_type;
      TextView txtTitleChallengesType = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleChallengesType == null) {
        break missingId;
      }

      id = R.id.txt_title_rank;
      TextView txtTitleRank = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRank == null) {
        break missingId;
      }

      id = R.id.txt_title_solo;
      TextView txtTitleSolo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSolo == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The cast of rootView is checked
      // only at run time.
      return new DialogInfoTypeChallengesBinding((ScrollView) rootView, btnOk, layoutInfoPopup,
          layoutRank, layoutSolo, txtRankLine1, txtRankLine2, txtRankLine3, txtRankLine4,
          txtRankLine5, txtRankLine6, txtSoloLine1, txtSoloLine2, txtSoloLine3, txtSoloLine4,
          txtSoloLine5, txtSoloLine6, txtSoloLine7, txtSoloLine8, txtSubTitle,
          txtTitleChallengesType, txtTitleRank, txtTitleSolo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view surfaces to callers as NullPointerException, so code that catches
    // the failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
