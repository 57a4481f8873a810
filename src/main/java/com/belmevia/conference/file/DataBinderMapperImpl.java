/*
 * Maps this module's layout resources to their generated binding classes, and maps back from tag
 * strings and property ids. getDataBinder turns a resource id into a small local code through a
 * sparse table, checks that the root view's tag equals the expected "layout/<name>_0" string, and
 * then builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * resource id, and convertBrIdToString turns ids from BR into names. The static tables are filled
 * once, when their classes load, and after that they are only read. collectDependencies lists four
 * other mappers that cover layouts outside this module.
 */
package com.belmevia.conference.file;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmevia.conference.file.databinding.FActivityFileBindingImpl;
import com.belmevia.conference.file.databinding.FActivityFileDetailBindingImpl;
import com.belmevia.conference.file.databinding.FActivityFileOtherBindingImpl;
import com.belmevia.conference.file.databinding.FActivityImageBindingImpl;
import com.belmevia.conference.file.databinding.FActivityMoveBindingImpl;
import com.belmevia.conference.file.databinding.FActivitySearchBindingImpl;
import com.belmevia.conference.file.databinding.FActivityUploadBindingImpl;
import com.belmevia.conference.file.databinding.FActivityVideoViewBindingImpl;
import com.belmevia.conference.file.databinding.FFragmentImageBindingImpl;
import com.belmevia.conference.file.databinding.FVideoViewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 10 and must stay positive, because a missing key in the lookup table
   * reads back as 0.
   */
  private static final int LAYOUT_FACTIVITYFILE = 1;

  private static final int LAYOUT_FACTIVITYFILEDETAIL = 2;

  private static final int LAYOUT_FACTIVITYFILEOTHER = 3;

  private static final int LAYOUT_FACTIVITYIMAGE = 4;

  private static final int LAYOUT_FACTIVITYMOVE = 5;

  private static final int LAYOUT_FACTIVITYSEARCH = 6;

  private static final int LAYOUT_FACTIVITYUPLOAD = 7;

  private static final int LAYOUT_FACTIVITYVIDEOVIEW = 8;

  private static final int LAYOUT_FFRAGMENTIMAGE = 9;

  private static final int LAYOUT_FVIDEOVIEWFRAGMENT = 10;

  /**
   * Sized for exactly the ten layouts that the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_file, LAYOUT_FACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_file_detail, LAYOUT_FACTIVITYFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_file_other, LAYOUT_FACTIVITYFILEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_image, LAYOUT_FACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_move, LAYOUT_FACTIVITYMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_search, LAYOUT_FACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_upload, LAYOUT_FACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_activity_video_view, LAYOUT_FACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_fragment_image, LAYOUT_FFRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_video_view_fragment, LAYOUT_FVIDEOVIEWFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it doesn't hold, so layouts from other modules skip
    // the switch and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout stores its name as the root view's tag, and that tag is what confirms
      // the view really came from this layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FACTIVITYFILE: {
          // For example, R.layout.f_activity_file gives code 1, and the tag must be exactly
          // "layout/f_activity_file_0". Any other tag throws instead of binding the wrong class.
          if ("layout/f_activity_file_0".equals(tag)) {
            return new FActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FACTIVITYFILEDETAIL: {
          if ("layout/f_activity_file_detail_0".equals(tag)) {
            return new FActivityFileDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_file_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FACTIVITYFILEOTHER: {
          if ("layout/f_activity_file_other_0".equals(tag)) {
            return new FActivityFileOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_file_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FACTIVITYIMAGE: {
          if ("layout/f_activity_image_0".equals(tag)) {
            return new FActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FACTIVITYMOVE: {
          if ("layout/f_activity_move_0".equals(tag)) {
            return new FActivityMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_move is invalid. Received: " + tag);
        }
        case  LAYOUT_FACTIVITYSEARCH: {
          if ("layout/f_activity_search_0".equals(tag)) {
            return new FActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FACTIVITYUPLOAD: {
          if ("layout/f_activity_upload_0".equals(tag)) {
            return new FActivityUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FACTIVITYVIDEOVIEW: {
          if ("layout/f_activity_video_view_0".equals(tag)) {
            return new FActivityVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_activity_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FFRAGMENTIMAGE: {
          if ("layout/f_fragment_image_0".equals(tag)) {
            return new FFragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FVIDEOVIEWFRAGMENT: {
          if ("layout/f_video_view_fragment_0".equals(tag)) {
            return new FVideoViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_video_view_fragment is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, which keeps views[0] below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is checked, and it throws when that tag is
      // absent. Even after that check the method returns null, so this method never creates a
      // binding for several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers never see an exception
    // from this method.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match. For example, "layout/f_activity_move_0" returns
    // R.layout.f_activity_move, while "layout/f_activity_move_1" misses and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1, 12 and 15 have names here. Any other id, such as BR.member (9), makes
    // SparseArray.get return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below. A new instance of each is made on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.base.DataBinderMapperImpl());
    result.add(new com.gallevel.file_picker.DataBinderMapperImpl());
    result.add(new com.midetro.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its map is built only when it is first used, which happens on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, so the two tables must be changed
     * together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/f_activity_file_0", R.layout.f_activity_file);
      sKeys.put("layout/f_activity_file_detail_0", R.layout.f_activity_file_detail);
      sKeys.put("layout/f_activity_file_other_0", R.layout.f_activity_file_other);
      sKeys.put("layout/f_activity_image_0", R.layout.f_activity_image);
      sKeys.put("layout/f_activity_move_0", R.layout.f_activity_move);
      sKeys.put("layout/f_activity_search_0", R.layout.f_activity_search);
      sKeys.put("layout/f_activity_upload_0", R.layout.f_activity_upload);
      sKeys.put("layout/f_activity_video_view_0", R.layout.f_activity_video_view);
      sKeys.put("layout/f_fragment_image_0", R.layout.f_fragment_image);
      sKeys.put("layout/f_video_view_fragment_0", R.layout.f_video_view_fragment);
    }
  }

  private static class InnerBrLookup {
    /**
     * Holds names only for the four property ids that the layouts in this module use.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.bookMember, "bookMember");
      sKeys.put(BR.ui, "ui");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
