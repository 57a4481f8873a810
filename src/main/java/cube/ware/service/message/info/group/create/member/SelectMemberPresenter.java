/*
 * Backs the member picker: it loads contacts and creates a group from the chosen members, passing
 * results to the view. Each repository stream is composed with RxSchedulers.io_main before it is
 * subscribed. Every callback checks mView for null first, so a result that arrives with no view
 * attached is dropped.
 */
package cube.ware.service.message.info.group.create.member;

import android.content.Context;

import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.rx.subscriber.OnTwiceSubscriber;
import com.common.utils.log.LogUtil;
import com.midetro.conference.database.bean.ContactDB;

import cube.ware.data.repository.ContactRepository;
import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.room.model.group.CubeGroup;

import java.util.List;

/**
 * @Description: 选择用户的代理类
 */
public class SelectMemberPresenter extends SelectMemberContract.Presenter {

    public SelectMemberPresenter(Context context, SelectMemberContract.View view) {
        super(context, view);
    }

    @Override
    public void queryContacts() {
        // All contacts are read, turned into the view's row model by MemberViewModel.convert and
        // handed to queryContactsSucceed; only the success value is handled here.
        ContactRepository.getInstance().getAllContact().compose(RxSchedulers.<List<ContactDB>>io_main())
                .subscribe(new OnActionSubscriber<List<ContactDB>>() {
                    @Override
                    public void call(List<ContactDB> contactDBList) {
                        if (mView != null) {
                            mView.queryContactsSucceed(MemberViewModel.convert(contactDBList));
                        }
                    }
                });
    }

    @Override
    public void createGroup(String name, String icon, String notice, String summary, List<Long> memberIds, List<String> members) {
        if (mView != null) {
            // Loading is shown before the request starts, so one of the two callbacks below must
            // hide it.
            mView.showLoading();
        }
        CubeGroupRepository.getInstance().createGroup(name, icon, notice, summary, memberIds, members)
                .compose(RxSchedulers.<CubeGroup>io_main())
                .subscribe(new OnTwiceSubscriber<CubeGroup>() {
                    @Override
                    public void onNext(CubeGroup group) {
                        if (mView != null) {
                            // The view receives the created group before the loading indicator is
                            // hidden.
                            mView.createGroupSuccess(group);
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // On failure the error is logged and a failure message is shown; both
                            // of these and hideLoading run only while a view is attached.
                            LogUtil.e("创建团队失败", e);
                            mView.showMessage("创建团队失败！");
                            mView.hideLoading();
                        }
                    }
                });
    }
}
