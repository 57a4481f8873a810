/*
 * Runs searches against the local repositories and hands the mapped results to the view. search
 * starts three queries at once for Group or P2P sessions: groups or all contacts, matching
 * messages and matching file messages. It zips them into one list and passes 3 to each
 * SearchMapper conversion. The per-category methods run a single query and pass Integer.MAX_VALUE
 * instead, for the expanded lists. Each result is delivered through RxSchedulers.io_main() and
 * reaches the view only if mView is not null.
 */
package cube.ware.service.message.search.search;

import android.content.Context;

import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;

import cube.ware.data.model.message.CubeSessionType;
import cube.ware.data.repository.ContactRepository;
import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.repository.CubeMessageRepository;
import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.data.room.model.user.CubeUser;
import cube.ware.service.message.search.manager.SearchMapper;
import cube.ware.service.message.search.model.SearchItemViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func3;

public class RealSearchPresenter extends RealSearchContract.Presenter {

    public RealSearchPresenter(Context context, RealSearchContract.View view) {
        super(context, view);
    }

    @Override
    public void search(CubeSessionType type, String key) {
        // Only Group and P2P are handled; any other session type returns without calling the view.
        if (type == CubeSessionType.Group) {
            Observable<List<CubeMessage>> observable = CubeMessageRepository.getInstance().queryMessagesByKey(CubeSessionType.Group, key);
            // zip combines the first emission of each of the three queries, so the combined list
            // is built only after every query has produced a result.
            Observable.zip(CubeGroupRepository.getInstance().queryByKey(key), observable, CubeMessageRepository.getInstance().queryFileMessagesByKey(CubeSessionType.Group, key), new Func3<List<CubeGroup>, List<CubeMessage>, List<CubeMessage>, List<SearchItemViewModel>>() {
                @Override
                public List<SearchItemViewModel> call(List<CubeGroup> cubeGroups, List<CubeMessage> cubeMessages, List<CubeMessage> fileMessages) {
                    List<SearchItemViewModel> results = new ArrayList<>();
                    // The add order fixes the section order in the list: groups first, then chat
                    // records, then files.
                    results.addAll(SearchMapper.groupConvertToModel(key, cubeGroups, 3));
                    results.addAll(SearchMapper.messageConvertToModel(key, cubeMessages, 3));
                    results.addAll(SearchMapper.fileMessageConvertToModel(key, fileMessages, 3));
                    return results;
                }
            }).compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<List<SearchItemViewModel>>() {
                @Override
                public void call(List<SearchItemViewModel> results) {
                    // The view can be gone by the time the asynchronous result arrives, so it is
                    // checked before filling.
                    if (null != mView) {
                        mView.fillAdapter(results, key);
                    }
                }
            });
        } else if (type == CubeSessionType.P2P) {
            // Contacts are queried unfiltered; the key reaches them only as an argument to
            // userConvertToModel.
            Observable.zip(ContactRepository.getInstance().queryAllContact(), CubeMessageRepository.getInstance().queryMessagesByKey(CubeSessionType.P2P, key), CubeMessageRepository.getInstance().queryFileMessagesByKey(CubeSessionType.P2P, key), new Func3<List<CubeUser>, List<CubeMessage>, List<CubeMessage>, List<SearchItemViewModel>>() {
                @Override
                public List<SearchItemViewModel> call(List<CubeUser> cubeUsers, List<CubeMessage> cubeMessages, List<CubeMessage> fileMessages) {
                    List<SearchItemViewModel> results = new ArrayList<>();
                    results.addAll(SearchMapper.userConvertToModel(key, cubeUsers, 3));
                    results.addAll(SearchMapper.messageConvertToModel(key, cubeMessages, 3));
                    results.addAll(SearchMapper.fileMessageConvertToModel(key, fileMessages, 3));
                    return results;
                }
            }).compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<List<SearchItemViewModel>>() {
                @Override
                public void call(List<SearchItemViewModel> results) {
                    if (null != mView) {
                        mView.fillAdapter(results, key);
                    }
                }
            });

        }
    }

    /**
     * 搜索联系人或群
     *
     * @param key
     * @param isMember
     */
    @Override
    public void searchFriendOrGroup(CubeSessionType type, String key, boolean isMember) {
        // The same Group/P2P split as in search; isMember is accepted but this method does not
        // read it.
        if (type == CubeSessionType.Group) {
            CubeGroupRepository.getInstance().queryByKey(key).compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<List<CubeGroup>>() {
                @Override
                public void call(List<CubeGroup> cubeGroups) {
                    // Integer.MAX_VALUE takes the place of the 3 used in search, so the expanded
                    // view gets the full mapping.
                    List<SearchItemViewModel> groupList = SearchMapper.groupConvertToModel(key, cubeGroups, Integer.MAX_VALUE);
                    if (null != mView) {
                        mView.fillAdapter(groupList, key);
                    }
                }
            });
        } else if (type == CubeSessionType.P2P) {
            ContactRepository.getInstance().queryAllContact().compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<List<CubeUser>>() {
                @Override
                public void call(List<CubeUser> cubeUsers) {
                    List<SearchItemViewModel> userList = SearchMapper.userConvertToModel(key, cubeUsers, Integer.MAX_VALUE);
                    if (null != mView) {
                        mView.fillAdapter(userList, key);
                    }
                }
            });
        }
    }

    /**
     * 搜索聊天记录
     *
     * @param key
     * @param isMember
     */
    @Override
    public void searchChatRecord(CubeSessionType type, String key, boolean isMember) {
        // The session type is passed straight to the repository, so unlike the other searches this
        // one does not branch on Group or P2P.
        CubeMessageRepository.getInstance().queryMessagesByKey(type, key).compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<List<CubeMessage>>() {
            @Override
            public void call(List<CubeMessage> cubeMessages) {
                if (null != mView) {
                    // Here the mapping runs only when a view is present, whereas the contact and
                    // group searches map before checking.
                    List<SearchItemViewModel> list = SearchMapper.messageConvertToModel(key, cubeMessages, Integer.MAX_VALUE);
                    mView.fillAdapter(list, key);
                }
            }
        });
    }

    /**
     * 搜索文件
     *
     * @param key
     * @param isMember
     */
    @Override
    public void searchFile(CubeSessionType type, String key, boolean isMember) {
        // Works like searchChatRecord but queries file messages and maps them with
        // fileMessageConvertToModel.
        CubeMessageRepository.getInstance().queryFileMessagesByKey(type, key).compose(RxSchedulers.io_main()).subscribe(new OnActionSubscriber<List<CubeMessage>>() {
            @Override
            public void call(List<CubeMessage> cubeMessages) {
                if (null != mView) {
                    List<SearchItemViewModel> fileList = SearchMapper.fileMessageConvertToModel(key, cubeMessages, Integer.MAX_VALUE);
                    mView.fillAdapter(fileList, key);
                }
            }
        });
    }
}
