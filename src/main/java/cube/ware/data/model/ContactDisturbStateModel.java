/*
 * Carries a list of per-contact notification entries, each linking masterId and uid to a
 * notifications value and an update time.
 */
package cube.ware.data.model;

import com.common.data.BaseData;

import java.util.List;

/**
 * <p>
 * 通讯录免打扰状态列表
 * </p>
 *
 */
public class ContactDisturbStateModel extends BaseData
{
    public static class NotificationBean{
        public int masterId;
        public int uid;
        public int notifications;
        public long updateTime;

    }
    public List<NotificationBean> notification;

}
