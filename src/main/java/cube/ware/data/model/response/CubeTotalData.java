/*
 * Carries a list of CubeUser records from a Cube response, plus an integer total reported
 * alongside them.
 */
package cube.ware.data.model.response;

import com.common.data.BaseData;

import cube.ware.data.room.model.user.CubeUser;

import java.util.List;

/**
 * Cube协议返回的数据封装
 *
 */
public class CubeTotalData extends BaseData {

    public List<CubeUser> list;
    public int total;


}
