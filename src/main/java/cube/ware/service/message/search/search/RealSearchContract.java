/*
 * Defines the view–presenter pair for the search screen. The view gets each result list together
 * with the key that produced it and can show or hide loading. The presenter offers one combined
 * search plus one search per category.
 */
package cube.ware.service.message.search.search;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

import cube.ware.data.model.message.CubeSessionType;
import cube.ware.service.message.search.model.SearchItemViewModel;

import java.util.List;

public interface RealSearchContract {

    interface View extends BaseView {

        /**
         * The key travels with the list, so the view can pair the results with the search that
         * made them.
         */
        void fillAdapter(List<SearchItemViewModel> items, String key);

        @Override
        void hideLoading();

        @Override
        void showLoading();
    }

    /**
     * Each category search takes an isMember flag alongside the session type and the key.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context, View view) {
            super(context, view);
        }

        /**
         * 模糊搜索
         * @param key
         */
        public abstract void search(CubeSessionType type, String key);

        /**
         * 搜索联系人或群
         * @param key
         */
        public abstract void searchFriendOrGroup(CubeSessionType type, String key, boolean isMember);

        /**
         * 搜索聊天记录
         * @param key
         */
        public abstract void searchChatRecord(CubeSessionType type, String key, boolean isMember);

        /**
         * 搜索文件
         * @param key
         */
        public abstract void searchFile(CubeSessionType type, String key, boolean isMember);
    }
}
