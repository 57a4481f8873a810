/*
 * Presenter that loads chat messages from the local repository on Rx chains and pushes the results
 * to the attached view. queryMessages runs several lookups around one loaded page: for group
 * sessions it also fetches @ messages and reply messages, and for sessions with many unread
 * messages it finds the first unread one. It then sends a receipt for the last loaded message and
 * hands the page, converted to view models, to the view. queryMessagesFromSn loads messages from a
 * given sn and then asks the view to scroll there, and deleteLocalMessage removes a stored message
 * and then notifies the view. Every callback checks mView for null because results arrive
 * asynchronously.
 */
package cube.ware.service.message.chat.fragment;

import android.content.Context;

import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.utils.EmptyUtil;
import com.common.utils.UIHandler;

import cube.ware.data.cache.SessionCache;
import cube.ware.data.judge.MessageJudge;
import cube.ware.data.mapper.MessageMapper;
import cube.ware.data.repository.CubeMessageRepository;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.service.message.MessageApi;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class MessagePresenter extends MessageContract.Presenter {

    public MessagePresenter(Context context, MessageContract.View view) {
        super(context, view);
    }

    @Override
    public void queryMessages(boolean isChat, String id, int count, long sn) {
        // The unread count is read once, before the chain starts, and later decides whether the
        // first unread message is looked up.
        int finalCurrentUnreadNum = SessionCache.getInstance().queryUnReadCountById(id);
        // Queries the session's messages by sn and count. Each flatMap below passes this same list
        // on unchanged and only adds side lookups whose results go straight to the view.
        CubeMessageRepository.getInstance().queryMessage(id, sn, count).flatMap(new Func1<List<CubeMessage>, Observable<List<CubeMessage>>>() {
            @Override
            public Observable<List<CubeMessage>> call(List<CubeMessage> messages) {
                if (MessageJudge.isGroupSession(id)) {
                    // The side query is moved to the main thread before map, so
                    // queryAtMessageSuccess reaches the view there. map then returns the original
                    // page, not the @ messages.
                    return CubeMessageRepository.getInstance().queryAtMessages(id).observeOn(RxSchedulers.mainThread()).map(new Func1<List<CubeMessage>, List<CubeMessage>>() {
                        @Override
                        public List<CubeMessage> call(List<CubeMessage> atMsgs) {
                            if (mView != null) {
                                mView.queryAtMessageSuccess(atMsgs);
                            }
                            return messages;
                        }
                    });
                }
                return Observable.just(messages);
            }
        }).flatMap(new Func1<List<CubeMessage>, Observable<List<CubeMessage>>>() {
            @Override
            public Observable<List<CubeMessage>> call(List<CubeMessage> messages) {
                if (MessageJudge.isGroupSession(id)) {
                    // This uses the same pattern as the @ lookup: reply messages go to the view,
                    // and the page continues down the chain.
                    return CubeMessageRepository.getInstance().queryReplyMessages(id).observeOn(RxSchedulers.mainThread()).map(new Func1<List<CubeMessage>, List<CubeMessage>>() {
                        @Override
                        public List<CubeMessage> call(List<CubeMessage> atMsgs) {
                            if (mView != null) {
                                mView.queryReplyMessageSuccess(atMsgs);
                            }
                            return messages;
                        }
                    });
                }
                return Observable.just(messages);
            }
        }).flatMap(new Func1<List<CubeMessage>, Observable<List<CubeMessage>>>() {
            @Override
            public Observable<List<CubeMessage>> call(List<CubeMessage> messages) {
                // The threshold is strict. With 10 unread the first unread message is queried;
                // with 9 or fewer this step passes the page straight on.
                if (finalCurrentUnreadNum > 9) {  //查询第一条未读消息
                    return CubeMessageRepository.getInstance().queryFirstUnreadMessage(id).observeOn(RxSchedulers.mainThread()).map(new Func1<CubeMessage, List<CubeMessage>>() {
                        @Override
                        public List<CubeMessage> call(CubeMessage firstMessage) {
                            // A null first message is not reported, but the page still flows on.
                            if (firstMessage != null) {
                                if (mView != null) {
                                    mView.queryFirstUnreadMessageSuccess(firstMessage);
                                }
                            }
                            return messages;
                        }
                    });
                } else {
                    return Observable.just(messages);
                }
            }
        }).doOnNext(new Action1<List<CubeMessage>>() {
            @Override
            public void call(List<CubeMessage> messages) {
                if (EmptyUtil.isNotEmpty(messages)) {
                    // Only the last element gets a receipt. For example, a 20-message page sends
                    // one for messages.get(19), and an empty page sends none.
                    MessageApi.receiptMessage(messages.get(messages.size() - 1));
                }
            }
        }).compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<List<CubeMessage>>() {
            @Override
            public void call(List<CubeMessage> cubeMessages) {
                if (mView != null) {
                    // convertViewModel turns the stored CubeMessage entries into the view's models
                    // just before display.
                    mView.queryMessagesSuccess(MessageMapper.convertViewModel(cubeMessages));
                }
            }
        });
    }

    @Override
    public void queryMessagesFromSn(String id, long sn, boolean isShowBackGround) {
        CubeMessageRepository.getInstance().queryMessagesFromSn(id, sn).compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<List<CubeMessage>>() {
            @Override
            public void onCompleted() {
                // Scrolling runs only on completion, after call has delivered the messages. It is
                // deferred by 200 through UIHandler so it follows that delivery.
                UIHandler.run(() -> {
                    if (mView != null) {
                        mView.scrollToSn(sn, isShowBackGround);
                    }
                }, 200);
            }

            @Override
            public void call(List<CubeMessage> cubeMessages) {
                if (mView != null) {
                    mView.queryMessagesSuccess(MessageMapper.convertViewModel(cubeMessages));
                }
            }
        });
    }

    @Override
    public void deleteLocalMessage(String messageId) {
        CubeMessageRepository.getInstance().deleteLocalMsg(messageId).compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<String>() {
            @Override
            public void call(String s) {
                if (mView != null) {
                    // After deletion the view receives an empty list through queryMessagesSuccess,
                    // not a reloaded page.
                    mView.queryMessagesSuccess(new ArrayList<>());
                }
            }
        });
    }


}
