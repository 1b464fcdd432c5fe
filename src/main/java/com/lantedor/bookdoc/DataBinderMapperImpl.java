/*
 * Maps Android layout resource ids, view tag strings and numeric binding-variable ids to
 * data-binding classes and names for 21 layouts. getDataBinder first converts a resource id
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 21. It then checks the root
 * view's tag string before constructing the matching binding class. getLayoutId runs the reverse
 * way, from a tag string to a resource id, and convertBrIdToString turns a variable id into its
 * name. The only shared state is static lookup tables that are filled once at class initialisation
 * and only read afterwards.
 */
package com.lantedor.bookdoc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantedor.bookdoc.databinding.ActivityProfileBindingImpl;
import com.lantedor.bookdoc.databinding.ActivitySettingsBindingImpl;
import com.lantedor.bookdoc.databinding.FragmentActivRewardByMallBindingImpl;
import com.lantedor.bookdoc.databinding.FragmentActivRewardMyLocationBindingImpl;
import com.lantedor.bookdoc.databinding.FragmentActivRewardMyVoucherBindingImpl;
import com.lantedor.bookdoc.databinding.FragmentActivRewardRewardsBindingImpl;
import com.lantedor.bookdoc.databinding.FragmentBmiDetailsBindingImpl;
import com.lantedor.bookdoc.databinding.FragmentChatListBindingImpl;
import com.lantedor.bookdoc.databinding.FragmentChatSymptomsSelectionBindingImpl;
import com.lantedor.bookdoc.databinding.FragmentDoctorProfileBindingImpl;
import com.lantedor.bookdoc.databinding.FragmentFoodLogBindingImpl;
import com.lantedor.bookdoc.databinding.FragmentNewLandingBindingImpl;
import com.lantedor.bookdoc.databinding.ItemArticleBindingImpl;
import com.lantedor.bookdoc.databinding.ItemChatSessionBindingImpl;
import com.lantedor.bookdoc.databinding.ItemDoctorReviewBindingImpl;
import com.lantedor.bookdoc.databinding.ItemLandingMenuBindingImpl;
import com.lantedor.bookdoc.databinding.ItemProfileBindingImpl;
import com.lantedor.bookdoc.databinding.RowChatDoctorSeachResultsBindingImpl;
import com.lantedor.bookdoc.databinding.RowSymptomPartBindingImpl;
import com.lantedor.bookdoc.databinding.ViewActivRewardFilterTimeBindingImpl;
import com.lantedor.bookdoc.databinding.ViewItemSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding mapper that serves this package's layouts and hands two other
 * library mappers back through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYPROFILE = 1;

  private static final int LAYOUT_ACTIVITYSETTINGS = 2;

  private static final int LAYOUT_FRAGMENTACTIVREWARDBYMALL = 3;

  private static final int LAYOUT_FRAGMENTACTIVREWARDMYLOCATION = 4;

  private static final int LAYOUT_FRAGMENTACTIVREWARDMYVOUCHER = 5;

  private static final int LAYOUT_FRAGMENTACTIVREWARDREWARDS = 6;

  private static final int LAYOUT_FRAGMENTBMIDETAILS = 7;

  private static final int LAYOUT_FRAGMENTCHATLIST = 8;

  private static final int LAYOUT_FRAGMENTCHATSYMPTOMSSELECTION = 9;

  private static final int LAYOUT_FRAGMENTDOCTORPROFILE = 10;

  private static final int LAYOUT_FRAGMENTFOODLOG = 11;

  private static final int LAYOUT_FRAGMENTNEWLANDING = 12;

  private static final int LAYOUT_ITEMARTICLE = 13;

  private static final int LAYOUT_ITEMCHATSESSION = 14;

  private static final int LAYOUT_ITEMDOCTORREVIEW = 15;

  private static final int LAYOUT_ITEMLANDINGMENU = 16;

  private static final int LAYOUT_ITEMPROFILE = 17;

  private static final int LAYOUT_ROWCHATDOCTORSEACHRESULTS = 18;

  private static final int LAYOUT_ROWSYMPTOMPART = 19;

  private static final int LAYOUT_VIEWACTIVREWARDFILTERTIME = 20;

  private static final int LAYOUT_VIEWITEMSETTING = 21;

  /**
   * Sized to the 21 entries put below, so filling it never grows the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are resource ids from R.layout and values are the local numbers above; each switch case
    // in getDataBinder relies on one of these pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activ_reward_by_mall, LAYOUT_FRAGMENTACTIVREWARDBYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activ_reward_my_location, LAYOUT_FRAGMENTACTIVREWARDMYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activ_reward_my_voucher, LAYOUT_FRAGMENTACTIVREWARDMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activ_reward_rewards, LAYOUT_FRAGMENTACTIVREWARDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmi_details, LAYOUT_FRAGMENTBMIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_symptoms_selection, LAYOUT_FRAGMENTCHATSYMPTOMSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_profile, LAYOUT_FRAGMENTDOCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_log, LAYOUT_FRAGMENTFOODLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_landing, LAYOUT_FRAGMENTNEWLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_session, LAYOUT_ITEMCHATSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_review, LAYOUT_ITEMDOCTORREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landing_menu, LAYOUT_ITEMLANDINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_doctor_seach_results, LAYOUT_ROWCHATDOCTORSEACHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_symptom_part, LAYOUT_ROWSYMPTOMPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activ_reward_filter_time, LAYOUT_VIEWACTIVREWARDFILTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_setting, LAYOUT_VIEWITEMSETTING);
  }

  /**
   * For a known layout this either returns a new binding or throws; for any other id it returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_article yields 13, which selects the case that builds
    // ItemArticleBindingImpl; an unknown id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips the tag check and the switch for ids outside this mapper, so those fall through to
    // return null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unrelated layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be checked against its expected tag string, so the
        // call fails rather than building a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a binding or throws, so no known layout reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROFILE: {
          // The literal is on the left because tag is an Object; a non-String tag makes equals
          // false and leads to the exception below rather than a ClassCastException.
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          // Reached when the root view belongs to a known layout but its tag differs from that
          // layout's "_0" tag string, for example a tag from another layout.
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVREWARDBYMALL: {
          if ("layout/fragment_activ_reward_by_mall_0".equals(tag)) {
            return new FragmentActivRewardByMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activ_reward_by_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVREWARDMYLOCATION: {
          if ("layout/fragment_activ_reward_my_location_0".equals(tag)) {
            return new FragmentActivRewardMyLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activ_reward_my_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVREWARDMYVOUCHER: {
          if ("layout/fragment_activ_reward_my_voucher_0".equals(tag)) {
            return new FragmentActivRewardMyVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activ_reward_my_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVREWARDREWARDS: {
          if ("layout/fragment_activ_reward_rewards_0".equals(tag)) {
            return new FragmentActivRewardRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activ_reward_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBMIDETAILS: {
          if ("layout/fragment_bmi_details_0".equals(tag)) {
            return new FragmentBmiDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bmi_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new FragmentChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATSYMPTOMSSELECTION: {
          if ("layout/fragment_chat_symptoms_selection_0".equals(tag)) {
            return new FragmentChatSymptomsSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_symptoms_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCTORPROFILE: {
          if ("layout/fragment_doctor_profile_0".equals(tag)) {
            return new FragmentDoctorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doctor_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODLOG: {
          if ("layout/fragment_food_log_0".equals(tag)) {
            return new FragmentFoodLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWLANDING: {
          if ("layout/fragment_new_landing_0".equals(tag)) {
            return new FragmentNewLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATSESSION: {
          if ("layout/item_chat_session_0".equals(tag)) {
            return new ItemChatSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORREVIEW: {
          if ("layout/item_doctor_review_0".equals(tag)) {
            return new ItemDoctorReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANDINGMENU: {
          if ("layout/item_landing_menu_0".equals(tag)) {
            return new ItemLandingMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_landing_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILE: {
          if ("layout/item_profile_0".equals(tag)) {
            return new ItemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATDOCTORSEACHRESULTS: {
          if ("layout/row_chat_doctor_seach_results_0".equals(tag)) {
            return new RowChatDoctorSeachResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_doctor_seach_results is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSYMPTOMPART: {
          if ("layout/row_symptom_part_0".equals(tag)) {
            return new RowSymptomPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_symptom_part is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIVREWARDFILTERTIME: {
          if ("layout/view_activ_reward_filter_time_0".equals(tag)) {
            return new ViewActivRewardFilterTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activ_reward_filter_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSETTING: {
          if ("layout/view_item_setting_0".equals(tag)) {
            return new ViewItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id translation as the single-view method, with 0 meaning "not handled
    // here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here and returns null, including
    // known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/item_article_0" gives
   * R.layout.item_article, and 0 means no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before it is used as a HashMap key.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first access to InnerLayoutIdLookup, so that table is built on the
    // first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric id, for example 17 gives "title".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 19, so callers receive null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is created on each call, so callers may modify the result without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper from the androidx base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Adds the mapper from com.eudycontreras.boneslibrary.
    result.add(new com.eudycontreras.boneslibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by variable id; ids 0 to 19 are contiguous, and the capacity of 20 equals the number
     * of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to the name "_all"; the ids from 1 to 19 follow in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "bmiMetaData");
      sKeys.put(3, "btnTitle");
      sKeys.put(4, "doctor");
      sKeys.put(5, "emptyTvDesc");
      sKeys.put(6, "emptyTvTitle");
      sKeys.put(7, "gender");
      sKeys.put(8, "icon");
      sKeys.put(9, "isEditMode");
      sKeys.put(10, "part");
      sKeys.put(11, "profile");
      sKeys.put(12, "review");
      sKeys.put(13, "showEmptyView");
      sKeys.put(14, "showLoading");
      sKeys.put(15, "showSeparator");
      sKeys.put(16, "subtitle");
      sKeys.put(17, "title");
      sKeys.put(18, "titleColor");
      sKeys.put(19, "viewmodel");
    }
  }

  /**
   * Holder class for the tag-to-layout table; like InnerBrLookup, it is initialised on first
   * access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 21 rounds up to 32 buckets with a resize threshold of 24 at
     * the default load factor, so 21 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string that getDataBinder
      // compares against the root view's tag for that layout.
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/fragment_activ_reward_by_mall_0", R.layout.fragment_activ_reward_by_mall);
      sKeys.put("layout/fragment_activ_reward_my_location_0", R.layout.fragment_activ_reward_my_location);
      sKeys.put("layout/fragment_activ_reward_my_voucher_0", R.layout.fragment_activ_reward_my_voucher);
      sKeys.put("layout/fragment_activ_reward_rewards_0", R.layout.fragment_activ_reward_rewards);
      sKeys.put("layout/fragment_bmi_details_0", R.layout.fragment_bmi_details);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_chat_symptoms_selection_0", R.layout.fragment_chat_symptoms_selection);
      sKeys.put("layout/fragment_doctor_profile_0", R.layout.fragment_doctor_profile);
      sKeys.put("layout/fragment_food_log_0", R.layout.fragment_food_log);
      sKeys.put("layout/fragment_new_landing_0", R.layout.fragment_new_landing);
      sKeys.put("layout/item_article_0", R.layout.item_article);
      sKeys.put("layout/item_chat_session_0", R.layout.item_chat_session);
      sKeys.put("layout/item_doctor_review_0", R.layout.item_doctor_review);
      sKeys.put("layout/item_landing_menu_0", R.layout.item_landing_menu);
      sKeys.put("layout/item_profile_0", R.layout.item_profile);
      sKeys.put("layout/row_chat_doctor_seach_results_0", R.layout.row_chat_doctor_seach_results);
      sKeys.put("layout/row_symptom_part_0", R.layout.row_symptom_part);
      sKeys.put("layout/view_activ_reward_filter_time_0", R.layout.view_activ_reward_filter_time);
      sKeys.put("layout/view_item_setting_0", R.layout.view_item_setting);
    }
  }
}
