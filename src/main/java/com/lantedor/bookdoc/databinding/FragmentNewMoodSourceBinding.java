/*
 * Gives typed access to the views of fragment_new_mood_source. These are five *Check images and
 * five tv* labels for health, money, relationship, work and others; four below* views; and the
 * header, mood image and next button. bind looks up all nineteen child views in alphabetical order
 * of field name and treats every one as required. A successful bind therefore yields no null
 * fields, even though most are declared nullable. Both inflate overloads end in bind.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.bookdoc.R;

public final class FragmentNewMoodSourceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @Nullable
  public final TextView barTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods. The four below* views cover
   * health, money, relationship and work; there is none for others.
   */
  @Nullable
  public final View belowHealth;

  @Nullable
  public final View belowMoney;

  @Nullable
  public final View belowRelationship;

  @Nullable
  public final View belowWork;

  @NonNull
  public final Button btnNext;

  /**
   * The *Check images and tv* labels come in five pairs, one per topic. bind requires all ten
   * despite the nullable annotation.
   */
  @Nullable
  public final ImageView healthCheck;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgMood;

  @Nullable
  public final ImageView moneyCheck;

  @Nullable
  public final ImageView othersCheck;

  @Nullable
  public final ImageView relationshipCheck;

  @NonNull
  public final TextView title;

  @Nullable
  public final TextView tvHealth;

  @Nullable
  public final TextView tvMoney;

  @Nullable
  public final TextView tvOthers;

  @Nullable
  public final TextView tvRelationship;

  @Nullable
  public final TextView tvWorkSchool;

  @Nullable
  public final ImageView workCheck;

  /**
   * Parameters follow field order, which is alphabetical. Many share a type, so swapping two of
   * them in the call from bind still compiles and silently binds the wrong views.
   */
  private FragmentNewMoodSourceBinding(@NonNull ScrollView rootView, @Nullable TextView barTitle,
      @Nullable View belowHealth, @Nullable View belowMoney, @Nullable View belowRelationship,
      @Nullable View belowWork, @NonNull Button btnNext, @Nullable ImageView healthCheck,
      @NonNull ImageView icBack, @NonNull ImageView imgMood, @Nullable ImageView moneyCheck,
      @Nullable ImageView othersCheck, @Nullable ImageView relationshipCheck,
      @NonNull TextView title, @Nullable TextView tvHealth, @Nullable TextView tvMoney,
      @Nullable TextView tvOthers, @Nullable TextView tvRelationship,
      @Nullable TextView tvWorkSchool, @Nullable ImageView workCheck) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.belowHealth = belowHealth;
    this.belowMoney = belowMoney;
    this.belowRelationship = belowRelationship;
    this.belowWork = belowWork;
    this.btnNext = btnNext;
    this.healthCheck = healthCheck;
    this.icBack = icBack;
    this.imgMood = imgMood;
    this.moneyCheck = moneyCheck;
    this.othersCheck = othersCheck;
    this.relationshipCheck = relationshipCheck;
    this.title = title;
    this.tvHealth = tvHealth;
    this.tvMoney = tvMoney;
    this.tvOthers = tvOthers;
    this.tvRelationship = tvRelationship;
    this.tvWorkSchool = tvWorkSchool;
    this.workCheck = workCheck;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMoodSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMoodSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand when asked, so the parent lends layout parameters. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_mood_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMoodSourceBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups, each storing its ID in id before its null test. The first miss breaks out
    // with that ID set, skipping all later lookups and the constructor.
    missingId: {
      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      // Required even though the field is nullable. Unlike bar_title in the description binding, a
      // missing below_health aborts the bind.
      id = R.id.below_health;
      View belowHealth = ViewBindings.findChildViewById(rootView, id);
      if (belowHealth == null) {
        break missingId;
      }

      id = R.id.below_money;
      View belowMoney = ViewBindings.findChildViewById(rootView, id);
      if (belowMoney == null) {
        break missingId;
      }

      id = R.id.below_relationship;
      View belowRelationship = ViewBindings.findChildViewById(rootView, id);
      if (belowRelationship == null) {
        break missingId;
      }

      id = R.id.below_work;
      View belowWork = ViewBindings.findChildViewById(rootView, id);
      if (belowWork == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.health_check;
      ImageView healthCheck = ViewBindings.findChildViewById(rootView, id);
      if (healthCheck == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_mood;
      ImageView imgMood = ViewBindings.findChildViewById(rootView, id);
      if (imgMood == null) {
        break missingId;
      }

      id = R.id.money_check;
      ImageView moneyCheck = ViewBindings.findChildViewById(rootView, id);
      if (moneyCheck == null) {
        break missingId;
      }

      id = R.id.others_check;
      ImageView othersCheck = ViewBindings.findChildViewById(rootView, id);
      if (othersCheck == null) {
        break missingId;
      }

      id = R.id.relationship_check;
      ImageView relationshipCheck = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCheck == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_work_school;
      TextView tvWorkSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSchool == null) {
        break missingId;
      }

      id = R.id.work_check;
      ImageView workCheck = ViewBindings.findChildViewById(rootView, id);
      if (workCheck == null) {
        break missingId;
      }

      // The cast assumes a ScrollView root. Anything else throws ClassCastException, after all
      // nineteen views were found.
      return new FragmentNewMoodSourceBinding((ScrollView) rootView, barTitle, belowHealth,
          belowMoney, belowRelationship, belowWork, btnNext, healthCheck, icBack, imgMood,
          moneyCheck, othersCheck, relationshipCheck, title, tvHealth, tvMoney, tvOthers,
          tvRelationship, tvWorkSchool, workCheck);
    }
    // Example: if money_check and tv_money are both missing, the break happens at money_check
    // because it is looked up first, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
