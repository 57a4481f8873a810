/*
 * Serializable holder for a chat-history search page: the keyword plus two result lists, one for
 * one-to-one chats and one for group chats. Each entry carries a head image, a name, a match count
 * and one ChatDetailModel message. Both lists start empty rather than null, so callers can add to
 * them directly.
 */
package cube.ware.service.message.search.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天记录搜索首页model
 */
public class SearchChatHistoryModel implements Serializable {

    /**
     * 关键词
     */
    public String keySearchText;

    /**
     * 单聊
     */
    public List<SingleChatModel> singleChatModelList = new ArrayList<>();


    /**
     * 群聊
     */
    public List<GroupChatModel> groupChatModelList = new ArrayList<>();

    /**
     * 单聊信息
     */
    public static class SingleChatModel implements Serializable {
        public String userHead;
        public String userName;
        public int totalNumber;
        public ChatDetailModel model;
    }

    public static class GroupChatModel implements Serializable {
        public String groupHead;
        public String groupName;
        public int totalNumber;
        public ChatDetailModel model;
    }

    /**
     * The single matched message shared by both entry types; messageSn and sentTime are primitive
     * longs, so an unset value reads as 0.
     */
    public static class ChatDetailModel implements Serializable {
        public long messageSn;
        public String head;
        public String nickName;
        public String content;
        public long sentTime;
    }
}
