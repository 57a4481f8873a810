/*
 * Holds one avatar record behind getter and setter pairs instead of public fields. GroupAvatarData
 * keeps a private AvatarBean, and AvatarBean keeps three address strings for the original, large
 * and small images. Nothing is validated or defaulted, so each getter returns null until its
 * setter has run.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

public class GroupAvatarData extends BaseData {

    private AvatarBean avatar;

    public AvatarBean getAvatar() {
        return avatar;
    }

    public void setAvatar(AvatarBean avatar) {
        this.avatar = avatar;
    }

    public static class AvatarBean{

        private String faceSrc; // 头像原始路径地址
        private String largeSrc; // 返回大头像地址
        private String smallSrc; // 返回小头像地址

        public String getFaceSrc() {
            return faceSrc;
        }

        public void setFaceSrc(String faceSrc) {
            this.faceSrc = faceSrc;
        }

        public String getLargeSrc() {
            return largeSrc;
        }

        public void setLargeSrc(String largeSrc) {
            this.largeSrc = largeSrc;
        }

        public String getSmallSrc() {
            return smallSrc;
        }

        public void setSmallSrc(String smallSrc) {
            this.smallSrc = smallSrc;
        }
    }
}
