/*
 * Caches users in a ConcurrentHashMap keyed by cubeId, with save, lookup, snapshot and removal
 * helpers. buildCache posts the "build_user_cache" sticky event and then delegates to
 * CubeUserRepository.
 */
package cube.ware.data.cache;

import android.text.TextUtils;

import com.common.eventbus.EventBusUtil;

import cube.ware.data.repository.CubeUserRepository;
import cube.ware.data.room.model.user.CubeUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cube(User)本地缓存
 */
public class UserCache {
    private static final UserCache instance = new UserCache();

    private Map<String, CubeUser> cache = new ConcurrentHashMap<>();//用户缓存

    private UserCache() {
    }

    public static UserCache getInstance() {
        return instance;
    }

    /**
     * 从本地缓存中获取单个Cube(User)
     *
     * @param cubeId
     * @return
     */
    public CubeUser getUser(String cubeId) {
        return cache.get(cubeId);
    }


    /**
     * 获取本地所有的用户信息
     *
     * @return
     */
    public List<CubeUser> getAllUsers() {
        // Copies the values into a new list, so callers may change the list without affecting the
        // cache.
        return new ArrayList<>(cache.values());
    }

    /**
     * 保存单个Cube(User)
     *
     * @param user
     */
    public void save(CubeUser user) {
        // Users with a null or empty cubeId are not stored; a user whose id is already cached
        // replaces the earlier entry.
        if (!TextUtils.isEmpty(user.getCubeId())) {
            cache.put(user.getCubeId(), user);
        }
    }

    /**
     * 保存多个Cube(User)
     *
     * @param users
     */
    public void save(List<CubeUser> users) {
        // users must not be null; an empty list does nothing.
        if (!users.isEmpty()) {
            for (CubeUser user : users) {
                save(user);
            }
        }
    }

    /**
     * 缓存是否为空
     *
     * @return
     */
    public boolean isEmpty() {
        return cache.isEmpty();
    }

    /**
     * 是否存在指定Cube(User)
     *
     * @param cubeId
     * @return
     */
    public boolean contains(String cubeId) {
        return cache.containsKey(cubeId);
    }

    /**
     * 删除某个Cube(User)
     *
     * @param cubeId
     */
    public void remove(String cubeId) {
        cache.remove(cubeId);
    }

    public void clear() {
        cache.clear();
    }

    public void buildCache() {
        // The event is posted before the repository call, so it goes out even if the build that
        // follows fails.
        EventBusUtil.postSticky("build_user_cache");
        CubeUserRepository.getInstance().buildCache();
    }

}
