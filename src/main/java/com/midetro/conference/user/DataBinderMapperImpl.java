/*
 * Maps Android layout resource ids and root-view tag strings to this module's data-binding
 * classes, and BR ids to variable names. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to an
 * internal number from 1 to 55. getDataBinder then picks one of two switch helpers by that number,
 * and the helper checks the root view's tag before it constructs the matching BindingImpl.
 * getLayoutId works in the reverse direction, from tag string to R.layout id, through a second
 * table built in a nested holder class. collectDependencies returns the mappers of four other
 * libraries, whose layouts this class does not resolve.
 */
package com.midetro.conference.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.databinding.ActivityAddFriendBindingImpl;
import com.midetro.conference.user.databinding.ActivityCallDetailBindingImpl;
import com.midetro.conference.user.databinding.ActivityContactBindingImpl;
import com.midetro.conference.user.databinding.ActivityInputVerifyInfoBindingImpl;
import com.midetro.conference.user.databinding.ActivityPersonalQrBindingImpl;
import com.midetro.conference.user.databinding.ActivityPhoneContactBindingImpl;
import com.midetro.conference.user.databinding.ActivityQueryInfoByPhoneBindingImpl;
import com.midetro.conference.user.databinding.FragmentCallBindingImpl;
import com.midetro.conference.user.databinding.FragmentCallContactBindingImpl;
import com.midetro.conference.user.databinding.FragmentCallHistoryBindingImpl;
import com.midetro.conference.user.databinding.FragmentCallKeyboard2BindingImpl;
import com.midetro.conference.user.databinding.FragmentCallKeyboardBindingImpl;
import com.midetro.conference.user.databinding.ItemCallHistoryBindingImpl;
import com.midetro.conference.user.databinding.ItemCallHistoryLayoutBindingImpl;
import com.midetro.conference.user.databinding.ItemLayoutCallHistoryDetailBindingImpl;
import com.midetro.conference.user.databinding.ItemPhoneContactBindingImpl;
import com.midetro.conference.user.databinding.LayoutItemCallContactBindingImpl;
import com.midetro.conference.user.databinding.UActivityInfoBindingImpl;
import com.midetro.conference.user.databinding.UActivityLoginBindingImpl;
import com.midetro.conference.user.databinding.UActivitySettingBindingImpl;
import com.midetro.conference.user.databinding.UActivityStateBindingImpl;
import com.midetro.conference.user.databinding.UEditFragmentBindingImpl;
import com.midetro.conference.user.databinding.UFragmentAboutBindingImpl;
import com.midetro.conference.user.databinding.UFragmentAvatarBindingImpl;
import com.midetro.conference.user.databinding.UFragmentBindEmailBindingImpl;
import com.midetro.conference.user.databinding.UFragmentChangePwdBindingImpl;
import com.midetro.conference.user.databinding.UFragmentForgetPsdBindingImpl;
import com.midetro.conference.user.databinding.UFragmentHomeDrawerBindingImpl;
import com.midetro.conference.user.databinding.UFragmentIdBindingImpl;
import com.midetro.conference.user.databinding.UFragmentInfoBindingImpl;
import com.midetro.conference.user.databinding.UFragmentInputIdBindingImpl;
import com.midetro.conference.user.databinding.UFragmentModifyBindingImpl;
import com.midetro.conference.user.databinding.UFragmentNotifyBindingImpl;
import com.midetro.conference.user.databinding.UFragmentPhoneBindingImpl;
import com.midetro.conference.user.databinding.UFragmentPrivacyBindingImpl;
import com.midetro.conference.user.databinding.UFragmentRegisterBindingImpl;
import com.midetro.conference.user.databinding.UFragmentResetCodeBindingImpl;
import com.midetro.conference.user.databinding.UFragmentResetEmailBindingImpl;
import com.midetro.conference.user.databinding.UFragmentResetIdBindingImpl;
import com.midetro.conference.user.databinding.UFragmentResetPsdBindingImpl;
import com.midetro.conference.user.databinding.UFragmentResetPwdBindingImpl;
import com.midetro.conference.user.databinding.UFragmentSettingBindingImpl;
import com.midetro.conference.user.databinding.UFragmentStep1BindingImpl;
import com.midetro.conference.user.databinding.UFragmentStep2BindingImpl;
import com.midetro.conference.user.databinding.UFragmentStep3BindingImpl;
import com.midetro.conference.user.databinding.UFragmentStep5BindingImpl;
import com.midetro.conference.user.databinding.UFragmentStepEmailBindingImpl;
import com.midetro.conference.user.databinding.UFragmentStepEmailResultBindingImpl;
import com.midetro.conference.user.databinding.UFragmentUnregister1BindingImpl;
import com.midetro.conference.user.databinding.UFragmentUnregister2BindingImpl;
import com.midetro.conference.user.databinding.UFragmentUnregister3BindingImpl;
import com.midetro.conference.user.databinding.UFragmentUserJobBindingImpl;
import com.midetro.conference.user.databinding.UFragmentUserQrBindingImpl;
import com.midetro.conference.user.databinding.ULayoutUserInfoBindingImpl;
import com.midetro.conference.user.databinding.ULoginLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of com.midetro.conference.user to their binding classes. Four tables must stay
 * in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP from R.layout ids to those constants,
 * the tag strings in the two helper switches, and InnerLayoutIdLookup from those tag strings back
 * to R.layout ids. A layout added to only some of them will resolve in one direction and not the
 * other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 55 with no gaps, in the alphabetical order of the layout
   * file names. Zero is never used, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a layout
   * it does not hold, and getDataBinder reads 0 as "not ours". Adding a layout anywhere but the
   * end shifts every later number, and that also moves the split between the two helpers.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 1;

  private static final int LAYOUT_ACTIVITYCALLDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCONTACT = 3;

  private static final int LAYOUT_ACTIVITYINPUTVERIFYINFO = 4;

  private static final int LAYOUT_ACTIVITYPERSONALQR = 5;

  private static final int LAYOUT_ACTIVITYPHONECONTACT = 6;

  private static final int LAYOUT_ACTIVITYQUERYINFOBYPHONE = 7;

  private static final int LAYOUT_FRAGMENTCALL = 8;

  private static final int LAYOUT_FRAGMENTCALLCONTACT = 9;

  private static final int LAYOUT_FRAGMENTCALLHISTORY = 10;

  /**
   * Number 11 is fragment_call_keyboard and 12 is fragment_call_keyboard2. These are two separate
   * layouts with two separate binding classes, so the numbers must stay paired with their own case
   * labels.
   */
  private static final int LAYOUT_FRAGMENTCALLKEYBOARD = 11;

  private static final int LAYOUT_FRAGMENTCALLKEYBOARD2 = 12;

  private static final int LAYOUT_ITEMCALLHISTORY = 13;

  private static final int LAYOUT_ITEMCALLHISTORYLAYOUT = 14;

  private static final int LAYOUT_ITEMLAYOUTCALLHISTORYDETAIL = 15;

  private static final int LAYOUT_ITEMPHONECONTACT = 16;

  private static final int LAYOUT_LAYOUTITEMCALLCONTACT = 17;

  private static final int LAYOUT_UACTIVITYINFO = 18;

  private static final int LAYOUT_UACTIVITYLOGIN = 19;

  private static final int LAYOUT_UACTIVITYSETTING = 20;

  private static final int LAYOUT_UACTIVITYSTATE = 21;

  private static final int LAYOUT_UEDITFRAGMENT = 22;

  private static final int LAYOUT_UFRAGMENTABOUT = 23;

  private static final int LAYOUT_UFRAGMENTAVATAR = 24;

  private static final int LAYOUT_UFRAGMENTBINDEMAIL = 25;

  /**
   * change_pwd (26) and forget_psd (27) are distinct layouts with distinct binding classes, even
   * though their names look alike.
   */
  private static final int LAYOUT_UFRAGMENTCHANGEPWD = 26;

  private static final int LAYOUT_UFRAGMENTFORGETPSD = 27;

  private static final int LAYOUT_UFRAGMENTHOMEDRAWER = 28;

  private static final int LAYOUT_UFRAGMENTID = 29;

  private static final int LAYOUT_UFRAGMENTINFO = 30;

  private static final int LAYOUT_UFRAGMENTINPUTID = 31;

  private static final int LAYOUT_UFRAGMENTMODIFY = 32;

  private static final int LAYOUT_UFRAGMENTNOTIFY = 33;

  private static final int LAYOUT_UFRAGMENTPHONE = 34;

  private static final int LAYOUT_UFRAGMENTPRIVACY = 35;

  private static final int LAYOUT_UFRAGMENTREGISTER = 36;

  private static final int LAYOUT_UFRAGMENTRESETCODE = 37;

  private static final int LAYOUT_UFRAGMENTRESETEMAIL = 38;

  private static final int LAYOUT_UFRAGMENTRESETID = 39;

  /**
   * reset_psd (40) and reset_pwd (41) are two separate entries in every table here. Merging or
   * renaming one of them means updating the constant, the lookup put, the switch case and the tag
   * string together.
   */
  private static final int LAYOUT_UFRAGMENTRESETPSD = 40;

  private static final int LAYOUT_UFRAGMENTRESETPWD = 41;

  private static final int LAYOUT_UFRAGMENTSETTING = 42;

  private static final int LAYOUT_UFRAGMENTSTEP1 = 43;

  private static final int LAYOUT_UFRAGMENTSTEP2 = 44;

  private static final int LAYOUT_UFRAGMENTSTEP3 = 45;

  /**
   * STEP5 takes 46, straight after STEP3 at 45, because no step4 layout is listed. The numbers
   * follow the listed layouts, not the digits in their names.
   */
  private static final int LAYOUT_UFRAGMENTSTEP5 = 46;

  private static final int LAYOUT_UFRAGMENTSTEPEMAIL = 47;

  private static final int LAYOUT_UFRAGMENTSTEPEMAILRESULT = 48;

  private static final int LAYOUT_UFRAGMENTUNREGISTER1 = 49;

  /**
   * UNREGISTER2 is 50, the last number handled by internalGetViewDataBinding0. UNREGISTER3 at 51
   * is the first number handled by internalGetViewDataBinding1, because getDataBinder divides
   * (number - 1) by 50.
   */
  private static final int LAYOUT_UFRAGMENTUNREGISTER2 = 50;

  private static final int LAYOUT_UFRAGMENTUNREGISTER3 = 51;

  private static final int LAYOUT_UFRAGMENTUSERJOB = 52;

  private static final int LAYOUT_UFRAGMENTUSERQR = 53;

  private static final int LAYOUT_ULAYOUTUSERINFO = 54;

  /**
   * 55 is the highest internal number, and it matches the capacity given to both lookup tables. It
   * is also the reason internalGetViewDataBinding1 has only five cases.
   */
  private static final int LAYOUT_ULOGINLOADING = 55;

  /**
   * Keyed by R.layout resource id, with the internal LAYOUT_ number as the value.
   * SparseIntArray.get(int) without a default returns 0 for a missing key, and the 1-based
   * numbering relies on that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // The static block fills the table when the class is initialised, so every put has run before
    // the first getDataBinder call can read the table. A layout left out here makes getDataBinder
    // return null for it, even if it has a case in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_detail, LAYOUT_ACTIVITYCALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_verify_info, LAYOUT_ACTIVITYINPUTVERIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_qr, LAYOUT_ACTIVITYPERSONALQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_contact, LAYOUT_ACTIVITYPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_info_by_phone, LAYOUT_ACTIVITYQUERYINFOBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_contact, LAYOUT_FRAGMENTCALLCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_history, LAYOUT_FRAGMENTCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_keyboard, LAYOUT_FRAGMENTCALLKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_keyboard2, LAYOUT_FRAGMENTCALLKEYBOARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_history, LAYOUT_ITEMCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_history_layout, LAYOUT_ITEMCALLHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_call_history_detail, LAYOUT_ITEMLAYOUTCALLHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_contact, LAYOUT_ITEMPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_call_contact, LAYOUT_LAYOUTITEMCALLCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_info, LAYOUT_UACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_login, LAYOUT_UACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_setting, LAYOUT_UACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_state, LAYOUT_UACTIVITYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_edit_fragment, LAYOUT_UEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_about, LAYOUT_UFRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_avatar, LAYOUT_UFRAGMENTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_bind_email, LAYOUT_UFRAGMENTBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_change_pwd, LAYOUT_UFRAGMENTCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_forget_psd, LAYOUT_UFRAGMENTFORGETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_home_drawer, LAYOUT_UFRAGMENTHOMEDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_id, LAYOUT_UFRAGMENTID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_info, LAYOUT_UFRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_input_id, LAYOUT_UFRAGMENTINPUTID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_modify, LAYOUT_UFRAGMENTMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_notify, LAYOUT_UFRAGMENTNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_phone, LAYOUT_UFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_privacy, LAYOUT_UFRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_register, LAYOUT_UFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_reset_code, LAYOUT_UFRAGMENTRESETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_reset_email, LAYOUT_UFRAGMENTRESETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_reset_id, LAYOUT_UFRAGMENTRESETID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_reset_psd, LAYOUT_UFRAGMENTRESETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_reset_pwd, LAYOUT_UFRAGMENTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_setting, LAYOUT_UFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step1, LAYOUT_UFRAGMENTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step2, LAYOUT_UFRAGMENTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step3, LAYOUT_UFRAGMENTSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step5, LAYOUT_UFRAGMENTSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step_email, LAYOUT_UFRAGMENTSTEPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step_email_result, LAYOUT_UFRAGMENTSTEPEMAILRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_unregister1, LAYOUT_UFRAGMENTUNREGISTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_unregister2, LAYOUT_UFRAGMENTUNREGISTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_unregister3, LAYOUT_UFRAGMENTUNREGISTER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_user_job, LAYOUT_UFRAGMENTUSERJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_user_qr, LAYOUT_UFRAGMENTUSERQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_layout_user_info, LAYOUT_ULAYOUTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_login_loading, LAYOUT_ULOGINLOADING);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the root view's tag with the literal
   * "layout/<name>_0" for its layout. On a match it constructs the binding with the component and
   * view. On a mismatch it throws, rather than falling through to another case.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDFRIEND: {
        // The constant string is the receiver of equals, so a null or non-String tag simply fails
        // the comparison instead of throwing here. The same tag strings are the keys of
        // InnerLayoutIdLookup.
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        // The message names the expected layout and shows the tag actually found. For example, a
        // view inflated from u_fragment_id and then passed with the id of activity_add_friend
        // would report "layout/u_fragment_id_0" here.
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLDETAIL: {
        if ("layout/activity_call_detail_0".equals(tag)) {
          return new ActivityCallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTVERIFYINFO: {
        if ("layout/activity_input_verify_info_0".equals(tag)) {
          return new ActivityInputVerifyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_verify_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALQR: {
        if ("layout/activity_personal_qr_0".equals(tag)) {
          return new ActivityPersonalQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONECONTACT: {
        if ("layout/activity_phone_contact_0".equals(tag)) {
          return new ActivityPhoneContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUERYINFOBYPHONE: {
        if ("layout/activity_query_info_by_phone_0".equals(tag)) {
          return new ActivityQueryInfoByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_info_by_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALL: {
        if ("layout/fragment_call_0".equals(tag)) {
          return new FragmentCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLCONTACT: {
        if ("layout/fragment_call_contact_0".equals(tag)) {
          return new FragmentCallContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLHISTORY: {
        if ("layout/fragment_call_history_0".equals(tag)) {
          return new FragmentCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLKEYBOARD: {
        if ("layout/fragment_call_keyboard_0".equals(tag)) {
          return new FragmentCallKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_keyboard is invalid. Received: " + tag);
      }
      // Same pattern as the case above, but for the second keyboard layout. The class must be
      // FragmentCallKeyboard2BindingImpl, not FragmentCallKeyboardBindingImpl.
      case  LAYOUT_FRAGMENTCALLKEYBOARD2: {
        if ("layout/fragment_call_keyboard2_0".equals(tag)) {
          return new FragmentCallKeyboard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_keyboard2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLHISTORY: {
        if ("layout/item_call_history_0".equals(tag)) {
          return new ItemCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLHISTORYLAYOUT: {
        if ("layout/item_call_history_layout_0".equals(tag)) {
          return new ItemCallHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_history_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTCALLHISTORYDETAIL: {
        if ("layout/item_layout_call_history_detail_0".equals(tag)) {
          return new ItemLayoutCallHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_call_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONECONTACT: {
        if ("layout/item_phone_contact_0".equals(tag)) {
          return new ItemPhoneContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCALLCONTACT: {
        if ("layout/layout_item_call_contact_0".equals(tag)) {
          return new LayoutItemCallContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_call_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYINFO: {
        if ("layout/u_activity_info_0".equals(tag)) {
          return new UActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYLOGIN: {
        if ("layout/u_activity_login_0".equals(tag)) {
          return new UActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYSETTING: {
        if ("layout/u_activity_setting_0".equals(tag)) {
          return new UActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_UACTIVITYSTATE: {
        if ("layout/u_activity_state_0".equals(tag)) {
          return new UActivityStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_activity_state is invalid. Received: " + tag);
      }
      case  LAYOUT_UEDITFRAGMENT: {
        if ("layout/u_edit_fragment_0".equals(tag)) {
          return new UEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_edit_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTABOUT: {
        if ("layout/u_fragment_about_0".equals(tag)) {
          return new UFragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTAVATAR: {
        if ("layout/u_fragment_avatar_0".equals(tag)) {
          return new UFragmentAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTBINDEMAIL: {
        if ("layout/u_fragment_bind_email_0".equals(tag)) {
          return new UFragmentBindEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_bind_email is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTCHANGEPWD: {
        if ("layout/u_fragment_change_pwd_0".equals(tag)) {
          return new UFragmentChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTFORGETPSD: {
        if ("layout/u_fragment_forget_psd_0".equals(tag)) {
          return new UFragmentForgetPsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_forget_psd is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTHOMEDRAWER: {
        if ("layout/u_fragment_home_drawer_0".equals(tag)) {
          return new UFragmentHomeDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_home_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTID: {
        if ("layout/u_fragment_id_0".equals(tag)) {
          return new UFragmentIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_id is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTINFO: {
        if ("layout/u_fragment_info_0".equals(tag)) {
          return new UFragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTINPUTID: {
        if ("layout/u_fragment_input_id_0".equals(tag)) {
          return new UFragmentInputIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_input_id is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTMODIFY: {
        if ("layout/u_fragment_modify_0".equals(tag)) {
          return new UFragmentModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTNOTIFY: {
        if ("layout/u_fragment_notify_0".equals(tag)) {
          return new UFragmentNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTPHONE: {
        if ("layout/u_fragment_phone_0".equals(tag)) {
          return new UFragmentPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTPRIVACY: {
        if ("layout/u_fragment_privacy_0".equals(tag)) {
          return new UFragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTREGISTER: {
        if ("layout/u_fragment_register_0".equals(tag)) {
          return new UFragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTRESETCODE: {
        if ("layout/u_fragment_reset_code_0".equals(tag)) {
          return new UFragmentResetCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_reset_code is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTRESETEMAIL: {
        if ("layout/u_fragment_reset_email_0".equals(tag)) {
          return new UFragmentResetEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_reset_email is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTRESETID: {
        if ("layout/u_fragment_reset_id_0".equals(tag)) {
          return new UFragmentResetIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_reset_id is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTRESETPSD: {
        if ("layout/u_fragment_reset_psd_0".equals(tag)) {
          return new UFragmentResetPsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_reset_psd is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTRESETPWD: {
        if ("layout/u_fragment_reset_pwd_0".equals(tag)) {
          return new UFragmentResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_reset_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTSETTING: {
        if ("layout/u_fragment_setting_0".equals(tag)) {
          return new UFragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTSTEP1: {
        if ("layout/u_fragment_step1_0".equals(tag)) {
          return new UFragmentStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTSTEP2: {
        if ("layout/u_fragment_step2_0".equals(tag)) {
          return new UFragmentStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTSTEP3: {
        if ("layout/u_fragment_step3_0".equals(tag)) {
          return new UFragmentStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_step3 is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTSTEP5: {
        if ("layout/u_fragment_step5_0".equals(tag)) {
          return new UFragmentStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_step5 is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTSTEPEMAIL: {
        if ("layout/u_fragment_step_email_0".equals(tag)) {
          return new UFragmentStepEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_step_email is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTSTEPEMAILRESULT: {
        if ("layout/u_fragment_step_email_result_0".equals(tag)) {
          return new UFragmentStepEmailResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_step_email_result is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTUNREGISTER1: {
        if ("layout/u_fragment_unregister1_0".equals(tag)) {
          return new UFragmentUnregister1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_unregister1 is invalid. Received: " + tag);
      }
      // The last case of this helper. Moving it into internalGetViewDataBinding1 without changing
      // the divisor in getDataBinder would leave number 50 unresolved.
      case  LAYOUT_UFRAGMENTUNREGISTER2: {
        if ("layout/u_fragment_unregister2_0".equals(tag)) {
          return new UFragmentUnregister2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_unregister2 is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends numbers 1 to 50 here, and each of those has a case that either
    // returns or throws. So this return is reached only when the method is called with another
    // number.
    return null;
  }

  /**
   * Handles internal numbers 51 to 55 with the same tag-check pattern as
   * internalGetViewDataBinding0. getDataBinder routes (number - 1) / 50 == 1 here, which covers 51
   * to 100, but the lookup table never yields anything above 55.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_UFRAGMENTUNREGISTER3: {
        if ("layout/u_fragment_unregister3_0".equals(tag)) {
          return new UFragmentUnregister3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_unregister3 is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTUSERJOB: {
        if ("layout/u_fragment_user_job_0".equals(tag)) {
          return new UFragmentUserJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_user_job is invalid. Received: " + tag);
      }
      case  LAYOUT_UFRAGMENTUSERQR: {
        if ("layout/u_fragment_user_qr_0".equals(tag)) {
          return new UFragmentUserQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_fragment_user_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ULAYOUTUSERINFO: {
        if ("layout/u_layout_user_info_0".equals(tag)) {
          return new ULayoutUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_layout_user_info is invalid. Received: " + tag);
      }
      // The highest internal number, 55. A layout added after it would take 56 and still be routed
      // to this helper, so it needs a new case here.
      case  LAYOUT_ULOGINLOADING: {
        if ("layout/u_login_loading_0".equals(tag)) {
          return new ULoginLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for u_login_loading is invalid. Received: " + tag);
      }
    }
    // Reached only for a number from 51 to 100 that has no case above. This cannot come from
    // INTERNAL_LAYOUT_ID_LOOKUP as it is filled now.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not put into the table, such as a layout from another module, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are dispatched. Any other value skips the tag read and the helpers,
    // and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper. The helper then only compares it, so the
      // view is not touched again before the binding is constructed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected before the helper is chosen. So a view without a tag fails with
        // this RuntimeException, not with the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the numbers into blocks of 50. For example, 1 gives 0/50 = 0, 50 gives 49/50 = 0,
      // 51 gives 50/50 = 1, and 55 gives 54/50 = 1. Numbers 1 to 50 go to helper 0 and 51 to 55 go
      // to helper 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown layoutId. It is also returned if the quotient above is ever neither
    // 0 nor 1.
    return null;
  }

  /**
   * The overload that takes several root views. For a layout in this module it checks that the
   * first view has a tag, and otherwise it does not construct anything.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so that index cannot throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw above ends here with null, including those for this module's
    // layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null before the map access means InnerLayoutIdLookup is not loaded for a
    // null tag, because a nested class is initialised only on first use of its field.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Returning that straight through the int return
    // type would throw a NullPointerException on unboxing, so the next line turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a BR id not put into InnerBrLookup, so the caller receives
    // null for an unknown id rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list capacity of 4 equals the four add calls below. The result is a fresh list on every
    // call, built in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the data-binding library itself comes first. The three after
    // it come from other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.base.DataBinderMapperImpl());
    result.add(new com.gallevel.file_picker.DataBinderMapperImpl());
    result.add(new com.midetro.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static initialiser runs the first time sKeys is read, which here means the
   * first convertBrIdToString call. Classes that never ask for variable names do not build it.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by BR id, and each id maps to its variable name. The capacity of 10 matches the ten
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Each key is an int field of this module's BR class, and each value is that field's own
      // name. _all is included like any other variable.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.callDetailBean, "callDetailBean");
      sKeys.put(BR.callHistoryBean, "callHistoryBean");
      sKeys.put(BR.contactBean, "contactBean");
      sKeys.put(BR.input, "input");
      sKeys.put(BR.isConfirm, "isConfirm");
      sKeys.put(BR.ui, "ui");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.view, "view");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId reads. As a nested static class, it is
   * initialised on the first getLayoutId call with a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tag strings that the switch cases compare against, with R.layout ids as
     * values. A string that differs by a single character here makes getLayoutId return 0 for that
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // The fully qualified R here names the same class as the unqualified R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, because both are in package com.midetro.conference.user. So the
      // values match that table's keys.
      sKeys.put("layout/activity_add_friend_0", com.midetro.conference.user.R.layout.activity_add_friend);
      sKeys.put("layout/activity_call_detail_0", com.midetro.conference.user.R.layout.activity_call_detail);
      sKeys.put("layout/activity_contact_0", com.midetro.conference.user.R.layout.activity_contact);
      sKeys.put("layout/activity_input_verify_info_0", com.midetro.conference.user.R.layout.activity_input_verify_info);
      sKeys.put("layout/activity_personal_qr_0", com.midetro.conference.user.R.layout.activity_personal_qr);
      sKeys.put("layout/activity_phone_contact_0", com.midetro.conference.user.R.layout.activity_phone_contact);
      sKeys.put("layout/activity_query_info_by_phone_0", com.midetro.conference.user.R.layout.activity_query_info_by_phone);
      sKeys.put("layout/fragment_call_0", com.midetro.conference.user.R.layout.fragment_call);
      sKeys.put("layout/fragment_call_contact_0", com.midetro.conference.user.R.layout.fragment_call_contact);
      sKeys.put("layout/fragment_call_history_0", com.midetro.conference.user.R.layout.fragment_call_history);
      sKeys.put("layout/fragment_call_keyboard_0", com.midetro.conference.user.R.layout.fragment_call_keyboard);
      sKeys.put("layout/fragment_call_keyboard2_0", com.midetro.conference.user.R.layout.fragment_call_keyboard2);
      sKeys.put("layout/item_call_history_0", com.midetro.conference.user.R.layout.item_call_history);
      sKeys.put("layout/item_call_history_layout_0", com.midetro.conference.user.R.layout.item_call_history_layout);
      sKeys.put("layout/item_layout_call_history_detail_0", com.midetro.conference.user.R.layout.item_layout_call_history_detail);
      sKeys.put("layout/item_phone_contact_0", com.midetro.conference.user.R.layout.item_phone_contact);
      sKeys.put("layout/layout_item_call_contact_0", com.midetro.conference.user.R.layout.layout_item_call_contact);
      sKeys.put("layout/u_activity_info_0", com.midetro.conference.user.R.layout.u_activity_info);
      sKeys.put("layout/u_activity_login_0", com.midetro.conference.user.R.layout.u_activity_login);
      sKeys.put("layout/u_activity_setting_0", com.midetro.conference.user.R.layout.u_activity_setting);
      sKeys.put("layout/u_activity_state_0", com.midetro.conference.user.R.layout.u_activity_state);
      sKeys.put("layout/u_edit_fragment_0", com.midetro.conference.user.R.layout.u_edit_fragment);
      sKeys.put("layout/u_fragment_about_0", com.midetro.conference.user.R.layout.u_fragment_about);
      sKeys.put("layout/u_fragment_avatar_0", com.midetro.conference.user.R.layout.u_fragment_avatar);
      sKeys.put("layout/u_fragment_bind_email_0", com.midetro.conference.user.R.layout.u_fragment_bind_email);
      sKeys.put("layout/u_fragment_change_pwd_0", com.midetro.conference.user.R.layout.u_fragment_change_pwd);
      sKeys.put("layout/u_fragment_forget_psd_0", com.midetro.conference.user.R.layout.u_fragment_forget_psd);
      sKeys.put("layout/u_fragment_home_drawer_0", com.midetro.conference.user.R.layout.u_fragment_home_drawer);
      sKeys.put("layout/u_fragment_id_0", com.midetro.conference.user.R.layout.u_fragment_id);
      sKeys.put("layout/u_fragment_info_0", com.midetro.conference.user.R.layout.u_fragment_info);
      sKeys.put("layout/u_fragment_input_id_0", com.midetro.conference.user.R.layout.u_fragment_input_id);
      sKeys.put("layout/u_fragment_modify_0", com.midetro.conference.user.R.layout.u_fragment_modify);
      sKeys.put("layout/u_fragment_notify_0", com.midetro.conference.user.R.layout.u_fragment_notify);
      sKeys.put("layout/u_fragment_phone_0", com.midetro.conference.user.R.layout.u_fragment_phone);
      sKeys.put("layout/u_fragment_privacy_0", com.midetro.conference.user.R.layout.u_fragment_privacy);
      sKeys.put("layout/u_fragment_register_0", com.midetro.conference.user.R.layout.u_fragment_register);
      sKeys.put("layout/u_fragment_reset_code_0", com.midetro.conference.user.R.layout.u_fragment_reset_code);
      sKeys.put("layout/u_fragment_reset_email_0", com.midetro.conference.user.R.layout.u_fragment_reset_email);
      sKeys.put("layout/u_fragment_reset_id_0", com.midetro.conference.user.R.layout.u_fragment_reset_id);
      sKeys.put("layout/u_fragment_reset_psd_0", com.midetro.conference.user.R.layout.u_fragment_reset_psd);
      sKeys.put("layout/u_fragment_reset_pwd_0", com.midetro.conference.user.R.layout.u_fragment_reset_pwd);
      sKeys.put("layout/u_fragment_setting_0", com.midetro.conference.user.R.layout.u_fragment_setting);
      sKeys.put("layout/u_fragment_step1_0", com.midetro.conference.user.R.layout.u_fragment_step1);
      sKeys.put("layout/u_fragment_step2_0", com.midetro.conference.user.R.layout.u_fragment_step2);
      sKeys.put("layout/u_fragment_step3_0", com.midetro.conference.user.R.layout.u_fragment_step3);
      sKeys.put("layout/u_fragment_step5_0", com.midetro.conference.user.R.layout.u_fragment_step5);
      sKeys.put("layout/u_fragment_step_email_0", com.midetro.conference.user.R.layout.u_fragment_step_email);
      sKeys.put("layout/u_fragment_step_email_result_0", com.midetro.conference.user.R.layout.u_fragment_step_email_result);
      sKeys.put("layout/u_fragment_unregister1_0", com.midetro.conference.user.R.layout.u_fragment_unregister1);
      sKeys.put("layout/u_fragment_unregister2_0", com.midetro.conference.user.R.layout.u_fragment_unregister2);
      sKeys.put("layout/u_fragment_unregister3_0", com.midetro.conference.user.R.layout.u_fragment_unregister3);
      sKeys.put("layout/u_fragment_user_job_0", com.midetro.conference.user.R.layout.u_fragment_user_job);
      sKeys.put("layout/u_fragment_user_qr_0", com.midetro.conference.user.R.layout.u_fragment_user_qr);
      sKeys.put("layout/u_layout_user_info_0", com.midetro.conference.user.R.layout.u_layout_user_info);
      // The last of 55 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, in the same
      // order.
      sKeys.put("layout/u_login_loading_0", com.midetro.conference.user.R.layout.u_login_loading);
    }
  }
}
