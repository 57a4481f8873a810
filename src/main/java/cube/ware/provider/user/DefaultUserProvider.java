/*
 * Serves user lookups from the UserCache singleton. getUser and getAllUsers return what the cache
 * holds at call time.
 */
package cube.ware.provider.user;

import cube.ware.api.CommonCallback;
import cube.ware.api.user.UserProvider;
import cube.ware.data.cache.UserCache;
import cube.ware.data.room.model.user.CubeUser;

import java.util.List;

public class DefaultUserProvider implements UserProvider {

    @Override
    public void getUserAsync(String account, CommonCallback<CubeUser> callback) {

    }

    @Override
    public CubeUser getUser(String account) {
        // No request is made here, so the result depends only on what UserCache already holds for
        // account.
        return UserCache.getInstance().getUser(account);
    }

    @Override
    public List<CubeUser> getAllUsers() {
        return UserCache.getInstance().getAllUsers();
    }

    @Override
    public void getAllUsersAsync(CommonCallback<List<CubeUser>> callback) {

    }

}
