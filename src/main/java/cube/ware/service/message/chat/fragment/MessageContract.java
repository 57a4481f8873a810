/*
 * Declares the contract between a chat message screen and its presenter: the abstract Presenter,
 * built with a Context and the View it drives, queries, pages and deletes a session's local
 * messages, while View receives query results and scroll requests as callbacks.
 */
package cube.ware.service.message.chat.fragment;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

import cube.ware.data.model.CubeMessageViewModel;
import cube.ware.data.room.model.message.CubeMessage;

import java.util.List;

public interface MessageContract {

    interface View extends BaseView {
        void queryMessagesSuccess(List<CubeMessageViewModel> viewModelList);
        void queryFirstUnreadMessageSuccess(CubeMessage message);
        void queryAtMessageSuccess(List<CubeMessage> list);
        void queryReplyMessageSuccess(List<CubeMessage> list);
        void scrollToSn(long previousSn, boolean forward);
    }

    /**
     * Subclasses must implement all three abstract operations; the constructor only passes the
     * context and view up to BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(Context context, View view) {
            super(context, view);
        }

        public abstract void queryMessages(boolean queryForFirstScreen, String sessionId, int pageSize, long baseSn);

        public abstract void deleteLocalMessage(String messageId);

        public abstract void queryMessagesFromSn(String sessionId, long sn, boolean forward);
    }
}
