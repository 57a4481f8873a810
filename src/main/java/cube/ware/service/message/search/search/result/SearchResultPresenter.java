/*
 * Runs each category search on a repository stream, maps the rows to SearchItemViewModel with
 * SearchMapper, and hands the list back on the main thread. queryByType routes a category key to
 * one of six query methods; the P2P and group variants of messages and files differ only in the
 * session type passed. Every result and error handler checks mView for null first, so a result
 * arriving after the view is gone is dropped.
 */
package cube.ware.service.message.search.search.result;

import android.content.Context;
import android.util.Log;

import com.common.rx.RxSchedulers;

import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.repository.ContactRepository;
import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.repository.CubeMessageRepository;
import cube.ware.service.message.search.manager.SearchMapper;

public class SearchResultPresenter extends SearchResultContract.Presenter {
    /**
     * Message and group repositories are held as singletons; contacts fetch ContactRepository's
     * instance on each call.
     */
    private CubeMessageRepository cubeRepository = CubeMessageRepository.getInstance();
    private CubeGroupRepository groupRepository = CubeGroupRepository.getInstance();

    SearchResultPresenter(Context context, SearchResultContract.View view) {
        super(context, view);
    }

    public void queryByType(String type, String key) {
        // A key outside the six constants matches no case and sends no query.
        switch (type) {
            case SearchResultActivity.team:
                queryTeams(key);
                break;
            case SearchResultActivity.teamMessages:
                queryTeamMessage(key);
                break;
            case SearchResultActivity.teamFiles:
                queryTeamFiles(key);
                break;
            case SearchResultActivity.contact:
                queryContacts(key);
                break;
            case SearchResultActivity.contactMessages:
                queryContactMessages(key);
                break;
            case SearchResultActivity.contactFiles:
                queryContactFiles(key);
                break;
        }
    }

    @Override
    public void queryContacts(String key) {
        // Loads every contact and passes key to SearchMapper rather than to the repository, unlike
        // the other five queries. Integer.MAX_VALUE is passed to SearchMapper in the same position
        // by all six queries.
        ContactRepository.getInstance().queryAllContact().map(cubeUsers -> SearchMapper.userConvertToModel(key, cubeUsers, Integer.MAX_VALUE))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(viewModelList -> { if (mView != null) mView.showContactsResult(viewModelList); }, throwable -> {
                    // Only this query also logs the error under the devuser tag before showing the
                    // failure text.
                    Log.d("devuser", throwable.toString());
                    if (mView != null) mView.showMessage("查询失败");
                });
    }

    @Override
    public void queryContactMessages(String key) {
        // The P2P session type limits this search to one-to-one messages; queryTeamMessage is the
        // same call with Group.
        cubeRepository.queryMessagesByKey(CubeSessionType.P2P, key)
                .map(messages -> SearchMapper.messageConvertToModel(key, messages, Integer.MAX_VALUE))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(groupChatRecords -> { if (mView != null) mView.showMessageResult(groupChatRecords); }, throwable -> { if (mView != null) mView.showMessage("查询失败"); });
    }

    @Override
    public void queryContactFiles(String key) {
        cubeRepository.queryFileMessagesByKey(CubeSessionType.P2P, key)
                .map(fileRecords -> SearchMapper.fileMessageConvertToModel(key, fileRecords, Integer.MAX_VALUE))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(viewModelList -> { if (mView != null) mView.showFileResult(viewModelList); }, throwable -> { if (mView != null) mView.showMessage("查询失败"); });
    }

    @Override
    public void queryTeams(String key) {
        // Team results go to showContactsResult, the same callback as contacts, since the activity
        // shows both with the contact row adapter.
        groupRepository.queryByKey(key)
                .map(groupList -> SearchMapper.groupConvertToModel(key, groupList, Integer.MAX_VALUE))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(viewModelList -> { if (mView != null) mView.showContactsResult(viewModelList); }, throwable -> { if (mView != null) mView.showMessage("查询失败"); });
    }

    @Override
    public void queryTeamMessage(String key) {
        cubeRepository.queryMessagesByKey(CubeSessionType.Group, key)
                .map(messages -> SearchMapper.messageConvertToModel(key, messages, Integer.MAX_VALUE))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(groupChatRecords -> { if (mView != null) mView.showMessageResult(groupChatRecords); }, throwable -> { if (mView != null) mView.showMessage("查询失败"); });
    }

    @Override
    public void queryTeamFiles(String key) {
        // Group counterpart of queryContactFiles.
        cubeRepository.queryFileMessagesByKey(CubeSessionType.Group, key)
                .map(fileRecords -> SearchMapper.fileMessageConvertToModel(key, fileRecords, Integer.MAX_VALUE))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(viewModelList -> { if (mView != null) mView.showFileResult(viewModelList); }, throwable -> { if (mView != null) mView.showMessage("查询失败"); });
    }
}
