/*
 * Keeps the in-memory user cache and the user table in step. buildCache copies every stored user
 * into UserCache, and saveUser writes a list to the cache and then the database. Both go through
 * getObservable, so the work waits for a subscriber. buildCache subscribes itself; saveUser leaves
 * subscribing to its caller.
 */
package cube.ware.data.repository;

import com.common.rx.OnSubscribeRoom;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnNoneSubscriber;
import com.common.utils.EmptyUtil;

import cube.ware.data.cache.UserCache;
import cube.ware.data.room.CubeDBFactory;
import cube.ware.data.room.model.user.CubeUser;

import java.util.List;

import rx.Observable;

/**
 * 用户数据仓库
 */
public class CubeUserRepository {

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way in.
     */
    private static CubeUserRepository instance = new CubeUserRepository();

    public static CubeUserRepository getInstance() {
        return instance;
    }

    private CubeUserRepository() {
    }

    /**
     * 建立用户缓存
     */
    public void buildCache() {
        CubeUserRepository.this.<List<CubeUser>>getObservable(new OnSubscribeRoom<List<CubeUser>>() {
            @Override
            protected List<CubeUser> get() {
                List<CubeUser> users = CubeDBFactory.getUserDao().queryAll();
                UserCache.getInstance().save(users);
                return users;
            }
        }).subscribe(new OnNoneSubscriber());
    }

    /**
     * 保存用户
     *
     * @param users
     * @return
     */
    public Observable<List<CubeUser>> saveUser(final List<CubeUser> users) {
        // A list that EmptyUtil judges empty is emitted back unchanged, without touching the cache
        // or the database.
        if (EmptyUtil.isEmpty(users)) {
            return Observable.just(users);
        }
        return CubeUserRepository.this.<List<CubeUser>>getObservable(new OnSubscribeRoom<List<CubeUser>>() {
            @Override
            protected List<CubeUser> get() {
                // The cache is written before the database, so a failing database write leaves the
                // cache already holding these users.
                UserCache.getInstance().save(users);
                CubeDBFactory.getUserDao().saveOrUpdate(users);
                return users;
            }
        });
    }

    private <T> Observable<T> getObservable(OnSubscribeRoom<T> subscribe) {
        return Observable.create(subscribe)
                .subscribeOn(RxSchedulers.io());
    }
}
