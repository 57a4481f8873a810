/*
 * Maps this module's layout resources to their data-binding classes and back. A layout resource id
 * is first turned into a small local id, 1 to 35, through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the one string that layout accepts before its BindingImpl is
 * built. getLayoutId runs the other way, from that tag string to the resource id, and
 * convertBrIdToString turns BR ids into property names. Four facts per layout must agree: its
 * LAYOUT_ constant, its put in the static block, its switch case and its tag entry in
 * InnerLayoutIdLookup.
 */
package com.midetro.conference.meeting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.meeting.databinding.ActivityConDetailBindingImpl;
import com.midetro.conference.meeting.databinding.ActivityConferenceAddBindingImpl;
import com.midetro.conference.meeting.databinding.ActivityConferenceBookBindingImpl;
import com.midetro.conference.meeting.databinding.ActivityConferenceInviteBindingImpl;
import com.midetro.conference.meeting.databinding.ActivityConferenceSearchBindingImpl;
import com.midetro.conference.meeting.databinding.ActivityConferenceVideoBindingImpl;
import com.midetro.conference.meeting.databinding.ActivityRepeatBindingImpl;
import com.midetro.conference.meeting.databinding.ActivityScreenShareBindingImpl;
import com.midetro.conference.meeting.databinding.ActivitySelectContactBindingImpl;
import com.midetro.conference.meeting.databinding.ActivitySelectUserBindingImpl;
import com.midetro.conference.meeting.databinding.ActivitySingleSearchBindingImpl;
import com.midetro.conference.meeting.databinding.CActivityConferenceBindingImpl;
import com.midetro.conference.meeting.databinding.CFragmentConferenceBindingImpl;
import com.midetro.conference.meeting.databinding.CFragmentConferenceVideoBindingImpl;
import com.midetro.conference.meeting.databinding.CFragmentPreorderBindingImpl;
import com.midetro.conference.meeting.databinding.ConferenceLeftMenuBindingImpl;
import com.midetro.conference.meeting.databinding.DialogInputTextBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentBookSelectConferenceBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentBookTeamBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentBottomBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentBottomJoindBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentBottomSelectedBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentCalendar2BindingImpl;
import com.midetro.conference.meeting.databinding.FragmentConferenceSearchBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentRepeatBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentSelectTeamConferenceBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentSingleStateBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentTeamBookMembersBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentTeamConferenceBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentTeamMembersBindingImpl;
import com.midetro.conference.meeting.databinding.FragmentTeamMembersConferenceBindingImpl;
import com.midetro.conference.meeting.databinding.LayoutItemCrossDayBindingImpl;
import com.midetro.conference.meeting.databinding.MItemBookConBindingImpl;
import com.midetro.conference.meeting.databinding.MItemConMemberBindingImpl;
import com.midetro.conference.meeting.databinding.PopConferenceInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is filled once by class and holder initialisers, and instances carry no
 * fields, so each method's answer depends only on its arguments and, for views, the tag they
 * carry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 35 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any result not above
   * 0 as a layout this mapper does not handle. A new layout takes the next free number, 36.
   */
  private static final int LAYOUT_ACTIVITYCONDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCONFERENCEADD = 2;

  private static final int LAYOUT_ACTIVITYCONFERENCEBOOK = 3;

  private static final int LAYOUT_ACTIVITYCONFERENCEINVITE = 4;

  private static final int LAYOUT_ACTIVITYCONFERENCESEARCH = 5;

  private static final int LAYOUT_ACTIVITYCONFERENCEVIDEO = 6;

  private static final int LAYOUT_ACTIVITYREPEAT = 7;

  private static final int LAYOUT_ACTIVITYSCREENSHARE = 8;

  private static final int LAYOUT_ACTIVITYSELECTCONTACT = 9;

  private static final int LAYOUT_ACTIVITYSELECTUSER = 10;

  private static final int LAYOUT_ACTIVITYSINGLESEARCH = 11;

  private static final int LAYOUT_CACTIVITYCONFERENCE = 12;

  private static final int LAYOUT_CFRAGMENTCONFERENCE = 13;

  private static final int LAYOUT_CFRAGMENTCONFERENCEVIDEO = 14;

  private static final int LAYOUT_CFRAGMENTPREORDER = 15;

  private static final int LAYOUT_CONFERENCELEFTMENU = 16;

  private static final int LAYOUT_DIALOGINPUTTEXT = 17;

  private static final int LAYOUT_FRAGMENTBOOKSELECTCONFERENCE = 18;

  private static final int LAYOUT_FRAGMENTBOOKTEAM = 19;

  private static final int LAYOUT_FRAGMENTBOTTOM = 20;

  private static final int LAYOUT_FRAGMENTBOTTOMJOIND = 21;

  private static final int LAYOUT_FRAGMENTBOTTOMSELECTED = 22;

  private static final int LAYOUT_FRAGMENTCALENDAR2 = 23;

  private static final int LAYOUT_FRAGMENTCONFERENCESEARCH = 24;

  private static final int LAYOUT_FRAGMENTREPEAT = 25;

  private static final int LAYOUT_FRAGMENTSELECTTEAMCONFERENCE = 26;

  private static final int LAYOUT_FRAGMENTSINGLESTATE = 27;

  private static final int LAYOUT_FRAGMENTTEAMBOOKMEMBERS = 28;

  private static final int LAYOUT_FRAGMENTTEAMCONFERENCE = 29;

  private static final int LAYOUT_FRAGMENTTEAMMEMBERS = 30;

  private static final int LAYOUT_FRAGMENTTEAMMEMBERSCONFERENCE = 31;

  private static final int LAYOUT_LAYOUTITEMCROSSDAY = 32;

  private static final int LAYOUT_MITEMBOOKCON = 33;

  private static final int LAYOUT_MITEMCONMEMBER = 34;

  /**
   * The highest local id, 35, equals the number of layouts, which is also the capacity given to
   * both layout tables in this class.
   */
  private static final int LAYOUT_POPCONFERENCEINFO = 35;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ constant, so the switch in
   * getDataBinder can dispatch on the small constants. The capacity of 35 holds every put in the
   * static block without the array having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout with its local id. A layout left out here is never bound by this
    // mapper even if it has a switch case, because the lookup would return 0. A repeated local id
    // would send two layouts into one case, whose tag check would then reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_con_detail, LAYOUT_ACTIVITYCONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conference_add, LAYOUT_ACTIVITYCONFERENCEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conference_book, LAYOUT_ACTIVITYCONFERENCEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conference_invite, LAYOUT_ACTIVITYCONFERENCEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conference_search, LAYOUT_ACTIVITYCONFERENCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conference_video, LAYOUT_ACTIVITYCONFERENCEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repeat, LAYOUT_ACTIVITYREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_share, LAYOUT_ACTIVITYSCREENSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_contact, LAYOUT_ACTIVITYSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user, LAYOUT_ACTIVITYSELECTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_search, LAYOUT_ACTIVITYSINGLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_activity_conference, LAYOUT_CACTIVITYCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_fragment_conference, LAYOUT_CFRAGMENTCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_fragment_conference_video, LAYOUT_CFRAGMENTCONFERENCEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c_fragment_preorder, LAYOUT_CFRAGMENTPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conference_left_menu, LAYOUT_CONFERENCELEFTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_text, LAYOUT_DIALOGINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_select_conference, LAYOUT_FRAGMENTBOOKSELECTCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_team, LAYOUT_FRAGMENTBOOKTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom, LAYOUT_FRAGMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_joind, LAYOUT_FRAGMENTBOTTOMJOIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_selected, LAYOUT_FRAGMENTBOTTOMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar2, LAYOUT_FRAGMENTCALENDAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conference_search, LAYOUT_FRAGMENTCONFERENCESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repeat, LAYOUT_FRAGMENTREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_team_conference, LAYOUT_FRAGMENTSELECTTEAMCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_state, LAYOUT_FRAGMENTSINGLESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_book_members, LAYOUT_FRAGMENTTEAMBOOKMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_conference, LAYOUT_FRAGMENTTEAMCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_members, LAYOUT_FRAGMENTTEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_members_conference, LAYOUT_FRAGMENTTEAMMEMBERSCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_cross_day, LAYOUT_LAYOUTITEMCROSSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_book_con, LAYOUT_MITEMBOOKCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_con_member, LAYOUT_MITEMCONMEMBER);
    // This is the 35th put, one for each LAYOUT_ constant, and no resource id is used as a key
    // twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_conference_info, LAYOUT_POPCONFERENCEINFO);
  }

  /**
   * Builds the binding for one inflated root view. Example: layoutId R.layout.fragment_bottom maps
   * to 20, case LAYOUT_FRAGMENTBOTTOM is taken, and a tag equal to "layout/fragment_bottom_0"
   * yields a new FragmentBottomBindingImpl for component and view. A layout id missing from the
   * table skips all checks and returns null, so callers must read null as "not handled here"
   * rather than as a failure.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId is absent, and the test on the next line relies on
    // that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of layouts outside
      // this table are not required by this method to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked, so it ends in an exception
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 35 stored in the lookup has a case, and each case either returns or
      // throws. For a known layout, the code after the switch is therefore not reached.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONDETAIL: {
          // Only this exact string passes. equals is called on the literal, so a tag that is not a
          // String simply fails the test instead of throwing ClassCastException.
          if("layout/activity_con_detail_0".equals(tag)) {
            return new ActivityConDetailBindingImpl(component, view);
          }
          // A tag that is present but different, such as one naming another layout or ending in
          // another suffix, is rejected, and the received value is put in the message to aid
          // diagnosis.
          throw new IllegalArgumentException("The tag for activity_con_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCEADD: {
          if("layout/activity_conference_add_0".equals(tag)) {
            return new ActivityConferenceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCEBOOK: {
          if("layout/activity_conference_book_0".equals(tag)) {
            return new ActivityConferenceBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCEINVITE: {
          if("layout/activity_conference_invite_0".equals(tag)) {
            return new ActivityConferenceInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCESEARCH: {
          if("layout/activity_conference_search_0".equals(tag)) {
            return new ActivityConferenceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCEVIDEO: {
          if("layout/activity_conference_video_0".equals(tag)) {
            return new ActivityConferenceVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPEAT: {
          if("layout/activity_repeat_0".equals(tag)) {
            return new ActivityRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENSHARE: {
          if("layout/activity_screen_share_0".equals(tag)) {
            return new ActivityScreenShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTACT: {
          if("layout/activity_select_contact_0".equals(tag)) {
            return new ActivitySelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTUSER: {
          if("layout/activity_select_user_0".equals(tag)) {
            return new ActivitySelectUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLESEARCH: {
          if("layout/activity_single_search_0".equals(tag)) {
            return new ActivitySingleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CACTIVITYCONFERENCE: {
          if("layout/c_activity_conference_0".equals(tag)) {
            return new CActivityConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_activity_conference is invalid. Received: " + tag);
        }
        case  LAYOUT_CFRAGMENTCONFERENCE: {
          if("layout/c_fragment_conference_0".equals(tag)) {
            return new CFragmentConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_fragment_conference is invalid. Received: " + tag);
        }
        case  LAYOUT_CFRAGMENTCONFERENCEVIDEO: {
          if("layout/c_fragment_conference_video_0".equals(tag)) {
            return new CFragmentConferenceVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_fragment_conference_video is invalid. Received: " + tag);
        }
        case  LAYOUT_CFRAGMENTPREORDER: {
          if("layout/c_fragment_preorder_0".equals(tag)) {
            return new CFragmentPreorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for c_fragment_preorder is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFERENCELEFTMENU: {
          if("layout/conference_left_menu_0".equals(tag)) {
            return new ConferenceLeftMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conference_left_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTTEXT: {
          if("layout/dialog_input_text_0".equals(tag)) {
            return new DialogInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKSELECTCONFERENCE: {
          if("layout/fragment_book_select_conference_0".equals(tag)) {
            return new FragmentBookSelectConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_select_conference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKTEAM: {
          if("layout/fragment_book_team_0".equals(tag)) {
            return new FragmentBookTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_team is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOM: {
          if("layout/fragment_bottom_0".equals(tag)) {
            return new FragmentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMJOIND: {
          if("layout/fragment_bottom_joind_0".equals(tag)) {
            return new FragmentBottomJoindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_joind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSELECTED: {
          if("layout/fragment_bottom_selected_0".equals(tag)) {
            return new FragmentBottomSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_selected is invalid. Received: " + tag);
        }
        // As in every case, this literal must equal the key registered for
        // R.layout.fragment_calendar2 in InnerLayoutIdLookup. Otherwise getLayoutId and this check
        // would disagree about the same view.
        case  LAYOUT_FRAGMENTCALENDAR2: {
          if("layout/fragment_calendar2_0".equals(tag)) {
            return new FragmentCalendar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFERENCESEARCH: {
          if("layout/fragment_conference_search_0".equals(tag)) {
            return new FragmentConferenceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conference_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPEAT: {
          if("layout/fragment_repeat_0".equals(tag)) {
            return new FragmentRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTTEAMCONFERENCE: {
          if("layout/fragment_select_team_conference_0".equals(tag)) {
            return new FragmentSelectTeamConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_team_conference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLESTATE: {
          if("layout/fragment_single_state_0".equals(tag)) {
            return new FragmentSingleStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_state is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMBOOKMEMBERS: {
          if("layout/fragment_team_book_members_0".equals(tag)) {
            return new FragmentTeamBookMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_book_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMCONFERENCE: {
          if("layout/fragment_team_conference_0".equals(tag)) {
            return new FragmentTeamConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_conference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMMEMBERS: {
          if("layout/fragment_team_members_0".equals(tag)) {
            return new FragmentTeamMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_members is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMMEMBERSCONFERENCE: {
          if("layout/fragment_team_members_conference_0".equals(tag)) {
            return new FragmentTeamMembersConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_members_conference is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCROSSDAY: {
          if("layout/layout_item_cross_day_0".equals(tag)) {
            return new LayoutItemCrossDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_cross_day is invalid. Received: " + tag);
        }
        case  LAYOUT_MITEMBOOKCON: {
          if("layout/m_item_book_con_0".equals(tag)) {
            return new MItemBookConBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_book_con is invalid. Received: " + tag);
        }
        case  LAYOUT_MITEMCONMEMBER: {
          if("layout/m_item_con_member_0".equals(tag)) {
            return new MItemConMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_con_member is invalid. Received: " + tag);
        }
        // Last case, for local id 35. A layout added to the tables needs a case of this same form,
        // otherwise its local id falls out of the switch and the method returns null even though
        // the view is tagged.
        case  LAYOUT_POPCONFERENCEINFO: {
          if("layout/pop_conference_info_0".equals(tag)) {
            return new PopConferenceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_conference_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant taking the root views of one layout as an array. None of this module's layouts yields
   * a binding here: after the guard and the tag check, every path ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. Only the first view's tag is inspected, and the
    // others are never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both cases end here: a known layout with a tagged first view, and a layout id outside the
    // table.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout resource id. For the tag
   * "layout/m_item_con_member_0" it returns R.layout.m_item_con_member, and a null or unknown tag
   * returns 0. The result is the R.layout id, not the local 1 to 35 id, so it has the same form as
   * the layoutId that getDataBinder expects.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns without touching InnerLayoutIdLookup and
    // without causing that holder class to load.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here is what runs the holder's static initialiser, filling the
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before unboxing, because unboxing a null for a missing tag
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null for any id outside the eight registered,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the four mappers for layouts and BR ids outside this module's tables, in a fixed order.
   * Each call builds fresh instances and a new list, so a caller may keep or change the returned
   * list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four adds that follow, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper comes from the data binding library itself. The other three are the
    // package-level mappers named as they stand.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.base.DataBinderMapperImpl());
    result.add(new com.gallevel.file_picker.DataBinderMapperImpl());
    result.add(new com.midetro.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialised by the JVM on its first use in convertBrIdToString, not when
   * the outer class loads. The capacity of 8 matches the eight entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Keyed by the BR constants, so each name stays in step with the ids that call into
      // convertBrIdToString.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bookMember, "bookMember");
      sKeys.put(BR.calendarViewModel, "calendarViewModel");
      sKeys.put(BR.mConItemBean, "mConItemBean");
      sKeys.put(BR.member, "member");
      sKeys.put(BR.popInfo, "popInfo");
      sKeys.put(BR.preorderViewModel, "preorderViewModel");
      // Last of the eight puts. A BR id used by this module but missing here makes
      // convertBrIdToString return null for it.
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, used only by getLayoutId and loaded on first use
   * there. Its keys must match, string for string, the literals tested in the getDataBinder
   * switch. Its values are R.layout ids, the same ids that key INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 35 is rounded up to 64 buckets
     * with a resize threshold of 48, so the 35 puts in the static block fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is "layout/", then the layout name, then "_0", which is exactly the form the
      // switch demands, so any tag accepted there also resolves here to the same layout.
      sKeys.put("layout/activity_con_detail_0", R.layout.activity_con_detail);
      sKeys.put("layout/activity_conference_add_0", R.layout.activity_conference_add);
      sKeys.put("layout/activity_conference_book_0", R.layout.activity_conference_book);
      sKeys.put("layout/activity_conference_invite_0", R.layout.activity_conference_invite);
      sKeys.put("layout/activity_conference_search_0", R.layout.activity_conference_search);
      sKeys.put("layout/activity_conference_video_0", R.layout.activity_conference_video);
      sKeys.put("layout/activity_repeat_0", R.layout.activity_repeat);
      sKeys.put("layout/activity_screen_share_0", R.layout.activity_screen_share);
      sKeys.put("layout/activity_select_contact_0", R.layout.activity_select_contact);
      sKeys.put("layout/activity_select_user_0", R.layout.activity_select_user);
      sKeys.put("layout/activity_single_search_0", R.layout.activity_single_search);
      sKeys.put("layout/c_activity_conference_0", R.layout.c_activity_conference);
      sKeys.put("layout/c_fragment_conference_0", R.layout.c_fragment_conference);
      sKeys.put("layout/c_fragment_conference_video_0", R.layout.c_fragment_conference_video);
      sKeys.put("layout/c_fragment_preorder_0", R.layout.c_fragment_preorder);
      sKeys.put("layout/conference_left_menu_0", R.layout.conference_left_menu);
      sKeys.put("layout/dialog_input_text_0", R.layout.dialog_input_text);
      sKeys.put("layout/fragment_book_select_conference_0", R.layout.fragment_book_select_conference);
      sKeys.put("layout/fragment_book_team_0", R.layout.fragment_book_team);
      sKeys.put("layout/fragment_bottom_0", R.layout.fragment_bottom);
      sKeys.put("layout/fragment_bottom_joind_0", R.layout.fragment_bottom_joind);
      sKeys.put("layout/fragment_bottom_selected_0", R.layout.fragment_bottom_selected);
      sKeys.put("layout/fragment_calendar2_0", R.layout.fragment_calendar2);
      sKeys.put("layout/fragment_conference_search_0", R.layout.fragment_conference_search);
      sKeys.put("layout/fragment_repeat_0", R.layout.fragment_repeat);
      sKeys.put("layout/fragment_select_team_conference_0", R.layout.fragment_select_team_conference);
      sKeys.put("layout/fragment_single_state_0", R.layout.fragment_single_state);
      sKeys.put("layout/fragment_team_book_members_0", R.layout.fragment_team_book_members);
      sKeys.put("layout/fragment_team_conference_0", R.layout.fragment_team_conference);
      sKeys.put("layout/fragment_team_members_0", R.layout.fragment_team_members);
      sKeys.put("layout/fragment_team_members_conference_0", R.layout.fragment_team_members_conference);
      sKeys.put("layout/layout_item_cross_day_0", R.layout.layout_item_cross_day);
      sKeys.put("layout/m_item_book_con_0", R.layout.m_item_book_con);
      sKeys.put("layout/m_item_con_member_0", R.layout.m_item_con_member);
      // Entry 35 of 35. A repeated key would silently replace the earlier value, leaving one
      // layout unreachable from its tag.
      sKeys.put("layout/pop_conference_info_0", R.layout.pop_conference_info);
    }
  }
}
