/*
 * Supplies user data to the UI, each lookup both as a direct return and as an async form reporting
 * through CommonCallback.
 */
package cube.ware.api.user;

import cube.ware.api.CommonCallback;
import cube.ware.data.room.model.user.CubeUser;

import java.util.List;

/**
 * 用户数据提供者，account 为用户的 cubeId
 */
public interface UserProvider {

    CubeUser getUser(String account);

    void getUserAsync(String account, CommonCallback<CubeUser> callback);

    List<CubeUser> getAllUsers();

    void getAllUsersAsync(CommonCallback<List<CubeUser>> callback);
}
