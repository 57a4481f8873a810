package cube.ware.data.model.user;

import java.io.Serializable;

/**
 * 用户资料信息通用接口
 */
public interface UserInfo extends Serializable {

    /**
     * 获取用户帐号
     */
    String getAccount();

    /**
     * 获取用户昵称
     */
    String getName();

    /**
     * 获取用户头像
     */
    String getAvatar();
}
