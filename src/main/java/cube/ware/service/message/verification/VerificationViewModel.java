/*
 * Holds one LiveData stream of NetResult-wrapped verification lists that a screen observes. Plain
 * reads come from the repository's local query. A refresh syncs through the repository first and
 * then reads the local store again. A status change re-runs the local query once it succeeds.
 * Loading, success, complete and failed states all go through the same liveData, so an observer
 * must switch on the state and cannot assume a list is present. Deleting and clearing leave
 * liveData alone and post a "refresh_verification_list" event, so whoever listens does the reload.
 */
package cube.ware.service.message.verification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.common.eventbus.EventBusUtil;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.rx.subscriber.OnNoneSubscriber;
import com.common.rx.subscriber.OnTwiceSubscriber;

import cube.ware.data.api.NetResult;
import cube.ware.data.cache.SessionCache;
import cube.ware.data.repository.VerificationRepository;
import cube.ware.data.room.model.verification.Verification;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 验证消息
 */
public class VerificationViewModel extends ViewModel {

    /**
     * Shared output for every load, sync and status update. It is always written with setValue,
     * which LiveData allows only on the main thread. Callers of syncVerificationInfo and the
     * status methods must therefore be on the main thread for the first loading value.
     */
    public MutableLiveData<NetResult<List<Verification>>> liveData = new MutableLiveData<>();

    public void queryVerification() {
        // doOnNext sits before the scheduler compose, so the unread check runs once per emitted
        // list, before that list reaches the subscriber.
        VerificationRepository.getInstance().queryAllVerificationsFromLocal().doOnNext(new Action1<List<Verification>>() {
            @Override
            public void call(List<Verification> verifications) {
                clearUnreadNum();
            }
        }).compose(RxSchedulers.<List<Verification>>io_main())
                .subscribe(new OnActionSubscriber<List<Verification>>() {
                    @Override
                    public void call(List<Verification> verifications) {
                        // Only a success value is posted from here; unlike syncVerificationInfo,
                        // no loading or complete state is set around it.
                        liveData.setValue(NetResult.success(verifications));
                    }
                });
    }

    private void clearUnreadNum() {
        // A sync starts only when the session with id "10002" has unread items. Its result is
        // dropped, so nothing on this path updates liveData.
        if (SessionCache.getInstance().getSession("10002").getUnRead() > 0) {
            VerificationRepository.getInstance().syncVerificationInfo(true)
                    .subscribe(new OnNoneSubscriber());
        }
    }

    public void syncVerificationInfo() {
        // Loading is posted synchronously before the request starts, so observers see it even if
        // the sync fails at once.
        liveData.setValue(NetResult.<List<Verification>>loading());
        VerificationRepository.getInstance().syncVerificationInfo(true)
                .flatMap(new Func1<Boolean, Observable<List<Verification>>>() {
                    @Override
                    public Observable<List<Verification>> call(Boolean aBoolean) {
                        return VerificationRepository.getInstance().queryAllVerificationsFromLocal();
                    }
                })
                .compose(RxSchedulers.<List<Verification>>io_main())
                .subscribe(new OnActionSubscriber<List<Verification>>() {
                    @Override
                    public void call(List<Verification> verifications) {
                        liveData.setValue(NetResult.success(verifications));
                    }

                    @Override
                    public void onCompleted() {
                        // Arrives after the success value, so on a good run the last state an
                        // observer sees is complete, not the list.
                        liveData.setValue(NetResult.<List<Verification>>complete());

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error code is always 0 and the message is the throwable's toString.
                        liveData.setValue(NetResult.<List<Verification>>failed(0, throwable.toString()));
                    }
                });
    }

    public void clearVerifications() {
        VerificationRepository.getInstance().clearAllVerification()
                .compose(RxSchedulers.<Boolean>io_main())
                .subscribe(new OnActionSubscriber<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // No new list is loaded here; a receiver of this event must run
                        // queryVerification or similar to show the change.
                        EventBusUtil.post("refresh_verification_list");
                    }
                });

    }


    public void deleteVerification(Verification verification) {
        VerificationRepository.getInstance().clearVerification(verification.getId())
                .compose(RxSchedulers.<Boolean>io_main())
                .subscribe(new OnActionSubscriber<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        EventBusUtil.post("refresh_verification_list");
                    }
                });
    }

    public void agreeApply(Verification verification) {
        updateVerificationStatus(verification.getId(), true);
    }

    public void refuseApply(Verification verification) {
        updateVerificationStatus(verification.getId(), false);
    }

    public void agreeAllApplications() {
        // Passes null as the id with agree set to true; the repository decides how a null id is
        // applied.
        updateVerificationStatus(null, true);
    }

    private void updateVerificationStatus(Integer id, boolean isAgree) {
        liveData.setValue(NetResult.<List<Verification>>loading());
        VerificationRepository.getInstance().updateVerificationStatus(id, isAgree)
                .compose(RxSchedulers.<Boolean>io_main())
                .subscribe(new OnTwiceSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // queryVerification starts its own subscription. The refreshed list
                        // therefore arrives as a separate success value, apart from this chain's
                        // complete or error state.
                        queryVerification();
                        // Both sync events are posted after every successful status update,
                        // refusals included.
                        EventBusUtil.post("sync_contact");
                        EventBusUtil.post("sync_group");
                    }

                    @Override
                    public void onCompleted() {
                        liveData.setValue(NetResult.<List<Verification>>complete());
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(NetResult.<List<Verification>>failed(0, e.toString()));
                    }
                });
    }
}
