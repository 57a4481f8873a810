/*
 * Routing interceptor that guards navigation to the add-conference path while a call is active. If
 * the requested conference matches the joined one and the float window is showing, it clicks that
 * window instead; otherwise it shows a busy toast. Both cases interrupt the route, and every other
 * route continues.
 */
package com.midetro.conference.meeting.interceptor;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.common.utils.ToastUtil;
import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.meeting.ui.conferenevideo.ConferenceManager;
import com.midetro.lib_common.app.BaseApp;
import com.midetro.lib_common.view.floatwindow.FloatWindow;

import cube.ware.service.conference.ConferenceHandle;

/**
 * 拦截器
 */
public class ConferenceInterceptor implements IInterceptor{

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Log.e("testService",ConferenceInterceptor.class.getName()+" has process.");

        if (postcard.getPath().equals("/conference/addConference")){
            // Posting to the main looper keeps the UI work on the main thread whichever thread
            // calls process.
            Handler handler=new Handler(BaseApp.instance.getMainLooper());
            if (ConferenceManager.isCalling()){
                Object dto=postcard.getExtras().get("conference");
                if (dto!=null&&dto instanceof ConferenceBean){
                    ConferenceBean conference=(ConferenceBean) dto;
                    // The SDK id is turned into a string so it can be compared with the joined id;
                    // for example, id 42 matches "42".
                    if (TextUtils.equals(conference.getSdkConid()+"", ConferenceHandle.getJoinedConId()) && FloatWindow.get().isShowing()){
                        handler.post(()->{ FloatWindow.get().getView().performClick();});
                        callback.onInterrupt(null);
                        return;
                    }
                }
                handler.post(()->{ToastUtil.showToast("已在通话中，请先结束当前通话");});
                callback.onInterrupt(null);
                return;
            }
        }
        // Reached for other paths and when no call is active, so the route proceeds unchanged.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        Log.e("testService",ConferenceInterceptor.class.getName()+" has init.");
    }
}
