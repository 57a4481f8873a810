package cube.ware.data.model.response;

import com.common.data.BaseData;

/**
 * 上传头像结果
 */
public class CubeAvatarData extends BaseData {

    /**
     * 头像地址
     */
    public String url;
}
