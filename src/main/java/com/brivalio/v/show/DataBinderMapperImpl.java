/*
 * Maps this module's layouts to their binding classes. A layout resource id is first turned into a
 * local number from 1 to 38 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * number and builds the matching binding only if the root view's tag equals the expected
 * "layout/<name>_0" string, throwing when the tag is absent or different. getLayoutId runs the
 * other way, from a tag string to a layout id, and convertBrIdToString turns a BR id into its
 * property name. The two nested holders fill their tables on first use, and collectDependencies
 * returns five further mappers from other packages.
 */
package com.brivalio.v.show;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.databinding.ActivityLoginBindingImpl;
import com.brivalio.v.show.databinding.DialogMakePaymentBindingImpl;
import com.brivalio.v.show.databinding.DialogNewNewerSignInBindingImpl;
import com.brivalio.v.show.databinding.DialogPartWithdrawBindingImpl;
import com.brivalio.v.show.databinding.DialogRedCouponResultBindingImpl;
import com.brivalio.v.show.databinding.DialogTargetWithdrawBindingImpl;
import com.brivalio.v.show.databinding.DialogUserSignInBalanceBindingImpl;
import com.brivalio.v.show.databinding.DialogWithdrawSuccessBindingImpl;
import com.brivalio.v.show.databinding.FragmentAboutUsBindingImpl;
import com.brivalio.v.show.databinding.FragmentClockInBindingImpl;
import com.brivalio.v.show.databinding.FragmentDrawVideoBindingImpl;
import com.brivalio.v.show.databinding.FragmentGoldCoinBindingImpl;
import com.brivalio.v.show.databinding.FragmentNewsTypeListBindingImpl;
import com.brivalio.v.show.databinding.FragmentOneworldBindingImpl;
import com.brivalio.v.show.databinding.FragmentPermissionSettingBindingImpl;
import com.brivalio.v.show.databinding.FragmentRedPaperBindingImpl;
import com.brivalio.v.show.databinding.FragmentSettingBindingImpl;
import com.brivalio.v.show.databinding.FragmentSmsVerificationBindingImpl;
import com.brivalio.v.show.databinding.FragmentToolDrawVideoBindingImpl;
import com.brivalio.v.show.databinding.FragmentToolFeedVideoBindingImpl;
import com.brivalio.v.show.databinding.FragmentToolMainBindingImpl;
import com.brivalio.v.show.databinding.FragmentToolReadBindingImpl;
import com.brivalio.v.show.databinding.FragmentToolSettingBindingImpl;
import com.brivalio.v.show.databinding.FragmentToolUserBindingImpl;
import com.brivalio.v.show.databinding.FragmentUsercenterBindingImpl;
import com.brivalio.v.show.databinding.FragmentUsersettingBindingImpl;
import com.brivalio.v.show.databinding.FragmentWithdrawDepositBindingImpl;
import com.brivalio.v.show.databinding.FragmentWithdrawalRecordBindingImpl;
import com.brivalio.v.show.databinding.FragmentZxBindingImpl;
import com.brivalio.v.show.databinding.ItemNewerSignInBindingImpl;
import com.brivalio.v.show.databinding.ItemToolIdiomStoryBindingImpl;
import com.brivalio.v.show.databinding.LayoutDefaultPageBindingImpl;
import com.brivalio.v.show.databinding.LayoutEmptyPageBindingImpl;
import com.brivalio.v.show.databinding.LayoutFailPageBindingImpl;
import com.brivalio.v.show.databinding.LayoutLoadingPageBindingImpl;
import com.brivalio.v.show.databinding.ToolFragmentClockListBindingImpl;
import com.brivalio.v.show.databinding.ToolFragmentClockMoreBindingImpl;
import com.brivalio.v.show.databinding.ToolFragmentRememberXiaomiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats a result of 0 as a layout this class does not know, so a layout
   * given the number 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  /**
   * Each local number must be unique and must appear both in the static block below and as a case
   * label in getDataBinder. If two layouts shared a number, both would land in one case, and the
   * view of one of them would fail that case's tag check.
   */
  private static final int LAYOUT_DIALOGMAKEPAYMENT = 2;

  private static final int LAYOUT_DIALOGNEWNEWERSIGNIN = 3;

  private static final int LAYOUT_DIALOGPARTWITHDRAW = 4;

  private static final int LAYOUT_DIALOGREDCOUPONRESULT = 5;

  private static final int LAYOUT_DIALOGTARGETWITHDRAW = 6;

  private static final int LAYOUT_DIALOGUSERSIGNINBALANCE = 7;

  private static final int LAYOUT_DIALOGWITHDRAWSUCCESS = 8;

  private static final int LAYOUT_FRAGMENTABOUTUS = 9;

  private static final int LAYOUT_FRAGMENTCLOCKIN = 10;

  private static final int LAYOUT_FRAGMENTDRAWVIDEO = 11;

  private static final int LAYOUT_FRAGMENTGOLDCOIN = 12;

  private static final int LAYOUT_FRAGMENTNEWSTYPELIST = 13;

  private static final int LAYOUT_FRAGMENTONEWORLD = 14;

  private static final int LAYOUT_FRAGMENTPERMISSIONSETTING = 15;

  private static final int LAYOUT_FRAGMENTREDPAPER = 16;

  private static final int LAYOUT_FRAGMENTSETTING = 17;

  private static final int LAYOUT_FRAGMENTSMSVERIFICATION = 18;

  private static final int LAYOUT_FRAGMENTTOOLDRAWVIDEO = 19;

  private static final int LAYOUT_FRAGMENTTOOLFEEDVIDEO = 20;

  private static final int LAYOUT_FRAGMENTTOOLMAIN = 21;

  private static final int LAYOUT_FRAGMENTTOOLREAD = 22;

  private static final int LAYOUT_FRAGMENTTOOLSETTING = 23;

  private static final int LAYOUT_FRAGMENTTOOLUSER = 24;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 25;

  private static final int LAYOUT_FRAGMENTUSERSETTING = 26;

  private static final int LAYOUT_FRAGMENTWITHDRAWDEPOSIT = 27;

  private static final int LAYOUT_FRAGMENTWITHDRAWALRECORD = 28;

  private static final int LAYOUT_FRAGMENTZX = 29;

  private static final int LAYOUT_ITEMNEWERSIGNIN = 30;

  private static final int LAYOUT_ITEMTOOLIDIOMSTORY = 31;

  private static final int LAYOUT_LAYOUTDEFAULTPAGE = 32;

  private static final int LAYOUT_LAYOUTEMPTYPAGE = 33;

  private static final int LAYOUT_LAYOUTFAILPAGE = 34;

  private static final int LAYOUT_LAYOUTLOADINGPAGE = 35;

  private static final int LAYOUT_TOOLFRAGMENTCLOCKLIST = 36;

  private static final int LAYOUT_TOOLFRAGMENTCLOCKMORE = 37;

  /**
   * The highest local number, 38, equals the number of layouts, which is why both lookup tables
   * are sized 38. A new layout would take 39 and need an entry in both tables plus its own case.
   */
  private static final int LAYOUT_TOOLFRAGMENTREMEMBERXIAOMI = 38;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values. SparseIntArray keeps
   * its keys in a sorted array and finds them by binary search without boxing, and its capacity of
   * 38 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each put pairs a resource id with its local number, and that pairing must agree with the
    // case that builds the same layout's binding. If a layout were paired with another layout's
    // number, its view would reach that other case, where the tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_make_payment, LAYOUT_DIALOGMAKEPAYMENT);
    // Local numbers follow the alphabetical order of the layout names. This order has no effect on
    // lookup, since SparseIntArray sorts by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_newer_sign_in, LAYOUT_DIALOGNEWNEWERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_part_withdraw, LAYOUT_DIALOGPARTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_coupon_result, LAYOUT_DIALOGREDCOUPONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_target_withdraw, LAYOUT_DIALOGTARGETWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_sign_in_balance, LAYOUT_DIALOGUSERSIGNINBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_success, LAYOUT_DIALOGWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock_in, LAYOUT_FRAGMENTCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_video, LAYOUT_FRAGMENTDRAWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_coin, LAYOUT_FRAGMENTGOLDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_type_list, LAYOUT_FRAGMENTNEWSTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oneworld, LAYOUT_FRAGMENTONEWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_setting, LAYOUT_FRAGMENTPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_paper, LAYOUT_FRAGMENTREDPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_verification, LAYOUT_FRAGMENTSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_draw_video, LAYOUT_FRAGMENTTOOLDRAWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_feed_video, LAYOUT_FRAGMENTTOOLFEEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_main, LAYOUT_FRAGMENTTOOLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_read, LAYOUT_FRAGMENTTOOLREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_setting, LAYOUT_FRAGMENTTOOLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_user, LAYOUT_FRAGMENTTOOLUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usercenter, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usersetting, LAYOUT_FRAGMENTUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_deposit, LAYOUT_FRAGMENTWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_record, LAYOUT_FRAGMENTWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zx, LAYOUT_FRAGMENTZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newer_sign_in, LAYOUT_ITEMNEWERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_idiom_story, LAYOUT_ITEMTOOLIDIOMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_page, LAYOUT_LAYOUTDEFAULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_page, LAYOUT_LAYOUTEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fail_page, LAYOUT_LAYOUTFAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_page, LAYOUT_LAYOUTLOADINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_clock_list, LAYOUT_TOOLFRAGMENTCLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_clock_more, LAYOUT_TOOLFRAGMENTCLOCKMORE);
    // If two R.layout ids were equal, the later put would overwrite the earlier one and leave one
    // layout with no route to its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_remember_xiaomi, LAYOUT_TOOLFRAGMENTREMEMBERXIAOMI);
  }

  /**
   * Builds the binding for one inflated root view. For example, layoutId R.layout.fragment_zx maps
   * to 29, so the view's tag must be exactly "layout/fragment_zx_0", and a FragmentZxBindingImpl
   * is returned. For a layout id absent from the table, the lookup yields 0 and the method returns
   * null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known here reach the tag check, so an untagged view whose layout is not listed
    // does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. It fails with a
      // RuntimeException instead of getting the null returned for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 38 local numbers, so any positive number lands on a
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // equals is called on the literal, so a tag that is not a String simply fails the check.
          // It then leads to the IllegalArgumentException below and not to a ClassCastException.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message includes the received tag. Reaching this line means the layout id and the
          // view's tag name different layouts.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAKEPAYMENT: {
          if ("layout/dialog_make_payment_0".equals(tag)) {
            return new DialogMakePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWNEWERSIGNIN: {
          if ("layout/dialog_new_newer_sign_in_0".equals(tag)) {
            return new DialogNewNewerSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_newer_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARTWITHDRAW: {
          if ("layout/dialog_part_withdraw_0".equals(tag)) {
            return new DialogPartWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_part_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDCOUPONRESULT: {
          if ("layout/dialog_red_coupon_result_0".equals(tag)) {
            return new DialogRedCouponResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_coupon_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTARGETWITHDRAW: {
          if ("layout/dialog_target_withdraw_0".equals(tag)) {
            return new DialogTargetWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_target_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERSIGNINBALANCE: {
          if ("layout/dialog_user_sign_in_balance_0".equals(tag)) {
            return new DialogUserSignInBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_sign_in_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWSUCCESS: {
          if ("layout/dialog_withdraw_success_0".equals(tag)) {
            return new DialogWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCKIN: {
          if ("layout/fragment_clock_in_0".equals(tag)) {
            return new FragmentClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWVIDEO: {
          if ("layout/fragment_draw_video_0".equals(tag)) {
            return new FragmentDrawVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDCOIN: {
          if ("layout/fragment_gold_coin_0".equals(tag)) {
            return new FragmentGoldCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSTYPELIST: {
          if ("layout/fragment_news_type_list_0".equals(tag)) {
            return new FragmentNewsTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEWORLD: {
          if ("layout/fragment_oneworld_0".equals(tag)) {
            return new FragmentOneworldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oneworld is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONSETTING: {
          if ("layout/fragment_permission_setting_0".equals(tag)) {
            return new FragmentPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPAPER: {
          if ("layout/fragment_red_paper_0".equals(tag)) {
            return new FragmentRedPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSVERIFICATION: {
          if ("layout/fragment_sms_verification_0".equals(tag)) {
            return new FragmentSmsVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLDRAWVIDEO: {
          if ("layout/fragment_tool_draw_video_0".equals(tag)) {
            return new FragmentToolDrawVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_draw_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLFEEDVIDEO: {
          if ("layout/fragment_tool_feed_video_0".equals(tag)) {
            return new FragmentToolFeedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_feed_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLMAIN: {
          if ("layout/fragment_tool_main_0".equals(tag)) {
            return new FragmentToolMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLREAD: {
          if ("layout/fragment_tool_read_0".equals(tag)) {
            return new FragmentToolReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLSETTING: {
          if ("layout/fragment_tool_setting_0".equals(tag)) {
            return new FragmentToolSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLUSER: {
          if ("layout/fragment_tool_user_0".equals(tag)) {
            return new FragmentToolUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_usercenter_0".equals(tag)) {
            return new FragmentUsercenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSETTING: {
          if ("layout/fragment_usersetting_0".equals(tag)) {
            return new FragmentUsersettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usersetting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWDEPOSIT: {
          if ("layout/fragment_withdraw_deposit_0".equals(tag)) {
            return new FragmentWithdrawDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWALRECORD: {
          if ("layout/fragment_withdrawal_record_0".equals(tag)) {
            return new FragmentWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZX: {
          if ("layout/fragment_zx_0".equals(tag)) {
            return new FragmentZxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWERSIGNIN: {
          if ("layout/item_newer_sign_in_0".equals(tag)) {
            return new ItemNewerSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newer_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLIDIOMSTORY: {
          if ("layout/item_tool_idiom_story_0".equals(tag)) {
            return new ItemToolIdiomStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_idiom_story is invalid. Received: " + tag);
        }
        // The resource name here already begins with "layout", so the expected tag is
        // "layout/layout_default_page_0", with the "layout/" prefix in front of the full name.
        case  LAYOUT_LAYOUTDEFAULTPAGE: {
          if ("layout/layout_default_page_0".equals(tag)) {
            return new LayoutDefaultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYPAGE: {
          if ("layout/layout_empty_page_0".equals(tag)) {
            return new LayoutEmptyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAILPAGE: {
          if ("layout/layout_fail_page_0".equals(tag)) {
            return new LayoutFailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGPAGE: {
          if ("layout/layout_loading_page_0".equals(tag)) {
            return new LayoutLoadingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_page is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTCLOCKLIST: {
          if ("layout/tool_fragment_clock_list_0".equals(tag)) {
            return new ToolFragmentClockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_clock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTCLOCKMORE: {
          if ("layout/tool_fragment_clock_more_0".equals(tag)) {
            return new ToolFragmentClockMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_clock_more is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTREMEMBERXIAOMI: {
          if ("layout/tool_fragment_remember_xiaomi_0".equals(tag)) {
            return new ToolFragmentRememberXiaomiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_remember_xiaomi is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since each case in the switch either returns or
    // throws.
    return null;
  }

  /**
   * Handles a binding whose layout has several root views. A null or empty array returns null at
   * once. For a layout known here it still demands a tag on the first view, but no case follows,
   * so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout not listed here the tag is never read, so an untagged first view returns null
    // without error.
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, and the tags of later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag back into its layout resource id, the inverse of the tag check in
   * getDataBinder. For example, "layout/fragment_zx_0" returns R.layout.fragment_zx, while null
   * and any unlisted string return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is read, so this call does not cause InnerLayoutIdLookup
    // to be initialized.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing the null returned for a
    // missing key would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null for any id outside 0 to 17, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This read of sKeys is the first access that initializes InnerBrLookup, and it fills all 18
    // names at once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one defers to, with a new instance of each created on every
   * call. The list capacity of 5 matches the five adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the androidx base-adapters mapper, and the other four come from other
    // library packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id table in a nested class. Under Java's class initialization rules, the table is
   * then built only on the first read of sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 fits ids 0 through 17, one slot per BR constant.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Every key and name here must match a constant in BR. Id 0 maps to "_all", the name for
      // BR._all, which refers to every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "errorDescription");
      sKeys.put(5, "item");
      sKeys.put(6, "mBtnType");
      sKeys.put(7, "mController");
      sKeys.put(8, "mSeeVideo");
      sKeys.put(9, "mWatchVideo");
      sKeys.put(10, "resource");
      sKeys.put(11, "seeVideo");
      sKeys.put(12, "sm");
      sKeys.put(13, "vm");
      sKeys.put(14, "listener");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "dialogType");
      // SparseArray grows past its starting capacity of 18 if a put for an id beyond 17 is added,
      // so that capacity is a size hint, not a limit.
      sKeys.put(17, "signedToday");
    }
  }

  /**
   * Holds the tag-to-layout table and, like InnerBrLookup, is initialized on first access, here
   * from getLayoutId with a non-null tag. Its keys are the same strings that getDataBinder
   * compares against, so each tag must be spelled identically in both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 38 is rounded up to 64 buckets, which gives a resize threshold of 48
     * at the default load factor of 0.75. The 38 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each value is the R.layout id whose local number leads to the case that expects this same
      // key as its tag. A tag can therefore be taken to its layout id and then to its binding
      // without failing.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/dialog_make_payment_0", R.layout.dialog_make_payment);
      sKeys.put("layout/dialog_new_newer_sign_in_0", R.layout.dialog_new_newer_sign_in);
      sKeys.put("layout/dialog_part_withdraw_0", R.layout.dialog_part_withdraw);
      sKeys.put("layout/dialog_red_coupon_result_0", R.layout.dialog_red_coupon_result);
      sKeys.put("layout/dialog_target_withdraw_0", R.layout.dialog_target_withdraw);
      sKeys.put("layout/dialog_user_sign_in_balance_0", R.layout.dialog_user_sign_in_balance);
      sKeys.put("layout/dialog_withdraw_success_0", R.layout.dialog_withdraw_success);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_clock_in_0", R.layout.fragment_clock_in);
      sKeys.put("layout/fragment_draw_video_0", R.layout.fragment_draw_video);
      sKeys.put("layout/fragment_gold_coin_0", R.layout.fragment_gold_coin);
      sKeys.put("layout/fragment_news_type_list_0", R.layout.fragment_news_type_list);
      sKeys.put("layout/fragment_oneworld_0", R.layout.fragment_oneworld);
      sKeys.put("layout/fragment_permission_setting_0", R.layout.fragment_permission_setting);
      sKeys.put("layout/fragment_red_paper_0", R.layout.fragment_red_paper);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_sms_verification_0", R.layout.fragment_sms_verification);
      sKeys.put("layout/fragment_tool_draw_video_0", R.layout.fragment_tool_draw_video);
      sKeys.put("layout/fragment_tool_feed_video_0", R.layout.fragment_tool_feed_video);
      sKeys.put("layout/fragment_tool_main_0", R.layout.fragment_tool_main);
      sKeys.put("layout/fragment_tool_read_0", R.layout.fragment_tool_read);
      sKeys.put("layout/fragment_tool_setting_0", R.layout.fragment_tool_setting);
      sKeys.put("layout/fragment_tool_user_0", R.layout.fragment_tool_user);
      sKeys.put("layout/fragment_usercenter_0", R.layout.fragment_usercenter);
      sKeys.put("layout/fragment_usersetting_0", R.layout.fragment_usersetting);
      sKeys.put("layout/fragment_withdraw_deposit_0", R.layout.fragment_withdraw_deposit);
      sKeys.put("layout/fragment_withdrawal_record_0", R.layout.fragment_withdrawal_record);
      sKeys.put("layout/fragment_zx_0", R.layout.fragment_zx);
      sKeys.put("layout/item_newer_sign_in_0", R.layout.item_newer_sign_in);
      sKeys.put("layout/item_tool_idiom_story_0", R.layout.item_tool_idiom_story);
      sKeys.put("layout/layout_default_page_0", R.layout.layout_default_page);
      sKeys.put("layout/layout_empty_page_0", R.layout.layout_empty_page);
      sKeys.put("layout/layout_fail_page_0", R.layout.layout_fail_page);
      sKeys.put("layout/layout_loading_page_0", R.layout.layout_loading_page);
      sKeys.put("layout/tool_fragment_clock_list_0", R.layout.tool_fragment_clock_list);
      sKeys.put("layout/tool_fragment_clock_more_0", R.layout.tool_fragment_clock_more);
      // A duplicate key would replace the earlier value, so no two layouts may share a tag string.
      sKeys.put("layout/tool_fragment_remember_xiaomi_0", R.layout.tool_fragment_remember_xiaomi);
    }
  }
}
