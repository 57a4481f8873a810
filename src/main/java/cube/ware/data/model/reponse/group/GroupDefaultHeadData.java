package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import java.util.List;

/**
 * Lists the default group avatars; each entry gives three image sizes, an id and a
 * system-or-custom type. The outer toString prints the list, which calls each Faces toString in
 * turn.
 */
public class GroupDefaultHeadData extends BaseData {
    public List<Faces> faces;

    /**
     * Non-static inner class, so an instance needs an enclosing GroupDefaultHeadData.
     */
    public class Faces extends BaseData {
        public String face;//大头像
        public String lface;//中头像
        public String sface;//小头像
        public int faceId;//默认头像id
        public int type;//系统0，自定义1

        @Override
        public String toString() {
            return "Faces{" +
                    "face='" + face + '\'' +
                    ", lface='" + lface + '\'' +
                    ", sface='" + sface + '\'' +
                    ", faceId=" + faceId +
                    ", type=" + type +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "GroupDefaultHeadData{" +
                "faces=" + faces +
                '}';
    }
}
