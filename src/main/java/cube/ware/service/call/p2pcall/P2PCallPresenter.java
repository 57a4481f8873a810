/*
 * Implements the P2P call presenter on top of two repositories: call records go through
 * CallRepository, and contact lookups scan the full list from ContactRepository. Each chain works
 * on io and delivers results on the main thread. A failed upload saves its arguments in
 * CubeSpUtil, and a success clears them.
 */
package cube.ware.service.call.p2pcall;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.rx.subscriber.OnTwiceSubscriber;
import com.midetro.conference.database.bean.ContactDB;

import cube.ware.api.CubeUI;
import cube.ware.service.call.AddCallResult;
import cube.ware.service.call.data.repository.CallRepository;
import cube.ware.service.call.data.repository.ContactRepository;
import cube.ware.utils.CubeSpUtil;

import java.util.List;

public class P2PCallPresenter extends P2PCallContract.Presenter {

    public P2PCallPresenter(Context context, P2PCallContract.View view) {
        super(context, view);
    }

    @Override
    public void queryUser(String id) {
        CubeUI.getInstance().getUserProvider().getUser(id);
    }

    @Override
    public void addCallLog(final String key, final long callTime, final int callType, final int talkTime) {
        CallRepository.getInstance().addCallLogResult(key, callTime, callType, talkTime)
                .compose(RxSchedulers.io_main())
                .subscribe(new OnTwiceSubscriber<AddCallResult>() {

                    @Override
                    public void onNext(AddCallResult addCallResult) {
                        LogUtils.e("添加了呼叫历史!!!" + addCallResult.toString());
                        CubeSpUtil.removeCallHistoryArgs();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e("ssss add call failed XXX" + throwable.getLocalizedMessage());
                        // The fields are joined in the order key, callTime, callType, talkTime,
                        // for example "k1,5000,1,30", so any reader has to split them in that same
                        // order.
                        CubeSpUtil.setCallHistoryArgs(key + "," + callTime + "," + callType + "," + talkTime);
                    }
                });
    }

    @Override
    public void queryContactByCubeId(Context mContext, String cubeId) {
        ContactRepository.getInstance()
                .getAllContacts()
                .compose(RxSchedulers.io_main())
                .subscribe(new OnActionSubscriber<List<ContactDB>>() {
                    @Override
                    public void call(List<ContactDB> contactDBS) {

                        ContactDB db = null;
                        // The loop does not stop at a match, so when cube ids repeat, the last
                        // contact wins; getCube() must also be non-null for every contact.
                        for (ContactDB contact : contactDBS) {
                            if (contact.getCube().equals(cubeId)) {
                                db = contact;
                            }
                        }
                        // Nothing is reported when no contact matches or the view reference is
                        // null.
                        if (db != null && mView != null) {
                            mView.queryContactSuccess(db);
                        }
                    }
                });
    }

}
