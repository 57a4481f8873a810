/*
 * Tells the data binding framework which binding class to build for each of this module's fourteen
 * layouts. A layout resource id is first turned into a local index from 1 to 14 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is constructed. The reverse direction, from
 * tag string to resource id, goes through InnerLayoutIdLookup, and InnerBrLookup turns BR property
 * ids into names. For anything it does not know, the mapper returns null or 0, and
 * collectDependencies lists four further mappers the framework can consult.
 */
package cube.ware.service.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cube.ware.service.message.databinding.ActivityContactDetailsBindingImpl;
import cube.ware.service.message.databinding.ActivityEditGroupNameBindingImpl;
import cube.ware.service.message.databinding.ActivityGroupDetailBindingImpl;
import cube.ware.service.message.databinding.ActivityGroupDetailSimpleBindingImpl;
import cube.ware.service.message.databinding.ActivityGroupTransBindingImpl;
import cube.ware.service.message.databinding.ActivityInputGroupVerifyBindingImpl;
import cube.ware.service.message.databinding.ActivityVerificationBindingImpl;
import cube.ware.service.message.databinding.IncludeContactDetailBindingImpl;
import cube.ware.service.message.databinding.MsActivityChatDetailBindingImpl;
import cube.ware.service.message.databinding.MsActivityGroupInviteBindingImpl;
import cube.ware.service.message.databinding.MsActivityGroupMemberBindingImpl;
import cube.ware.service.message.databinding.MsActivityModifyGroupNameBindingImpl;
import cube.ware.service.message.databinding.MsActivitySearchResultBindingImpl;
import cube.ware.service.message.databinding.MsMultiChatSearchResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * safely mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCONTACTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYEDITGROUPNAME = 2;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 3;

  private static final int LAYOUT_ACTIVITYGROUPDETAILSIMPLE = 4;

  private static final int LAYOUT_ACTIVITYGROUPTRANS = 5;

  private static final int LAYOUT_ACTIVITYINPUTGROUPVERIFY = 6;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 7;

  private static final int LAYOUT_INCLUDECONTACTDETAIL = 8;

  private static final int LAYOUT_MSACTIVITYCHATDETAIL = 9;

  private static final int LAYOUT_MSACTIVITYGROUPINVITE = 10;

  private static final int LAYOUT_MSACTIVITYGROUPMEMBER = 11;

  private static final int LAYOUT_MSACTIVITYMODIFYGROUPNAME = 12;

  private static final int LAYOUT_MSACTIVITYSEARCHRESULT = 13;

  private static final int LAYOUT_MSMULTICHATSEARCHRESULT = 14;

  /**
   * Maps a layout resource id to its local index; the capacity of 14 matches the fourteen entries
   * put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_details, LAYOUT_ACTIVITYCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_name, LAYOUT_ACTIVITYEDITGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail_simple, LAYOUT_ACTIVITYGROUPDETAILSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_trans, LAYOUT_ACTIVITYGROUPTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_group_verify, LAYOUT_ACTIVITYINPUTGROUPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_contact_detail, LAYOUT_INCLUDECONTACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ms_activity_chat_detail, LAYOUT_MSACTIVITYCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ms_activity_group_invite, LAYOUT_MSACTIVITYGROUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ms_activity_group_member, LAYOUT_MSACTIVITYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ms_activity_modify_group_name, LAYOUT_MSACTIVITYMODIFYGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ms_activity_search_result, LAYOUT_MSACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ms_multi_chat_search_result, LAYOUT_MSMULTICHATSEARCHRESULT);
  }

  /**
   * Builds the binding for a single root view, or returns null when the layout id is not one of
   * this module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not a key here, so get returns 0, the if is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error rather than a miss, because the
      // view cannot be matched to an expected tag string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 14 has a case that either returns or throws, so a known layout never
      // reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTDETAILS: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and falls through to the throw.
          if("layout/activity_contact_details_0".equals(tag)) {
            return new ActivityContactDetailsBindingImpl(component, view);
          }
          // A wrong tag on a known layout throws and names the received tag, rather than returning
          // null and letting another mapper try.
          throw new IllegalArgumentException("The tag for activity_contact_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITGROUPNAME: {
          if("layout/activity_edit_group_name_0".equals(tag)) {
            return new ActivityEditGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAIL: {
          if("layout/activity_group_detail_0".equals(tag)) {
            return new ActivityGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAILSIMPLE: {
          if("layout/activity_group_detail_simple_0".equals(tag)) {
            return new ActivityGroupDetailSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_detail_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPTRANS: {
          if("layout/activity_group_trans_0".equals(tag)) {
            return new ActivityGroupTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTGROUPVERIFY: {
          if("layout/activity_input_group_verify_0".equals(tag)) {
            return new ActivityInputGroupVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_group_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECONTACTDETAIL: {
          if("layout/include_contact_detail_0".equals(tag)) {
            return new IncludeContactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_contact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MSACTIVITYCHATDETAIL: {
          if("layout/ms_activity_chat_detail_0".equals(tag)) {
            return new MsActivityChatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ms_activity_chat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MSACTIVITYGROUPINVITE: {
          if("layout/ms_activity_group_invite_0".equals(tag)) {
            return new MsActivityGroupInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ms_activity_group_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_MSACTIVITYGROUPMEMBER: {
          if("layout/ms_activity_group_member_0".equals(tag)) {
            return new MsActivityGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ms_activity_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_MSACTIVITYMODIFYGROUPNAME: {
          if("layout/ms_activity_modify_group_name_0".equals(tag)) {
            return new MsActivityModifyGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ms_activity_modify_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_MSACTIVITYSEARCHRESULT: {
          if("layout/ms_activity_search_result_0".equals(tag)) {
            return new MsActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ms_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_MSMULTICHATSEARCHRESULT: {
          if("layout/ms_multi_chat_search_result_0".equals(tag)) {
            return new MsMultiChatSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ms_multi_chat_search_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's fourteen layouts.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. This module defines no such layout, so every
   * path ends in null or in the tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, a known layout passes the tag check and still falls through to null,
      // while a null tag on the first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for a tag that is not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_group_trans_0" gives R.layout.activity_group_trans, while
    // "layout/activity_group_trans_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than BR._all and BR.ui, such as BR.user (13), since only those
    // two names are stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The four mappers cover layouts and properties declared in the libraries this module uses;
    // the list's capacity matches the four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.base.DataBinderMapperImpl());
    result.add(new com.gallevel.file_picker.DataBinderMapperImpl());
    result.add(new com.midetro.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The BR id to name table lives in a nested class, so it is built only when convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries below; the other BR ids, 1 to 11 and 13 to 15, have no
     * name in this mapper.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.ui, "ui");
    }
  }

  /**
   * Its static initializer runs only when getLayoutId first reads sKeys, because a nested class is
   * initialized on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys are the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder
      // agree on each of the fourteen layouts.
      sKeys.put("layout/activity_contact_details_0", R.layout.activity_contact_details);
      sKeys.put("layout/activity_edit_group_name_0", R.layout.activity_edit_group_name);
      sKeys.put("layout/activity_group_detail_0", R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_detail_simple_0", R.layout.activity_group_detail_simple);
      sKeys.put("layout/activity_group_trans_0", R.layout.activity_group_trans);
      sKeys.put("layout/activity_input_group_verify_0", R.layout.activity_input_group_verify);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/include_contact_detail_0", R.layout.include_contact_detail);
      sKeys.put("layout/ms_activity_chat_detail_0", R.layout.ms_activity_chat_detail);
      sKeys.put("layout/ms_activity_group_invite_0", R.layout.ms_activity_group_invite);
      sKeys.put("layout/ms_activity_group_member_0", R.layout.ms_activity_group_member);
      sKeys.put("layout/ms_activity_modify_group_name_0", R.layout.ms_activity_modify_group_name);
      sKeys.put("layout/ms_activity_search_result_0", R.layout.ms_activity_search_result);
      sKeys.put("layout/ms_multi_chat_search_result_0", R.layout.ms_multi_chat_search_result);
    }
  }
}
