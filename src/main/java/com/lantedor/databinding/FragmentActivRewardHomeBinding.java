/*
 * Gives typed access to the views of the fragment_activ_reward_home layout, so callers reach each
 * child through a final field instead of repeated id lookups. Callers either use inflate, which
 * inflates the layout and passes the new root to bind, or call bind directly on a root that was
 * inflated elsewhere. bind looks up each required child by id in a fixed order, stops at the first
 * one that is absent, and throws a NullPointerException naming that id; if every lookup succeeds,
 * it passes all views to the private constructor. The root must be a NestedScrollView, because
 * bind casts it twice. All fields are final, so an instance keeps the same view references for its
 * whole life.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantedor.R;

/**
 * Holds references only and adds no behaviour to the views; the views live as long as the
 * hierarchy that owns them, so a holder that outlives the layout keeps stale views reachable.
 */
public final class FragmentActivRewardHomeBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same object here and into nsvContainer, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Barriers are ConstraintLayout helpers that take their position from the edges of the views
   * they reference; they are exposed like every other id even though layout code usually only
   * reads them.
   */
  @NonNull
  public final Barrier barrierEntertainmentDeals;

  @NonNull
  public final Barrier barrierEntertainmentDealsHeader;

  @NonNull
  public final Barrier barrierFeaturedDeals;

  @NonNull
  public final Barrier barrierFeaturedHeaderSection;

  @NonNull
  public final Barrier barrierFoodDeals;

  @NonNull
  public final Barrier barrierFoodDealsHeader;

  @NonNull
  public final Barrier barrierMapSection;

  @NonNull
  public final Barrier barrierPopularDeals;

  @NonNull
  public final Barrier barrierPopularDealsHeader;

  @NonNull
  public final Barrier barrierTierContent;

  /**
   * Typed as plain View, so only View methods such as visibility or background changes apply
   * without a cast.
   */
  @NonNull
  public final View bgMapSection;

  @NonNull
  public final View bgPopularDeals;

  @NonNull
  public final Button btnEntertainmentDealsViewAll;

  @NonNull
  public final Button btnFeaturedShowAll;

  @NonNull
  public final Button btnFoodDealsViewAll;

  @NonNull
  public final Button btnMyVouchers;

  @NonNull
  public final Button btnPopularDealsViewAll;

  @NonNull
  public final ConstraintLayout clTier;

  @NonNull
  public final EditText etSearch;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so hiding a
   * section goes through this field rather than through each child; the same holds for the three
   * popular-deal groups below.
   */
  @NonNull
  public final Group grpFeaturedDeals;

  @NonNull
  public final Group grpPopularDeals;

  @NonNull
  public final Group grpSecondaryPopularDeals;

  @NonNull
  public final Group grpTertiaryPopularDeals;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final ImageView ivDropdown;

  /**
   * Declared and looked up as a TextView despite its prefix, so text methods apply to it and
   * ImageView methods do not.
   */
  @NonNull
  public final TextView ivFlag;

  @NonNull
  public final ImageView ivMapSectionSvg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTierInfo;

  @NonNull
  public final ImageView ivTierMedal;

  /**
   * Same object as rootView; it exists so callers can scroll the container through a field named
   * like the other children.
   */
  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvEntertainmentDeals;

  @NonNull
  public final RecyclerView rvFeaturedDeals;

  @NonNull
  public final RecyclerView rvFoodDeals;

  @NonNull
  public final RecyclerView rvPopularDeals;

  @NonNull
  public final TextView tvEntertainmentDealsTitle;

  @NonNull
  public final TextView tvFeaturedDeals;

  @NonNull
  public final TextView tvFoodDealsTitle;

  @NonNull
  public final TextView tvMapSectionDesc;

  @NonNull
  public final TextView tvMapSectionTitle;

  @NonNull
  public final TextView tvPopularDealsTitle;

  @NonNull
  public final TextView tvTierMedalTitle;

  @NonNull
  public final TextView tvTierMedalValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ImageView, so image methods apply to it directly.
   */
  @NonNull
  public final ImageView vHeader;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View vSearchFlag;

  /**
   * This field and the three that follow are appended after the alphabetical run above; new views
   * can go anywhere, provided the field, parameter, assignment, lookup and constructor argument
   * all line up.
   */
  @NonNull
  public final ConstraintLayout clPopularContainer;

  @NonNull
  public final TextView tvFeaturedDealTitle;

  @NonNull
  public final TextView tvSecondaryFilterTitle;

  @NonNull
  public final TextView tvTertiaryFilterTitle;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed a
   * null check there. Arguments are positional and many share a type, such as the TextViews;
   * swapping two of them compiles cleanly yet wires the wrong view to a field, so the argument
   * list in bind must match this parameter order exactly.
   */
  private FragmentActivRewardHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierEntertainmentDeals, @NonNull Barrier barrierEntertainmentDealsHeader,
      @NonNull Barrier barrierFeaturedDeals, @NonNull Barrier barrierFeaturedHeaderSection,
      @NonNull Barrier barrierFoodDeals, @NonNull Barrier barrierFoodDealsHeader,
      @NonNull Barrier barrierMapSection, @NonNull Barrier barrierPopularDeals,
      @NonNull Barrier barrierPopularDealsHeader, @NonNull Barrier barrierTierContent,
      @NonNull View bgMapSection, @NonNull View bgPopularDeals,
      @NonNull Button btnEntertainmentDealsViewAll, @NonNull Button btnFeaturedShowAll,
      @NonNull Button btnFoodDealsViewAll, @NonNull Button btnMyVouchers,
      @NonNull Button btnPopularDealsViewAll, @NonNull ConstraintLayout clTier,
      @NonNull EditText etSearch, @NonNull Group grpFeaturedDeals, @NonNull Group grpPopularDeals,
      @NonNull Group grpSecondaryPopularDeals, @NonNull Group grpTertiaryPopularDeals,
      @NonNull ImageView ivClearText, @NonNull ImageView ivDropdown, @NonNull TextView ivFlag,
      @NonNull ImageView ivMapSectionSvg, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTierInfo, @NonNull ImageView ivTierMedal,
      @NonNull NestedScrollView nsvContainer, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvEntertainmentDeals, @NonNull RecyclerView rvFeaturedDeals,
      @NonNull RecyclerView rvFoodDeals, @NonNull RecyclerView rvPopularDeals,
      @NonNull TextView tvEntertainmentDealsTitle, @NonNull TextView tvFeaturedDeals,
      @NonNull TextView tvFoodDealsTitle, @NonNull TextView tvMapSectionDesc,
      @NonNull TextView tvMapSectionTitle, @NonNull TextView tvPopularDealsTitle,
      @NonNull TextView tvTierMedalTitle, @NonNull TextView tvTierMedalValue,
      @NonNull TextView tvTitle, @NonNull ImageView vHeader, @NonNull View vSearchFlag,
      @NonNull ConstraintLayout clPopularContainer,
      @NonNull TextView tvFeaturedDealTitle,
      @NonNull TextView tvSecondaryFilterTitle,
      @NonNull TextView tvTertiaryFilterTitle) {
    // rootView and nsvContainer receive the same object from bind, because the root is both the
    // binding root and the scroll container.
    this.rootView = rootView;
    this.barrierEntertainmentDeals = barrierEntertainmentDeals;
    this.barrierEntertainmentDealsHeader = barrierEntertainmentDealsHeader;
    this.barrierFeaturedDeals = barrierFeaturedDeals;
    this.barrierFeaturedHeaderSection = barrierFeaturedHeaderSection;
    this.barrierFoodDeals = barrierFoodDeals;
    this.barrierFoodDealsHeader = barrierFoodDealsHeader;
    this.barrierMapSection = barrierMapSection;
    this.barrierPopularDeals = barrierPopularDeals;
    this.barrierPopularDealsHeader = barrierPopularDealsHeader;
    this.barrierTierContent = barrierTierContent;
    this.bgMapSection = bgMapSection;
    this.bgPopularDeals = bgPopularDeals;
    this.btnEntertainmentDealsViewAll = btnEntertainmentDealsViewAll;
    this.btnFeaturedShowAll = btnFeaturedShowAll;
    this.btnFoodDealsViewAll = btnFoodDealsViewAll;
    this.btnMyVouchers = btnMyVouchers;
    this.btnPopularDealsViewAll = btnPopularDealsViewAll;
    this.clTier = clTier;
    this.etSearch = etSearch;
    this.grpFeaturedDeals = grpFeaturedDeals;
    this.grpPopularDeals = grpPopularDeals;
    this.grpSecondaryPopularDeals = grpSecondaryPopularDeals;
    this.grpTertiaryPopularDeals = grpTertiaryPopularDeals;
    this.ivClearText = ivClearText;
    this.ivDropdown = ivDropdown;
    this.ivFlag = ivFlag;
    this.ivMapSectionSvg = ivMapSectionSvg;
    this.ivSearch = ivSearch;
    this.ivTierInfo = ivTierInfo;
    this.ivTierMedal = ivTierMedal;
    this.nsvContainer = nsvContainer;
    this.rvCategories = rvCategories;
    this.rvEntertainmentDeals = rvEntertainmentDeals;
    this.rvFeaturedDeals = rvFeaturedDeals;
    this.rvFoodDeals = rvFoodDeals;
    this.rvPopularDeals = rvPopularDeals;
    this.tvEntertainmentDealsTitle = tvEntertainmentDealsTitle;
    this.tvFeaturedDeals = tvFeaturedDeals;
    this.tvFoodDealsTitle = tvFoodDealsTitle;
    this.tvMapSectionDesc = tvMapSectionDesc;
    this.tvMapSectionTitle = tvMapSectionTitle;
    this.tvPopularDealsTitle = tvPopularDealsTitle;
    this.tvTierMedalTitle = tvTierMedalTitle;
    this.tvTierMedalValue = tvTierMedalValue;
    this.tvTitle = tvTitle;
    this.vHeader = vHeader;
    this.vSearchFlag = vSearchFlag;
    this.clPopularContainer = clPopularContainer;
    this.tvFeaturedDealTitle = tvFeaturedDealTitle;
    this.tvSecondaryFilterTitle = tvSecondaryFilterTitle;
    this.tvTertiaryFilterTitle = tvTertiaryFilterTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to NestedScrollView, so callers can
   * scroll the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false; with no parent, the inflater cannot build layout params for
   * the root, so the root's own layout_ attributes are not applied until a caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentActivRewardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; with a null parent, the addView call below
   * throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentActivRewardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so root is the layout's
    // own root; inflating with attach set to true would return the parent instead, and bind would
    // then search the wrong tree and cast the parent.
    View root = inflater.inflate(R.layout.fragment_activ_reward_home, parent, false);
    // The parent still supplies layout params during inflation even when attachToParent is false,
    // so the root is sized as if it belonged to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same checks as a direct bind call, so a layout that lacks a required id
    // fails here rather than later at first use.
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView that contains a view for every id below; any other root
   * fails, either with the NullPointerException at the end or with a ClassCastException.
   */
  @NonNull
  public static FragmentActivRewardHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A labeled block: any null lookup breaks out past the return, and control falls through to
    // the error at the end; the return inside is reached only when every lookup is non-null.
    missingId: {
      id = R.id.barrier_entertainment_deals;
      // findChildViewById returns a generic type, so the cast to Barrier happens at this
      // assignment; a view with this id but of another type throws a ClassCastException here
      // instead of taking the missing-view path.
      Barrier barrierEntertainmentDeals = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout has no barrier_entertainment_deals, id still equals
      // R.id.barrier_entertainment_deals, and the exception message reports that resource name.
      if (barrierEntertainmentDeals == null) {
        break missingId;
      }

      id = R.id.barrier_entertainment_deals_header;
      Barrier barrierEntertainmentDealsHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierEntertainmentDealsHeader == null) {
        break missingId;
      }

      id = R.id.barrier_featured_deals;
      Barrier barrierFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
      if (barrierFeaturedDeals == null) {
        break missingId;
      }

      id = R.id.barrier_featured_header_section;
      Barrier barrierFeaturedHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierFeaturedHeaderSection == null) {
        break missingId;
      }

      id = R.id.barrier_food_deals;
      Barrier barrierFoodDeals = ViewBindings.findChildViewById(rootView, id);
      if (barrierFoodDeals == null) {
        break missingId;
      }

      id = R.id.barrier_food_deals_header;
      Barrier barrierFoodDealsHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierFoodDealsHeader == null) {
        break missingId;
      }

      id = R.id.barrier_map_section;
      Barrier barrierMapSection = ViewBindings.findChildViewById(rootView, id);
      if (barrierMapSection == null) {
        break missingId;
      }

      id = R.id.barrier_popular_deals;
      Barrier barrierPopularDeals = ViewBindings.findChildViewById(rootView, id);
      if (barrierPopularDeals == null) {
        break missingId;
      }

      id = R.id.barrier_popular_deals_header;
      Barrier barrierPopularDealsHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierPopularDealsHeader == null) {
        break missingId;
      }

      id = R.id.barrier_tier_content;
      Barrier barrierTierContent = ViewBindings.findChildViewById(rootView, id);
      if (barrierTierContent == null) {
        break missingId;
      }

      // The two bg_ views are typed as View, so any view class with these ids passes the type
      // check.
      id = R.id.bg_map_section;
      View bgMapSection = ViewBindings.findChildViewById(rootView, id);
      if (bgMapSection == null) {
        break missingId;
      }

      id = R.id.bg_popular_deals;
      View bgPopularDeals = ViewBindings.findChildViewById(rootView, id);
      if (bgPopularDeals == null) {
        break missingId;
      }

      id = R.id.btn_entertainment_deals_view_all;
      Button btnEntertainmentDealsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnEntertainmentDealsViewAll == null) {
        break missingId;
      }

      id = R.id.btn_featured_show_all;
      Button btnFeaturedShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFeaturedShowAll == null) {
        break missingId;
      }

      id = R.id.btn_food_deals_view_all;
      Button btnFoodDealsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFoodDealsViewAll == null) {
        break missingId;
      }

      id = R.id.btn_my_vouchers;
      Button btnMyVouchers = ViewBindings.findChildViewById(rootView, id);
      if (btnMyVouchers == null) {
        break missingId;
      }

      id = R.id.btn_popular_deals_view_all;
      Button btnPopularDealsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPopularDealsViewAll == null) {
        break missingId;
      }

      id = R.id.cl_tier;
      ConstraintLayout clTier = ViewBindings.findChildViewById(rootView, id);
      if (clTier == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase; each R.id constant must match the android:id spelled in
      // the layout, or the project does not compile.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.grp_featured_deals;
      Group grpFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
      if (grpFeaturedDeals == null) {
        break missingId;
      }

      id = R.id.grp_popular_deals;
      Group grpPopularDeals = ViewBindings.findChildViewById(rootView, id);
      if (grpPopularDeals == null) {
        break missingId;
      }

      id = R.id.grp_secondary_popular_deals;
      Group grpSecondaryPopularDeals = ViewBindings.findChildViewById(rootView, id);
      if (grpSecondaryPopularDeals == null) {
        break missingId;
      }

      id = R.id.grp_tertiary_popular_deals;
      Group grpTertiaryPopularDeals = ViewBindings.findChildViewById(rootView, id);
      if (grpTertiaryPopularDeals == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ivDropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      // Looked up as a TextView; if the layout placed an ImageView under this id, binding fails
      // with a ClassCastException rather than the missing-id exception.
      id = R.id.ivFlag;
      TextView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_map_section_svg;
      ImageView ivMapSectionSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivMapSectionSvg == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_tier_info;
      ImageView ivTierInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTierInfo == null) {
        break missingId;
      }

      id = R.id.iv_tier_medal;
      ImageView ivTierMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivTierMedal == null) {
        break missingId;
      }

      // Not looked up by id, because the container is the root itself; a root that is not a
      // NestedScrollView throws a ClassCastException here, and only after all the lookups above
      // have succeeded.
      NestedScrollView nsvContainer = (NestedScrollView) rootView;

      // The lookup order decides only which missing id is reported first; all ids are required, so
      // a layout that lacks several of them reports only the earliest in this sequence.
      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_entertainment_deals;
      RecyclerView rvEntertainmentDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvEntertainmentDeals == null) {
        break missingId;
      }

      id = R.id.rvFeaturedDeals;
      RecyclerView rvFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedDeals == null) {
        break missingId;
      }

      id = R.id.rv_food_deals;
      RecyclerView rvFoodDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodDeals == null) {
        break missingId;
      }

      id = R.id.rv_popular_deals;
      RecyclerView rvPopularDeals = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularDeals == null) {
        break missingId;
      }

      id = R.id.tv_entertainment_deals_title;
      TextView tvEntertainmentDealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertainmentDealsTitle == null) {
        break missingId;
      }

      id = R.id.tvFeaturedDeals;
      TextView tvFeaturedDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedDeals == null) {
        break missingId;
      }

      id = R.id.tv_food_deals_title;
      TextView tvFoodDealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDealsTitle == null) {
        break missingId;
      }

      id = R.id.tv_map_section_desc;
      TextView tvMapSectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSectionDesc == null) {
        break missingId;
      }

      id = R.id.tv_map_section_title;
      TextView tvMapSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_popular_deals_title;
      TextView tvPopularDealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularDealsTitle == null) {
        break missingId;
      }

      id = R.id.tv_tier_medal_title;
      TextView tvTierMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTierMedalTitle == null) {
        break missingId;
      }

      id = R.id.tv_tier_medal_value;
      TextView tvTierMedalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTierMedalValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHeader;
      ImageView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vSearchFlag;
      View vSearchFlag = ViewBindings.findChildViewById(rootView, id);
      if (vSearchFlag == null) {
        break missingId;
      }

      // The last four lookups follow the same rule as the rest: each one is required, and any
      // absent id ends binding through the labeled break.
      id = R.id.clPopularContainer;
      ConstraintLayout clPopularContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPopularContainer == null) {
        break missingId;
      }

      id = R.id.tvFeaturedDealTitle;
      TextView tvFeaturedDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedDealTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondaryFilterTitle;
      TextView tvSecondaryFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvTertiaryFilterTitle;
      TextView tvTertiaryFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTertiaryFilterTitle == null) {
        break missingId;
      }

      // Casts the root again for the constructor; this cast cannot fail once the cast for
      // nsvContainer has succeeded, since both refer to the same object.
      return new FragmentActivRewardHomeBinding((NestedScrollView) rootView,
          barrierEntertainmentDeals, barrierEntertainmentDealsHeader, barrierFeaturedDeals,
          barrierFeaturedHeaderSection, barrierFoodDeals, barrierFoodDealsHeader,
          barrierMapSection, barrierPopularDeals, barrierPopularDealsHeader, barrierTierContent,
          bgMapSection, bgPopularDeals, btnEntertainmentDealsViewAll, btnFeaturedShowAll,
          btnFoodDealsViewAll, btnMyVouchers, btnPopularDealsViewAll, clTier, etSearch,
          grpFeaturedDeals, grpPopularDeals, grpSecondaryPopularDeals, grpTertiaryPopularDeals,
          ivClearText, ivDropdown, ivFlag, ivMapSectionSvg, ivSearch, ivTierInfo, ivTierMedal,
          nsvContainer, rvCategories, rvEntertainmentDeals, rvFeaturedDeals, rvFoodDeals,
          rvPopularDeals, tvEntertainmentDealsTitle, tvFeaturedDeals, tvFoodDealsTitle,
          tvMapSectionDesc, tvMapSectionTitle, tvPopularDealsTitle, tvTierMedalTitle,
          tvTierMedalValue, tvTitle, vHeader, vSearchFlag, clPopularContainer, tvFeaturedDealTitle, tvSecondaryFilterTitle, tvTertiaryFilterTitle);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry_name, so the
    // message identifies the view by its layout name instead of by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a binding with an unset field,
    // and the @NonNull fields hold for every instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
