/*
 * Resolves bindings in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small
 * local constant, and the root view's tag then chooses the binding class. getLayoutId goes the
 * other way, from tag to layout id, through InnerLayoutIdLookup. Anything this mapper does not
 * know returns null or 0, which leaves it to the mappers listed in collectDependencies.
 */
package com.midetro.conference;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.databinding.ActivityMainBindingImpl;
import com.midetro.conference.databinding.ActivitySplashBindingImpl;
import com.midetro.conference.databinding.ActivityWelcomeBindingImpl;
import com.midetro.conference.databinding.FragmentWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the layouts of the app module to their binding classes, and names the mappers of the
 * modules it depends on. A module joins collectDependencies when its files are in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYWELCOME = 2;

  private static final int LAYOUT_FRAGMENTWELCOME = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.midetro.conference.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.midetro.conference.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.midetro.conference.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.midetro.conference.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main maps to 4, while a layout of another module maps to 0
    // and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout inflated without data binding carries no tag, which is treated as an error rather
      // than as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // Only the exact tag string is accepted; any other tag throws with the tag that was
          // received, so a changed root tag fails loudly instead of binding.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    // Null marks the layout as unknown here, so the other registered mappers get their turn.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper binds no layout from several root views and always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, as does a tag that is not in InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only binding id 0 is known here, as "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependency mapper resolves the layouts of its own module; the first entry covers the
    // binding adapters of the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.midetro.lib_common.DataBinderMapperImpl());
    result.add(new com.midetro.conference.user.DataBinderMapperImpl());
    result.add(new com.belmevia.conference.file.DataBinderMapperImpl());
    result.add(new cube.ware.service.message.DataBinderMapperImpl());
    result.add(new com.midetro.conference.meeting.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the tag map is built only when getLayoutId first touches sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_splash_0", com.midetro.conference.R.layout.activity_splash);
      sKeys.put("layout/activity_welcome_0", com.midetro.conference.R.layout.activity_welcome);
      sKeys.put("layout/fragment_welcome_0", com.midetro.conference.R.layout.fragment_welcome);
      sKeys.put("layout/activity_main_0", com.midetro.conference.R.layout.activity_main);
    }
  }
}
