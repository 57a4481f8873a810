package com.midetro.conference.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midetro.conference.user.databinding.UActivityLoginBindingImpl;
import com.midetro.conference.user.databinding.UFragmentInputIdBindingImpl;
import com.midetro.conference.user.databinding.UFragmentRegisterBindingImpl;
import com.midetro.conference.user.databinding.UFragmentResetCodeBindingImpl;
import com.midetro.conference.user.databinding.UFragmentResetEmailBindingImpl;
import com.midetro.conference.user.databinding.UFragmentResetIdBindingImpl;
import com.midetro.conference.user.databinding.UFragmentResetPwdBindingImpl;
import com.midetro.conference.user.databinding.UFragmentStep1BindingImpl;
import com.midetro.conference.user.databinding.UFragmentStep2BindingImpl;
import com.midetro.conference.user.databinding.UFragmentStep3BindingImpl;
import com.midetro.conference.user.databinding.UFragmentStep5BindingImpl;
import com.midetro.conference.user.databinding.UFragmentStepEmailBindingImpl;
import com.midetro.conference.user.databinding.UFragmentStepEmailResultBindingImpl;
import com.midetro.conference.user.databinding.ULoginLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Build stand-in: resolves the layouts of the login, register and reset screens of
 * com.midetro.conference.user to their binding classes. The module's own DataBinderMapperImpl
 * lists all 55 layouts of the module and compiles only once every one of its binding classes
 * does; until then the app's mapper names this one instead.
 */
public class LoginDataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_UACTIVITYLOGIN = 1;

  private static final int LAYOUT_UFRAGMENTINPUTID = 2;

  private static final int LAYOUT_UFRAGMENTREGISTER = 3;

  private static final int LAYOUT_UFRAGMENTRESETCODE = 4;

  private static final int LAYOUT_UFRAGMENTRESETEMAIL = 5;

  private static final int LAYOUT_UFRAGMENTRESETID = 6;

  private static final int LAYOUT_UFRAGMENTRESETPWD = 7;

  private static final int LAYOUT_UFRAGMENTSTEP1 = 8;

  private static final int LAYOUT_UFRAGMENTSTEP2 = 9;

  private static final int LAYOUT_UFRAGMENTSTEP3 = 10;

  private static final int LAYOUT_UFRAGMENTSTEP5 = 11;

  private static final int LAYOUT_UFRAGMENTSTEPEMAIL = 12;

  private static final int LAYOUT_UFRAGMENTSTEPEMAILRESULT = 13;

  private static final int LAYOUT_ULOGINLOADING = 14;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_activity_login, LAYOUT_UACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_input_id, LAYOUT_UFRAGMENTINPUTID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_register, LAYOUT_UFRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_reset_code, LAYOUT_UFRAGMENTRESETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_reset_email, LAYOUT_UFRAGMENTRESETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_reset_id, LAYOUT_UFRAGMENTRESETID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_reset_pwd, LAYOUT_UFRAGMENTRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step1, LAYOUT_UFRAGMENTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step2, LAYOUT_UFRAGMENTSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step3, LAYOUT_UFRAGMENTSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step5, LAYOUT_UFRAGMENTSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step_email, LAYOUT_UFRAGMENTSTEPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_fragment_step_email_result, LAYOUT_UFRAGMENTSTEPEMAILRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.u_login_loading, LAYOUT_ULOGINLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UACTIVITYLOGIN: {
          if ("layout/u_activity_login_0".equals(tag)) {
            return new UActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_UFRAGMENTINPUTID: {
          if ("layout/u_fragment_input_id_0".equals(tag)) {
            return new UFragmentInputIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_fragment_input_id is invalid. Received: " + tag);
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
        case  LAYOUT_UFRAGMENTRESETPWD: {
          if ("layout/u_fragment_reset_pwd_0".equals(tag)) {
            return new UFragmentResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_fragment_reset_pwd is invalid. Received: " + tag);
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
        case  LAYOUT_ULOGINLOADING: {
          if ("layout/u_login_loading_0".equals(tag)) {
            return new ULoginLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_login_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.midetro.lib_common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.isConfirm, "isConfirm");
      sKeys.put(BR.ui, "ui");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/u_activity_login_0", R.layout.u_activity_login);
      sKeys.put("layout/u_fragment_input_id_0", R.layout.u_fragment_input_id);
      sKeys.put("layout/u_fragment_register_0", R.layout.u_fragment_register);
      sKeys.put("layout/u_fragment_reset_code_0", R.layout.u_fragment_reset_code);
      sKeys.put("layout/u_fragment_reset_email_0", R.layout.u_fragment_reset_email);
      sKeys.put("layout/u_fragment_reset_id_0", R.layout.u_fragment_reset_id);
      sKeys.put("layout/u_fragment_reset_pwd_0", R.layout.u_fragment_reset_pwd);
      sKeys.put("layout/u_fragment_step1_0", R.layout.u_fragment_step1);
      sKeys.put("layout/u_fragment_step2_0", R.layout.u_fragment_step2);
      sKeys.put("layout/u_fragment_step3_0", R.layout.u_fragment_step3);
      sKeys.put("layout/u_fragment_step5_0", R.layout.u_fragment_step5);
      sKeys.put("layout/u_fragment_step_email_0", R.layout.u_fragment_step_email);
      sKeys.put("layout/u_fragment_step_email_result_0", R.layout.u_fragment_step_email_result);
      sKeys.put("layout/u_login_loading_0", R.layout.u_login_loading);
    }
  }
}
