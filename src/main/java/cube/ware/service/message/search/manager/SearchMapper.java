/*
 * Turns search hits into the flat list of SearchItemViewModel rows that a results list shows. Each
 * section starts with a type-0 title row and holds at most limit + 1 entry rows; the last of these
 * gets a section-specific type marking it as the "more" row. Chat and file hits are grouped by
 * session id into one row per session, with the messages attached as sub-items when there are
 * several. Group and user hits map to one row each. Chat messages and users are filtered by the
 * keyword here; group and file lists are used as given.
 */
package cube.ware.service.message.search.manager;

import com.common.utils.EmptyUtil;

import cube.ware.data.room.model.group.CubeGroup;
import cube.ware.data.room.model.message.CubeMessage;
import cube.ware.data.room.model.user.CubeUser;
import cube.ware.service.message.chat.helper.AtHelper;
import cube.ware.service.message.helper.TeamHelper;
import cube.ware.service.message.helper.UserHelper;
import cube.ware.service.message.search.model.SearchItemViewModel;
import cube.ware.utils.StringUtil;
import cube.ware.widget.pinyin.LanguageConvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchMapper {

    public static List<SearchItemViewModel> messageConvertToModel(String search, List<CubeMessage> messages, int limit) {
        final String key = search.trim();
        //处理@消息
        Iterator<CubeMessage> itr = messages.iterator();
        // Messages whose content does not contain the trimmed keyword are removed from the
        // caller's own list through the iterator. Content holding "@{cube:" or "@{group:" is first
        // passed through AtHelper.replaceAtTag. Content must be non-null.
        while (itr.hasNext()) {
            CubeMessage chatMessage = itr.next();
            String content = chatMessage.getContent();
            if (content.contains("@{cube:") || content.contains("@{group:")) {
                content = AtHelper.replaceAtTag(content);
            }
            if (!content.contains(key)) {
                itr.remove();
            }
        }

        final List<SearchItemViewModel> models = new ArrayList<>();

        // If filtering leaves nothing, the result is an empty list with no title row.
        if (EmptyUtil.isNotEmpty(messages)) {
            final SearchItemViewModel title = new SearchItemViewModel(0, "聊天记录");

            models.add(title);

            //消息分组
            Map<String, List<CubeMessage>> messageMap = new HashMap<>();
            // Messages are grouped per session, keeping their order within a session. HashMap
            // gives no order across sessions, so which sessions fit under the limit does not
            // follow the input order.
            for (CubeMessage chatMessage : messages) {
                String sessionId = chatMessage.getSessionId();
                List<CubeMessage> messageList = messageMap.get(sessionId);
                if (messageList != null) {
                    messageList.add(chatMessage);
                } else {
                    messageList = new ArrayList<>();
                    messageList.add(chatMessage);
                }

                messageMap.put(sessionId, messageList);
            }

            int index = 0;

            Set<String> mapKeys = messageMap.keySet();
            for (String sessionId : mapKeys) {
                // index counts entry rows only, so rows for index 0..limit are added. With limit
                // 3, four sessions are shown, the fourth typed 32, and the loop breaks before a
                // fifth. A negative limit breaks at once, leaving only the title.
                if (index > limit) {
                    break;
                }
                List<CubeMessage> messageList = messageMap.get(sessionId);
                if (EmptyUtil.isNotEmpty(messageList)) {
                    // Avatar, name and sender are taken from the session's first message.
                    CubeMessage chatMessage = messageList.get(0);
                    final SearchItemViewModel message = new SearchItemViewModel(3);
                    message.isGroup = chatMessage.isGroupMessage();
                    message.senderCube = chatMessage.getSenderId();
                    message.cube = sessionId;
                    message.key = key;
                    if (chatMessage.isGroupMessage()) {
                        message.face = TeamHelper.getTeamAvatar(sessionId);
                        message.name = message.title = TeamHelper.getTeamName(sessionId);
                    } else {
                        message.face = UserHelper.getAvatar(sessionId);
                        message.name = message.title = UserHelper.getDisplayName(sessionId);
                        // Private sessions are marked friend and registered without any check.
                        message.isFriend = true;
                        message.isRegister = true;
                    }
                    // A single hit shows its own text and sequence number. Several hits show a
                    // count such as 3条与"hi"相关记录, plus an arrow and the sub-item list.
                    if (messageList.size() == 1) {
                        message.content = AtHelper.replaceAtTag(chatMessage.getContent());
                        message.messageSn = chatMessage.getMessageSN();
                    } else {
                        message.isShowRightArrow = true;
                        message.content = messageList.size() + "条与\"" + key + "\"相关记录";
                        message.messages = buildSearchSingleChatItemList(messageList);
                    }

                    if (index == limit) {
                        // 最后一项显示"更多"
                        message.type = 32;
                    }
                    index = index + 1;
                    models.add(message);
                }
            }
        }

        return models;
    }

    public static List<SearchItemViewModel> groupConvertToModel(String search, List<CubeGroup> groups, int limit) {
        final List<SearchItemViewModel> models = new ArrayList<>();
        // Groups are neither filtered nor trimmed; the raw search text is stored as the key. Rows
        // 0..limit are added, and the row at index limit is typed 82.
        if (EmptyUtil.isNotEmpty(groups)) {

            final SearchItemViewModel title = new SearchItemViewModel(0, "团队");
            models.add(title);

            for (int i = 0; i < groups.size(); i++) {
                if (i > limit) {
                    break;
                }

                CubeGroup group = groups.get(i);

                //团队
                final SearchItemViewModel groupName = new SearchItemViewModel(2);
                groupName.face = group.face;
                groupName.name = group.groupName;
                groupName.title = group.groupName;
                groupName.content = "来自：团队";
                groupName.isGroup = true;
                groupName.cube = group.cubeId;
                groupName.groupNum = group.groupNum;

                groupName.key = search;
                if (i == limit) {
                    groupName.type = 82;
                }

                models.add(groupName);
            }
        }

        return models;
    }

    public static List<SearchItemViewModel> userConvertToModel(String search, List<CubeUser> users, int limit) {
        String key = search.trim();

        String filterLower = key.toLowerCase();
        String filterUpper = key.toUpperCase();

        List<CubeUser> filterUsers = new ArrayList<>();

        for (CubeUser user : users) {
            String name = user.getUserName();
            // A user is kept when the lower-cased getFirstChar result contains the lower-cased
            // keyword, or searchContent finds the trimmed or upper-cased keyword in the name.
            // Unlike MatchHelper, there is no plain contains test on the name.
            String head = LanguageConvent.getFirstChar(name).toLowerCase();

            if (head.contains(filterLower) || StringUtil.searchContent(name, key) || StringUtil.searchContent(name, filterUpper)) {
                filterUsers.add(user);
            }
        }

        final List<SearchItemViewModel> models = new ArrayList<>();

        if (EmptyUtil.isNotEmpty(filterUsers)) {
            final SearchItemViewModel title = new SearchItemViewModel(0, "联系人");
            models.add(title);

            // Indices 0..limit become type-5 rows, and the one at limit is typed 22; a negative
            // limit leaves only the title.
            for (int i = 0; i < filterUsers.size(); i++) {
                if (i > limit) {
                    break;
                }
                CubeUser user = filterUsers.get(i);
                final SearchItemViewModel friend = new SearchItemViewModel(5);
                friend.title = user.getUserName();
                friend.content = "来自分组：好友";
                friend.face = user.getUserFace();
                friend.name = user.getUserName();
                friend.remark = user.getUserRemarkName();

                friend.key = key;
                friend.cube = user.getCubeId();

                if (i == limit) {
                    friend.type = 22;
                }
                models.add(friend);
            }
        }
        return models;
    }

    public static List<SearchItemViewModel> fileMessageConvertToModel(String key, List<CubeMessage> messages, int limit) {
        final List<SearchItemViewModel> models = new ArrayList<>();

        // The key is stored as given, not trimmed, and the messages are not filtered here.
        if (EmptyUtil.isNotEmpty(messages)) {

            final SearchItemViewModel title = new SearchItemViewModel(0, "文件");
            models.add(title);

            //消息分组
            Map<String, List<CubeMessage>> messageMap = new HashMap<>();
            for (CubeMessage chatMessage : messages) {
                String sessionId = chatMessage.getSessionId();
                List<CubeMessage> messageList = messageMap.get(sessionId);
                if (messageList != null) {
                    messageList.add(chatMessage);
                } else {
                    messageList = new ArrayList<>();
                    messageList.add(chatMessage);
                }

                messageMap.put(sessionId, messageList);
            }

            int index = 0;

            Set<String> mapKeys = messageMap.keySet();
            for (String sessionId : mapKeys) {
                if (index > limit) {
                    break;
                }
                List<CubeMessage> messageList = messageMap.get(sessionId);
                if (EmptyUtil.isNotEmpty(messageList)) {
                    // The row's fields all come from the session's first message. messages starts
                    // as an empty list and is filled only when the session has several hits.
                    CubeMessage chatMessage = messageList.get(0);
                    final SearchItemViewModel message = new SearchItemViewModel(4);
                    message.title = chatMessage.getFileName();
                    message.content = "来自：聊天文件";

                    message.key = key;
                    message.filePath = chatMessage.getFilePath();
                    message.cube = chatMessage.getSessionId();

                    message.messageSn = chatMessage.getMessageSN();
                    message.isGroup = chatMessage.isGroupMessage();
                    message.senderCube = chatMessage.getSenderId();
                    message.fileSize = chatMessage.getFileSize();
                    message.filePath = chatMessage.getFileUrl();
                    message.timestamp = chatMessage.getTimestamp();
                    message.senderId = chatMessage.getSenderId();
                    message.messages = new ArrayList<>();

                    // Group rows get no face. The name is prefixed by direction: 来自群： for received
                    // messages and 发给群： for sent ones.
                    if (chatMessage.isGroupMessage()) {
                        String name = TeamHelper.getTeamName(sessionId);
                        if (chatMessage.isReceivedMessage()) {//收到的消息
                            message.name = "来自群：" + name;
                        } else {
                            message.name = "发给群：" + name;
                        }
                    } else {
                        message.face = UserHelper.getAvatar(sessionId);
                        String name = UserHelper.getDisplayName(sessionId);
                        if (chatMessage.isReceivedMessage()) {//收到的消息
                            message.name = "来自：" + name;
                        } else {
                            message.name = "发给：" + name;
                        }

                        message.isFriend = true;
                        message.isRegister = true;
                    }

                    // With several files in one session, the direction label is replaced by the
                    // count text, e.g. 2条与"doc"相关记录, and the sub-item list is attached.
                    if (messageList.size() > 1) {
                        message.name = messageList.size() + "条与\"" + key + "\"相关记录";
                        message.messages = buildSearchSingleChatItemList(messageList);
                    }

                    // The row at index limit is typed 42, marking it as the last "more" row.
                    if (index == limit) {
                        message.type = 42;
                    }
                    index = index + 1;
                    models.add(message);
                }
            }
        }
        return models;
    }


    /**
     * Builds one sub-item per message, in list order. Content goes through
     * AtHelper.rebuildAtMessage rather than the replaceAtTag used for top-level rows.
     */
    private static List<SearchItemViewModel.SearchSingleChatItem> buildSearchSingleChatItemList(List<CubeMessage> chatMessages) {
        final List<SearchItemViewModel.SearchSingleChatItem> models = new ArrayList<>();
        for (CubeMessage chatMessage : chatMessages) {
            final SearchItemViewModel.SearchSingleChatItem item = new SearchItemViewModel.SearchSingleChatItem();
            item.content = AtHelper.rebuildAtMessage(chatMessage.getContent());
            item.messageSn = chatMessage.getMessageSN();
            item.timeStamp = chatMessage.getTimestamp();
            item.isGroup = chatMessage.isGroupMessage();
            item.cube = chatMessage.getSessionId();
            item.senderCube = chatMessage.getSenderId();
            models.add(item);
        }
        return models;
    }

}
