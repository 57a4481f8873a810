/*
 * One row in the search results list. It is a multi-item entity whose view type is the type field,
 * a SearchType constant, so an adapter can pick a layout for each row. The same class carries
 * contact, group, chat record, file and hint rows, and only the fields that fit the row's type are
 * filled. A chat record row can hold several matched messages in messages. getGlobalSearchTitle
 * builds a contact's display title from the searched key.
 */
package cube.ware.service.message.search.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.common.utils.StringUtil;

import cube.ware.service.message.search.manager.SearchHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 首页搜索
 */

public class SearchItemViewModel implements MultiItemEntity, Serializable {


    /**
     * 显示样式
     */
    public int type;
    /**
     * 图像
     */
    public String face;
    /**
     * 标题
     */
    public String title;
    /**
     * 内容
     */
    public String content;
    /**
     * 关键字
     */
    public String key;
    /**
     * cube
     */
    public String cube;
    /**
     * 是否是群
     */
    public boolean isGroup;
    /**
     * 提示语
     */
    public String hint;
    /**
     * 是否是好友
     */
    public boolean isFriend;

    public boolean isRegister;

    /**
     * 真实名字
     */
    public String name;

    public long messageSn;

    /**
     * Boxed, unlike the primitive fields, so it stays null until set.
     */
    public Long groupNum;
    // 判断是否显示
    public boolean isShowRightArrow;
    public String remark; //通讯录备注
    // 搜索聊天记录时匹配到的多条消息
    public List<SearchSingleChatItem> messages;
    public String senderCube;
    // 消息的时间戳
    public long timestamp;
    //文件实际上传路径
    public String filePath;
    //文件大小
    public long fileSize;
    //是否是图片消息跳转
    public boolean isImageMessage;
    public int sampleFileNameNumber;
    public Long spapId;
    public Long uid;
    public List<SearchItemViewModel> searchItemViewModelList;
    public String senderId;

    public SearchItemViewModel() {
    }

    public SearchItemViewModel(int type, String hint) {
        this.type = type;
        this.hint = hint;
    }

    public SearchItemViewModel(int type) {
        this.type = type;
    }

    /**
     * Returns type unchanged, so each row's layout follows whichever SearchType constant the row
     * was built with.
     */
    @Override
    public int getItemType() {
        return type;
    }


    /**
     * 搜索聊天记录
     */
    public static class SearchSingleChatItem implements Serializable {
        /**
         * One matched message inside a chat record row; its messageSn is copied back onto the row
         * model when the user opens the conversation at that message.
         */
        public String content;
        public long messageSn;
        public long timeStamp;
        public boolean isGroup;
        public String cube;
        public String senderCube;
        public boolean isFriend;
        public boolean isRegister;


        @Override
        public String toString() {
            return "SearchSingleChatItem{" +
                    "content='" + content + '\'' +
                    ", messageSn=" + messageSn +
                    ", timeStamp=" + timeStamp +
                    ", isGroup=" + isGroup +
                    ", cube='" + cube + '\'' +
                    ", senderCube='" + senderCube + '\'' +
                    ", isFriend=" + isFriend +
                    ", isRegister=" + isRegister +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Prints type under the label apiKey and leaves out remark, groupNum, fileSize and the
        // fields declared after filePath.
        return "SearchItemViewModel{" +
                "apiKey=" + type +
                ", face='" + face + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", key='" + key + '\'' +
                ", cube='" + cube + '\'' +
                ", isGroup=" + isGroup +
                ", hint='" + hint + '\'' +
                ", isFriend=" + isFriend +
                ", isRegister=" + isRegister +
                ", name='" + name + '\'' +
                ", messageSn=" + messageSn +
                ", isShowRightArrow=" + isShowRightArrow +
                ", messages=" + messages +
                ", senderCube='" + senderCube + '\'' +
                ", timestamp=" + timestamp +
                ", filePath='" + filePath + '\'' +
                '}';
    }

    /**
     * 全局搜索-联系人名称展示
     *
     * @return 备注名(昵称)/昵称(spap)
     */
    public String getGlobalSearchTitle() {
        // Only contact rows get a composed title; every other type returns title unchanged.
        if (type == SearchType.TYPE_CONTACT) {
            SearchHelper.MatchHelper mMatchHelper = new SearchHelper.MatchHelper(key);
            // A numeric key is tried against the remark first, then against the name and the spap
            // id; a non-numeric key is tried only against the remark.
            if (StringUtil.isNumeric(key)) {
                //spap和手机号也要判断
                if (mMatchHelper.matchCommon(remark)) {//用备注名匹配成功
                    // When the remark matches, the title shows the remark with the real name in
                    // brackets, e.g. remark "Ann" and name "Annabel" give "Ann(Annabel)".
                    return remark + "(" + name + ")";
                } else if (mMatchHelper.matchCommon(name) || mMatchHelper.matchCommon(String.valueOf(spapId))) {
                    return name + "(" + spapId + ")";
                } else {
                    // Neither remark, name nor spap id matched, so the plain title is kept.
                    return title;
                }
            } else {//不是数字的时候直接用本地名称匹配
                // A match on the name alone does not count for a non-numeric key, so such a
                // contact falls through to title.
                if (mMatchHelper.matchCommon(remark)) {
                    return remark + "(" + name + ")";
                } else {
                    return title;
                }
            }
        } else {
            return title;
        }
    }
}
