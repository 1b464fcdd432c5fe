/*
 * Turns Android layout resource ids and root-view tag strings into binding objects for sixteen
 * layouts, and turns binding property ids into their names. A resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 16. getDataBinder switches on that number,
 * checks the view's tag against the one expected string and builds the matching binding.
 * getLayoutId runs the other way, from tag string to resource id, through InnerLayoutIdLookup. All
 * tables are filled in static initializers and only read afterwards, and collectDependencies hands
 * back two further mappers alongside this one.
 */
package com.lantedor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantedor.databinding.ActivityProfileBindingImpl;
import com.lantedor.databinding.FragmentActivRewardByMallBindingImpl;
import com.lantedor.databinding.FragmentActivRewardMyVoucherBindingImpl;
import com.lantedor.databinding.FragmentActivRewardRewardsBindingImpl;
import com.lantedor.databinding.FragmentChatListBindingImpl;
import com.lantedor.databinding.FragmentChatSymptomsSelectionBindingImpl;
import com.lantedor.databinding.FragmentDoctorProfileBindingImpl;
import com.lantedor.databinding.FragmentNewLandingBindingImpl;
import com.lantedor.databinding.ItemChatSessionBindingImpl;
import com.lantedor.databinding.ItemDoctorReviewBindingImpl;
import com.lantedor.databinding.ItemLandingMenuBindingImpl;
import com.lantedor.databinding.ItemProfileBindingImpl;
import com.lantedor.databinding.RowChatDoctorSeachResultsBindingImpl;
import com.lantedor.databinding.RowSymptomPartBindingImpl;
import com.lantedor.databinding.ViewActivRewardFilterTimeBindingImpl;
import com.lantedor.databinding.ViewItemSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "layout not handled here". Each constant must stay distinct and have exactly one matching case
   * in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYPROFILE = 1;

  private static final int LAYOUT_FRAGMENTACTIVREWARDBYMALL = 2;

  private static final int LAYOUT_FRAGMENTACTIVREWARDMYVOUCHER = 3;

  private static final int LAYOUT_FRAGMENTACTIVREWARDREWARDS = 4;

  private static final int LAYOUT_FRAGMENTCHATLIST = 5;

  private static final int LAYOUT_FRAGMENTCHATSYMPTOMSSELECTION = 6;

  private static final int LAYOUT_FRAGMENTDOCTORPROFILE = 7;

  private static final int LAYOUT_FRAGMENTNEWLANDING = 8;

  private static final int LAYOUT_ITEMCHATSESSION = 9;

  private static final int LAYOUT_ITEMDOCTORREVIEW = 10;

  private static final int LAYOUT_ITEMLANDINGMENU = 11;

  private static final int LAYOUT_ITEMPROFILE = 12;

  private static final int LAYOUT_ROWCHATDOCTORSEACHRESULTS = 13;

  private static final int LAYOUT_ROWSYMPTOMPART = 14;

  private static final int LAYOUT_VIEWACTIVREWARDFILTERTIME = 15;

  private static final int LAYOUT_VIEWITEMSETTING = 16;

  /**
   * Keyed by R.layout resource id, valued by the local constants above. The capacity of 16 equals
   * the number of puts below. A new layout needs a put here, a case in getDataBinder and an entry
   * in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put pairs one resource id with its own local constant. Reusing a constant would send
    // two layouts to the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activ_reward_by_mall, LAYOUT_FRAGMENTACTIVREWARDBYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activ_reward_my_voucher, LAYOUT_FRAGMENTACTIVREWARDMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activ_reward_rewards, LAYOUT_FRAGMENTACTIVREWARDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_symptoms_selection, LAYOUT_FRAGMENTCHATSYMPTOMSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doctor_profile, LAYOUT_FRAGMENTDOCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_landing, LAYOUT_FRAGMENTNEWLANDING);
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
   * Returns null when layoutId is not in the table. For a known layout it throws unless the view's
   * tag equals that layout's single "_0" tag. Example: R.layout.item_profile looks up to 12, so
   * the LAYOUT_ITEMPROFILE case runs. A tag of "layout/item_profile_0" yields an
   * ItemProfileBindingImpl, while any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards the whole tag check, so views of unknown layouts are never inspected and fall through
    // to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Checked before the switch, so every known layout fails here first when the tag is
        // missing, ahead of the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROFILE: {
          // Calling equals on the literal lets a non-String tag compare as false and reach the
          // throw, rather than failing with a cast error. Only the "_0" suffix is accepted, so
          // each layout has exactly one valid tag.
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVREWARDBYMALL: {
          if ("layout/fragment_activ_reward_by_mall_0".equals(tag)) {
            return new FragmentActivRewardByMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activ_reward_by_mall is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTNEWLANDING: {
          if ("layout/fragment_new_landing_0".equals(tag)) {
            return new FragmentNewLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_landing is invalid. Received: " + tag);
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
    // Reached only when the lookup gave 0, because the switch covers all sixteen local numbers and
    // every case either returns or throws.
    return null;
  }

  /**
   * Multi-root overload that returns null for a null or empty array. For a known layout it reads
   * only views[0] and throws if that view has no tag. Otherwise it returns null for every input,
   * since none of the sixteen layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 without touching the map. Any tag string not listed in
   * InnerLayoutIdLookup also returns 0, the same value used for "unknown" elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, because auto-unboxing a missing map value would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup and returns the stored name. SparseArray.get gives null for
   * ids outside 0 to 17, and that null is passed straight back. Example: 9 returns "profile".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, with capacity 2 for exactly the two mappers added. Each call
   * also creates new mapper instances rather than reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eudycontreras.boneslibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static class, its table is filled on the first read of sKeys, not when the outer
   * class loads. The keys run contiguously from 0 to 17, which matches the capacity of 18.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 maps to "_all", which is kept separate from the individual property names that
      // follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "btnTitle");
      sKeys.put(2, "doctor");
      sKeys.put(3, "emptyTvDesc");
      sKeys.put(4, "emptyTvTitle");
      sKeys.put(5, "gender");
      sKeys.put(6, "icon");
      sKeys.put(7, "isEditMode");
      sKeys.put(8, "part");
      sKeys.put(9, "profile");
      sKeys.put(10, "review");
      sKeys.put(11, "showEmptyView");
      sKeys.put(12, "showLoading");
      sKeys.put(13, "showSeparator");
      sKeys.put(14, "subtitle");
      sKeys.put(15, "title");
      sKeys.put(16, "titleColor");
      sKeys.put(17, "viewmodel");
    }
  }

  /**
   * Holds the reverse of the tag check in getDataBinder. Each key must match that method's
   * expected tag string character for character, and each value is the same resource id used in
   * INTERNAL_LAYOUT_ID_LOOKUP. Example: "layout/row_symptom_part_0" maps to
   * R.layout.row_symptom_part, which the outer table maps on to 14.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_profile_0", com.lantedor.R.layout.activity_profile);
      sKeys.put("layout/fragment_activ_reward_by_mall_0", com.lantedor.R.layout.fragment_activ_reward_by_mall);
      sKeys.put("layout/fragment_activ_reward_my_voucher_0", com.lantedor.R.layout.fragment_activ_reward_my_voucher);
      sKeys.put("layout/fragment_activ_reward_rewards_0", com.lantedor.R.layout.fragment_activ_reward_rewards);
      sKeys.put("layout/fragment_chat_list_0", com.lantedor.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_chat_symptoms_selection_0", com.lantedor.R.layout.fragment_chat_symptoms_selection);
      sKeys.put("layout/fragment_doctor_profile_0", com.lantedor.R.layout.fragment_doctor_profile);
      sKeys.put("layout/fragment_new_landing_0", com.lantedor.R.layout.fragment_new_landing);
      sKeys.put("layout/item_chat_session_0", com.lantedor.R.layout.item_chat_session);
      sKeys.put("layout/item_doctor_review_0", com.lantedor.R.layout.item_doctor_review);
      sKeys.put("layout/item_landing_menu_0", com.lantedor.R.layout.item_landing_menu);
      sKeys.put("layout/item_profile_0", com.lantedor.R.layout.item_profile);
      sKeys.put("layout/row_chat_doctor_seach_results_0", com.lantedor.R.layout.row_chat_doctor_seach_results);
      sKeys.put("layout/row_symptom_part_0", com.lantedor.R.layout.row_symptom_part);
      sKeys.put("layout/view_activ_reward_filter_time_0", com.lantedor.R.layout.view_activ_reward_filter_time);
      sKeys.put("layout/view_item_setting_0", com.lantedor.R.layout.view_item_setting);
    }
  }
}
