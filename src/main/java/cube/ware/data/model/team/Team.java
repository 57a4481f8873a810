/*
 * Read-only contract for a group as the app sees it: identity, display data, size and limit, type
 * and join policy, creator, and the current user's role in it. It extends Serializable, so
 * implementations can be passed wherever Java serialization is used.
 */
package cube.ware.data.model.team;

import java.io.Serializable;

/**
 * getType and getVerifyType return enums whose typeOfValue methods map unknown integer codes to
 * Normal and Apply respectively.
 */
public interface Team extends Serializable {

    /**
     * 获取群组id
     */
    public String getId();

    /**
     * 获取群昵称
     */
    public String getName();

    /**
     * 获取群头像
     */
    public String getIcon();

    /**
     * 获取群简介
     */
    public String getIntroduce();

    /**
     * 获取群公告
     */
    public String getAnnouncement();

    /**
     * 获取群人数
     */
    public int getMemberCount();

    /**
     * 获取群上限
     */
    public int getMemberLimit();

    /**
     * 获取群类型
     */
    public TeamTypeEnum getType();

    /**
     * 群认证类型
     */
    public VerifyTypeEnum getVerifyType();

    /**
     * 获取群创建者id
     */
    public String getCreator();

    /**
     * 获取创建群时间
     */
    public long getCreateTime();

    /**
     * 是否是我的群组
     */
    public boolean isMyTeam();

    /**
     * 当前登录用户是否是创建者
     */
    public boolean isCreatorToMe();

    /**
     * 当前登录用户是否是群管理员
     */
    public boolean isMasterToMe();

    /**
     * 获取群cubeId
     */
    String getCubeId();
}
