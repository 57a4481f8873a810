package cube.ware.data.model.response;

import com.common.data.BaseData;

/**
 * Cube协议返回的数据封装
 *
 */
public class CubeTokenData extends BaseData {

    /** 登录cube协议返回的cubeToken */
    public String cubeToken;


}
