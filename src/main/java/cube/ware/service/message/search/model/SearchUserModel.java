/*
 * Serializable record for one user in search results: avatar, nickname, cube, uid, spap id, remark
 * and the parent group name.
 */
package cube.ware.service.message.search.model;

import java.io.Serializable;

/**
 * 里面是搜索页面用户实体
 */
public class SearchUserModel implements Serializable {

    public String face;
    public String nickname;
    public String cube;
    public long uid;
    public long spapId;
    public String remark;
    public String categoryName; //上级父分组名

}
