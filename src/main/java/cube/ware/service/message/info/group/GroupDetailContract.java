/*
 * Defines both sides of an MVP pairing for the group detail screen. The View receives loaded
 * groups, member lists and session pin state, plus the outcome of quit, destroy and history
 * actions. The abstract Presenter is bound to one View through BasePresenter. A screen implements
 * View, builds a concrete Presenter from a Context and itself, then calls the Presenter's query
 * and update methods. Results arrive later through the View callbacks rather than as return
 * values.
 */
package cube.ware.service.message.info.group;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

import cube.ware.data.model.reponse.group.DNDResultData;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.group.GroupMember;
import cube.ware.data.room.model.message.CubeRecentSession;

import java.util.List;

public interface GroupDetailContract {


    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        void showGroupDetail(CubeGroup group);

        void onAvatarUpdated(CubeGroup group);

        void onDNDSwitch(CubeGroup group);

        void onQuit();

        void onGroupDestroyed();

        void onHistoryCleared();

        void onSessionIsTopUpdated(CubeRecentSession session);

        void showIsSessionTop(boolean isTop);

        void showIfManager(GroupMember groupMember);

        void onShowMembers(List<GroupMember> memberList);

        void onGroupInfoUpdated(CubeGroup group);

        void showDNDResult(DNDResultData dndResultData);

        void onGroupInfoResponse(CubeGroup group);
    }


    abstract class Presenter extends BasePresenter<View> {
        /**
         * Hands the context and view to BasePresenter; concrete presenters reach the view back as
         * mView and must check it for null before calling it.
         */
        public Presenter(Context context, View view) {
            super(context, view);
        }

        public abstract void queryGroupByCube(String id);

        public abstract void updateGroupInfo(String name, String id, String text, String form);

        public abstract void quitGroup(CubeGroup cubeGroup);

        public abstract void destroyGroup(CubeGroup cubeGroup);

        public abstract void deleteChatHistory(String sessionId);

        public abstract void updateRecentSessionTop(String sessionId, boolean isTop);

        /**
         * The implementation answers through View.showIsSessionTop with the stored flag, not with
         * a return value.
         */
        public abstract void queryRecentSessionTop(String sessionId);
    }

}
