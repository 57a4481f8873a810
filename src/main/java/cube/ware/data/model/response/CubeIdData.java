/*
 * Holds the cubeId returned after logging in to the Cube protocol, with a getter, a setter and a
 * toString that prints that single field.
 */
package cube.ware.data.model.response;

import com.common.data.BaseData;

/**
 * Cube协议返回的数据封装
 *
 */
public class CubeIdData extends BaseData {

    /**
     * 登录cube协议返回的cubeId
     */
    public String cube;

    public String getCube() {
        return cube;
    }

    public void setCube(String cube) {
        this.cube = cube;
    }

    @Override
    public String toString() {
        return "LoginCubeData{"
                + "cube='" + cube + '\''
                + '}';
    }
}
