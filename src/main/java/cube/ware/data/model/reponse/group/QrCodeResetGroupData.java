/*
 * Holds a group QR code address with its creation and expiry times as plain fields, and prints all
 * three in toString.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

public class QrCodeResetGroupData extends BaseData {

    public long createTime;
    public long expireTime;
    public String qrUrl;

    @Override
    public String toString() {
        return "QrCodeResetGroupData{" +
                "createTime=" + createTime +
                ", expireTime=" + expireTime +
                ", qrUrl='" + qrUrl + '\'' +
                '}';
    }
}
