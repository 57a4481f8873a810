/*
 * Sets out the view and presenter contract for the search result screen: the presenter exposes one
 * query method per category, and the view receives results through three show methods, with
 * contacts and teams both arriving through showContactsResult.
 */
package cube.ware.service.message.search.search.result;

import android.content.Context;

import com.common.base.BasePresenter;
import com.common.base.BaseView;

import cube.ware.service.message.search.model.SearchItemViewModel;

import java.util.List;

interface SearchResultContract {
    interface View extends BaseView {

        void showContactsResult(List<SearchItemViewModel> list);

        void showFileResult(List<SearchItemViewModel> list);

        /**
         * showLoading and hideLoading are redeclared here from BaseView.
         */
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void showMessageResult(List<SearchItemViewModel> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        Presenter(Context context, View view) {
            super(context, view);
        }

        abstract void queryContactFiles(String key);

        abstract void queryContactMessages(String key);

        abstract void queryContacts(String key);

        abstract void queryTeamFiles(String key);

        abstract void queryTeamMessage(String key);

        abstract void queryTeams(String key);
    }
}
