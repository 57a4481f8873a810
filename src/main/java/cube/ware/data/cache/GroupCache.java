/*
 * Keeps groups in a thread-safe map keyed by their cubeId, with helpers to read, save and drop
 * entries; buildCache only delegates to CubeGroupRepository.
 */
package cube.ware.data.cache;

import android.text.TextUtils;

import cube.ware.data.repository.CubeGroupRepository;
import cube.ware.data.room.model.group.CubeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cube(Group)本地缓存
 */
public class GroupCache {
    private static final GroupCache instance = new GroupCache();

    /**
     * ConcurrentHashMap allows no null keys, so get, contains or remove with a null id throws
     * instead of returning.
     */
    private Map<String, CubeGroup> cache = new ConcurrentHashMap<>();//群缓存

    private GroupCache() {
    }

    public static GroupCache getInstance() {
        return instance;
    }

    /**
     * 从本地缓存中获取单个Cube(Group)
     *
     * @param groupId
     * @return
     */
    public CubeGroup getGroup(String groupId) {
        return cache.get(groupId);
    }

    /**
     * 获取所有群信息
     *
     * @return
     */
    public List<CubeGroup> getAllGroups() {
        // Returns a new list on each call, so changing the list leaves the cache alone, though the
        // group objects are shared.
        return new ArrayList<>(cache.values());
    }

    /**
     * 保存单个Cube(Group)
     *
     * @param group
     */
    public void save(CubeGroup group) {
        // A group with a null or empty cubeId is dropped without error; a group whose id is
        // already cached replaces the earlier one.
        if (!TextUtils.isEmpty(group.cubeId)) {
            cache.put(group.cubeId, group);
        }
    }

    /**
     * 保存多个Cube(Group)
     *
     * @param groups
     */
    public void save(List<CubeGroup> groups) {
        // groups must not be null; an empty list does nothing.
        if (!groups.isEmpty()) {
            for (CubeGroup group : groups) {
                save(group);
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
     * 是否存在指定群
     *
     * @param id
     * @return
     */
    public boolean contains(String id) {
        return cache.containsKey(id);
    }

    /**
     * 删除单个
     *
     * @param id
     */
    public void remove(String id) {
        cache.remove(id);
    }

    public void clear() {
        cache.clear();
    }

    public void buildCache() {
        CubeGroupRepository.getInstance().buildCache();
    }

}
