/*
 * Handles a finished QR scan by picking one of three code kinds from a marker in the scanned text,
 * then calling the matching scan API with the text after that marker. Each API result goes to a
 * subscriber that opens the next screen (contact detail, group detail or join-conference) and
 * finishes the scanning Activity. Errors are only logged and leave the Activity open. The markers
 * are checked in a fixed order, user then group then conference, so the first one found decides.
 */
package com.midetro.conference.user.util.zxing;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.data.ResultData;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnTwiceSubscriber;
import com.midetro.conference.user.data.bean.ScanConferenceQrCodeBean;
import com.midetro.conference.user.data.bean.ScanGroupCode;
import com.midetro.conference.user.data.bean.ScanPersonCode;
import com.midetro.conference.user.scan.team.ScanApiFactory;
import com.midetro.conference.user.util.zxing.scaner.CameraManager;
import com.midetro.lib_common.Navigator;
import com.midetro.lib_common.data.CurrentUser;

import cube.ware.core.CubeNavigator;

import java.util.List;

import rx.functions.Action1;

public class ScanFinishedListener implements ScanFinishListener {


    /**
     * These markers are matched with contains and also passed to String.split as regex patterns;
     * they hold no regex metacharacters, so both treat them as plain text.
     */
    String userFlag = "s20/qr/user/";
    String groupFlag = "s40/qr/group/";
    String conferenceFlag = "s30/key/";

    /**
     * Null text shows a "nothing scanned" toast and closes the Activity; non-null text that
     * matches no marker does nothing, so the scanner stays open.
     */
    @Override
    public void onScanFinish(String result, Activity activity) {
        LogUtils.i("扫到的字符串-->" + result);

        if (result != null) {
            if (result.contains(userFlag)) {
                //扫个人的二维码
                final String userId = result.split(userFlag, -1)[1];
                if (userId != null) {
                    scanPersonalCode(userId, activity);
                }
            } else if (result.contains(groupFlag)) {
                //扫群组的二维码
                final String groupNo = result.split(groupFlag, -1)[1];
                if (groupNo != null) {
                    scanGroupCode(groupNo, activity);
                }

            } else if (result.contains(conferenceFlag)) {
                //扫会议的二维码
                final String conNo = result.split(conferenceFlag, -1)[1];
                if (conNo != null) {
                    LogUtils.e(conNo);
                    scanConferenceCode(conNo, activity);
                }

            }

        } else {
            ToastUtils.showShort("未扫描到内容");
            activity.finish();

        }


    }

    /**
     * 扫描个人二维码
     */
    private void scanPersonalCode(String userId, Activity activity) {
        // The uid passed on comes from the server's user record, not the scanned text; only a
        // successful response closes the Activity.
        ScanApiFactory.getInstance().scanPersonalCode(userId).compose(RxSchedulers.<ScanPersonCode>io_main()).subscribe(new OnTwiceSubscriber<ScanPersonCode>() {
            @Override
            public void onNext(ScanPersonCode scanPersonCode) {
                String uid = scanPersonCode.getUser().getUid() + "";
                Navigator.toContactDetail(uid, "103", false);
                // 关掉扫描页面
                activity.finish();
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }
        });
    }

    /**
     * 扫描群组二维码
     */
    private void scanGroupCode(String code, final Activity activity) {
        ScanApiFactory.getInstance().scanGroupCode(code)
                .compose(RxSchedulers.<ResultData<ScanGroupCode>>io_main())
                .subscribe(new Action1<ResultData<ScanGroupCode>>() {
                    @Override
                    public void call(ResultData<ScanGroupCode> scanGroupCode) {
                        // Only codes 200 and 10415 are handled; any other code leaves the Activity
                        // open with no message.
                        if (scanGroupCode.code == 200) {
                            List<ScanGroupCode.MembersBean> members = scanGroupCode.data.members;
                            Boolean firstFlag = false;
                            for (ScanGroupCode.MembersBean m : members) {
                                // Both sides are turned into strings before comparing, so a uid of
                                // 42 matches a current user ID of 42 whatever their types.
                                if ((m.uid + "").equals("" + CurrentUser.INSTANCE.userId())) {
                                    firstFlag = true;
                                }
                            }
                            // Non-members go to the simple group page by group ID; members open
                            // the full group details using the group's cube value.
                            if (firstFlag == false) {
                                Navigator.toGrouopDetailSimple(scanGroupCode.data.group.groupId);
                                activity.finish();
                            } else {
                                String groupName = scanGroupCode.data.group.cube;
                                CubeNavigator.GroupDetailsActivity(activity, groupName);
                                activity.finish();
                            }
                        } else if (scanGroupCode.code == 10415) {
                            ToastUtils.showShort("群组不存在");
                            activity.finish();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable.toString());
                    }
                });

    }

    /**
     * 扫描会议二维码
     */
    private void scanConferenceCode(String code, final Activity activity) {
        ScanApiFactory.getInstance().scanConferenceCode(code).compose(RxSchedulers.<ScanConferenceQrCodeBean>io_main()).subscribe(new OnTwiceSubscriber<ScanConferenceQrCodeBean>() {
            @Override
            public void onNext(ScanConferenceQrCodeBean scanConferenceQrCodeBean) {
                if (null != scanConferenceQrCodeBean) {
                    // The camera is shut down before routing to the join-conference page with the
                    // returned conNo; a null result does nothing and keeps the scanner open.
                    CameraManager.get().closeDriver();
                    LogUtils.e(scanConferenceQrCodeBean.conference);
                    LogUtils.e(scanConferenceQrCodeBean.conference.conNo);
                    ARouter.getInstance().build("/conference/addConference").withString("conNo", scanConferenceQrCodeBean.conference.conNo + "").navigation();
                    activity.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }
        });
    }
}
