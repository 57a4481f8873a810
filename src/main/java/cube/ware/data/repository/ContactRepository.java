/*
 * Serves contact data from two sources: the local contact table, read through a DAO on an I/O
 * scheduler, and the contact API. API replies are mapped and, where needed, mirrored into local
 * state. Local rows and API users are both converted to CubeUser with the same six fields. The
 * libInsContainer field must be set before any DAO-backed method runs, and write-side methods
 * touch local data only after the server call emits.
 */
package cube.ware.data.repository;

import com.common.eventbus.EventBusUtil;
import com.common.rx.OnSubscribeRoom;
import com.common.rx.RxSchedulers;
import com.common.utils.EmptyUtil;
import com.midetro.conference.database.bean.ContactDB;
import com.midetro.conference.database.dao.ContactDao;
import com.midetro.lib_common.di.LibInsContainer;

import cube.ware.data.api.contact.ContactApiFactory;
import cube.ware.data.model.ContactDisturbStateModel;
import cube.ware.data.model.ContactViewModel;
import cube.ware.data.model.UserViewModel;
import cube.ware.data.model.reponse.contact.ContactListData;
import cube.ware.data.room.model.user.CubeUser;
import cube.ware.service.message.recent.manager.RecentSessionManager;
import cube.ware.utils.MessageSpUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 通讯录仓库
 */
public class ContactRepository {
    private static ContactRepository instance = new ContactRepository();

    public static ContactRepository getInstance() {
        return instance;
    }
    /**
     * Public and never assigned by this class; if it is still null when a query or delete reaches
     * getContactDao, a NullPointerException is thrown.
     */
    public LibInsContainer libInsContainer;

    public ContactDao getContactDao() {
        return libInsContainer.getDatabase().contactDao();
    }

    /**
     * 查询所有联系人
     */
    public Observable<List<ContactDB>> getAllContact() {
        // Returns raw ContactDB rows; nothing is queried until a subscriber arrives, because
        // getObservable defers the work.
        return getObservable(new OnSubscribeRoom<List<ContactDB>>() {
            @Override
            protected List<ContactDB> get() {
                return getContactDao().getAllContact();
            }
        });
    }

    /**
     * 查询所有联系人
     */
    public Observable<List<CubeUser>> queryAllContact() {
        // Same query as getAllContact, followed by a conversion that copies cube, uid, head shot,
        // name, mobile and email into CubeUser.
        return getObservable(new OnSubscribeRoom<List<ContactDB>>() {
            @Override
            protected List<ContactDB> get() {
                return getContactDao().getAllContact();
            }
        }).map(new Func1<List<ContactDB>, List<CubeUser>>() {
            @Override
            public List<CubeUser> call(List<ContactDB> allContact) {
                // Sized to the row count because exactly one CubeUser is built per row; an empty
                // table yields an empty list.
                List<CubeUser> cubeUserList = new ArrayList<>(allContact.size());
                for (ContactDB contactDB : allContact) {
                    CubeUser cubeUser = new CubeUser();
                    cubeUser.setCubeId(contactDB.getCube());
                    // uid is numeric in ContactDB but stored as a string id; for example, 42
                    // becomes "42".
                    cubeUser.setUserId(String.valueOf(contactDB.getUid()));
                    cubeUser.setUserFace(contactDB.getHeadShot());
                    cubeUser.setUserName(contactDB.getName());
                    cubeUser.setMobile(contactDB.getMobile());
                    cubeUser.setEmail(contactDB.getEmail());
                    cubeUserList.add(cubeUser);
                }
                return cubeUserList;
            }
        });
    }


    /**
     * 批量查询联系人
     */
    public Observable<List<CubeUser>> queryContacts(List<String> cubeIdList) {
        // Looks contacts up on the server by cube id, saves the converted users through
        // CubeUserRepository and emits whatever saveUser emits. A null reply or an empty list
        // makes the stream complete without emitting.
        return ContactApiFactory.getInstance().queryContactsByCube(cubeIdList)
                .filter(new Func1<ContactListData, Boolean>() {
                    @Override
                    public Boolean call(ContactListData contactListData) {
                        return contactListData != null && EmptyUtil.isNotEmpty(contactListData.getList());
                    }
                }).flatMap(new Func1<ContactListData, Observable<List<CubeUser>>>() {
                    @Override
                    public Observable<List<CubeUser>> call(ContactListData contactListData) {
                        List<CubeUser> cubeUserList = new ArrayList<>();
                        for (ContactListData.ListBean listBean : contactListData.getList()) {
                            // A list entry whose user is null throws a NullPointerException inside
                            // flatMap, which ends the stream with an error.
                            ContactListData.ListBean.UserBean user = listBean.getUser();
                            CubeUser cubeUser = new CubeUser();
                            cubeUser.setUserId(String.valueOf(user.getUid()));
                            cubeUser.setCubeId(user.getCube());
                            cubeUser.setUserName(user.getName());
                            cubeUser.setUserFace(user.getHeadShot());
                            cubeUser.setMobile(user.getMobile());
                            cubeUser.setEmail(user.getEmail());
                            cubeUserList.add(cubeUser);
                        }
                        return CubeUserRepository.getInstance().saveUser(cubeUserList);
                    }
                });
    }

    /**
     * 联系人 昵称 电话 邮箱 模糊查询搜索
     */
    public Observable<List<CubeUser>> queryContactByKey(final String key) {
        // The key is passed unchanged to the DAO's name, number and email search; matching rows
        // are converted exactly as in queryAllContact.
        return getObservable(new OnSubscribeRoom<List<ContactDB>>() {
            @Override
            protected List<ContactDB> get() {
                return getContactDao().getContactsByNameNumberEmail(key);
            }
        }).map(new Func1<List<ContactDB>, List<CubeUser>>() {
            @Override
            public List<CubeUser> call(List<ContactDB> allContact) {
                List<CubeUser> cubeUserList = new ArrayList<>(allContact.size());
                for (ContactDB contactDB : allContact) {
                    CubeUser cubeUser = new CubeUser();
                    cubeUser.setCubeId(contactDB.getCube());
                    cubeUser.setUserId(String.valueOf(contactDB.getUid()));
                    cubeUser.setUserFace(contactDB.getHeadShot());
                    cubeUser.setUserName(contactDB.getName());
                    cubeUser.setMobile(contactDB.getMobile());
                    cubeUser.setEmail(contactDB.getEmail());
                    cubeUserList.add(cubeUser);
                }
                return cubeUserList;
            }
        });
    }

    /**
     * 根据用户ID获取联系人详情
     */
    public Observable<ContactDB> queryContactByUserId(final String userId) {
        // Reads one row by user id on the I/O scheduler; the row may be absent.
        return getObservable(new OnSubscribeRoom<ContactDB>() {
            @Override
            protected ContactDB get() {
                return getContactDao().queryContactByUserId(userId);
            }
        });
    }

    /**
     * 检查用户是否是好友
     */
    public Observable<Boolean> checkIsFriend(String userId) {
        // Friendship is judged only by whether a local contact row exists: a non-null row maps to
        // true and a null one to false.
        return queryContactByUserId(userId).map(new Func1<ContactDB, Boolean>() {
            @Override
            public Boolean call(ContactDB contactDB) {
                return contactDB != null;
            }
        });
    }


    /**
     * 联系人免打扰状态查询
     */
    public Observable<ContactDisturbStateModel> queryContactDisturbState(String sessionId) {
        // Passes straight through to the API with no local caching or state change.
        return ContactApiFactory.getInstance().queryContactDisturbState(sessionId);
    }

    /**
     * 联系人免打扰设置
     */
    public Observable<ContactViewModel> updateContactDisturbState(String tagIds, final String sessionId, final boolean isNoDisturb) {
        // Only tagIds and the flag go to the server; sessionId is used afterward for local
        // effects. The do-not-disturb preference write and the refresh event run once per emitted
        // reply, so a failed call leaves local state unchanged.
        return ContactApiFactory.getInstance().updateContactDisturbState(tagIds, isNoDisturb)
                .doOnNext(new Action1<ContactViewModel>() {
                    @Override
                    public void call(ContactViewModel contactViewModel) {
                        MessageSpUtil.setNoDisturb(sessionId, isNoDisturb);
                        // Runs after the preference write, so the event is posted only once the
                        // new value is stored.
                        EventBusUtil.post("refresh_one_session", sessionId);
                    }
                });
    }

    /**
     * 删除联系人
     */
    public Observable<UserViewModel> delContact(final String userId, final String sessionId) {
        // Deletes on the server first; only when it replies are the local contact row and the
        // session removed, on whatever thread delivers the reply. The server's model is passed
        // through unchanged.
        return ContactApiFactory.getInstance().delContact(userId).map(new Func1<UserViewModel, UserViewModel>() {
            @Override
            public UserViewModel call(UserViewModel userViewModel) {
                getContactDao().delContactByUserId(userId);
                RecentSessionManager.getInstance().deleteSessionById(sessionId);
                return userViewModel;
            }
        });
    }



    /**
     * Wraps an OnSubscribeRoom in Observable.create and moves subscription to RxSchedulers.io(),
     * so each DAO call runs on that scheduler only when subscribed.
     */
    private <T> Observable<T> getObservable(OnSubscribeRoom<T> subscribeRoom) {
        return Observable.create(subscribeRoom)
                .subscribeOn(RxSchedulers.io());
    }
}
