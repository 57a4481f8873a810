/*
 * Converts chat messages between SDK MessageEntity objects, stored CubeMessage rows and list view
 * models, keeping no state of its own. convertTo(entity, isRead) flattens an entity into a row,
 * taking its preview text from getMessageContent and its type, status and direction from the
 * per-type enums. convertTo(json) rebuilds an entity through the recursive private parse, which
 * builds nested parts for rich content. convertViewModel only wraps stored rows for display.
 */
package cube.ware.data.mapper;

import android.text.TextUtils;

import com.common.utils.EmptyUtil;
import com.common.utils.GsonUtil;
import com.common.utils.log.LogUtil;

import cube.service.message.CardMessage;
import cube.service.message.CustomMessage;
import cube.service.message.FileMessage;
import cube.service.message.ImageMessage;
import cube.service.message.MessageEntity;
import cube.service.message.MessageType;
import cube.service.message.Receiver;
import cube.service.message.RichContentMessage;
import cube.service.message.Sender;
import cube.service.message.TextMessage;
import cube.service.message.VideoClipMessage;
import cube.service.message.WhiteboardMessage;
import cube.ware.data.model.CubeMessageViewModel;
import cube.ware.data.model.message.CubeFileMessageStatus;
import cube.ware.data.model.message.CubeMessageDirection;
import cube.ware.data.model.message.CubeMessageStatus;
import cube.ware.data.model.message.CubeMessageType;
import cube.ware.data.room.model.message.CubeMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 消息转换：引擎消息、本地消息（CubeMessage）与界面模型之间
 */
public class MessageMapper {

    /**
     * 引擎消息转为本地消息
     *
     * @param entity 引擎消息
     * @param isRead 是否记为已读
     */
    public static CubeMessage convertTo(MessageEntity entity, boolean isRead) {
        CubeMessage message = new CubeMessage();
        message.setMessageSN(entity.getSerialNumber());
        message.setMessageType(CubeMessageType.parse(entity));
        message.setMessageStatus(CubeMessageStatus.parse(entity));
        message.setMessageDirection(CubeMessageDirection.parse(entity));
        // Sender and receiver are optional; when either is null, its id and name fields stay
        // unset.
        if (entity.getSender() != null) {
            message.setSenderId(entity.getSender().getCubeId());
            message.setSenderName(entity.getSender().getDisplayName());
        }
        if (entity.getReceiver() != null) {
            message.setReceiverId(entity.getReceiver().getCubeId());
            message.setReceiverName(entity.getReceiver().getDisplayName());
        }
        // For group messages the group name is taken from the receiver, so groupName and
        // receiverName hold the same value.
        if (entity.isGroupMessage()) {
            message.setGroupId(entity.getGroupId());
            message.setGroupName(entity.getReceiver() != null ? entity.getReceiver().getDisplayName() : null);
        }
        message.setSessionId(CubeMessage.getSessionId(entity));
        message.setSessionName(CubeMessage.getSessionName(entity));
        message.setTimestamp(entity.getTimestamp());
        message.setSendTimestamp(entity.getSendTimestamp());
        message.setReceiveTimestamp(entity.getReceiveTimestamp());
        message.setReceipt(entity.isReceipted());
        message.setAnonymous(entity.isAnonymous());
        // Read state comes from the caller, not the entity, so the same entity can be stored as
        // read or unread.
        message.setRead(isRead);
        // Content holds the preview text, for example "[文件]" followed by the file name for a file
        // message.
        message.setContent(getMessageContent(entity));
        // This applies to any entity that is a FileMessage, including subclasses, so those also
        // get file name, size, urls, progress and status before their own fields below.
        if (entity instanceof FileMessage) {
            FileMessage fileMessage = (FileMessage) entity;
            // Without a local File, path and lastModified stay unset while name, size and urls are
            // still copied.
            if (fileMessage.getFile() != null) {
                message.setFilePath(fileMessage.getFile().getAbsolutePath());
                message.setLastModified(fileMessage.getFile().lastModified());
            }
            message.setFileName(fileMessage.getFileName());
            message.setFileSize(fileMessage.getFileSize());
            message.setFileUrl(fileMessage.getUrl());
            message.setThumbUrl(fileMessage.getThumbUrl());
            message.setProcessedSize(fileMessage.getProgress());
            message.setFileMessageStatus(CubeFileMessageStatus.parse(fileMessage.getFileStatus()));
        }
        // Image and video dimensions share the imgWidth and imgHeight fields; only videos add a
        // duration.
        if (entity instanceof ImageMessage) {
            message.setImgWidth(((ImageMessage) entity).getWidth());
            message.setImgHeight(((ImageMessage) entity).getHeight());
        } else if (entity instanceof VideoClipMessage) {
            VideoClipMessage videoMessage = (VideoClipMessage) entity;
            message.setImgWidth(videoMessage.getWidth());
            message.setImgHeight(videoMessage.getHeight());
            message.setDuration(videoMessage.getDuration());
        } else if (entity instanceof CardMessage) {
            CardMessage cardMessage = (CardMessage) entity;
            message.setCardTitle(cardMessage.getTitle());
            message.setCardIcon(cardMessage.getIcon());
            // Card contents are serialized with Gson so that the whole list fits in one string
            // field.
            message.setCardContentJson(GsonUtil.toJson(cardMessage.getCardContents()));
        }
        // The operate header gets its own field, the same key CubeMessageType uses to recognise
        // conference cards and the repository uses to filter out Hide messages.
        message.setOperate(entity.getHeader("operate"));
        // Headers are serialized only when there are any, so customHeaders stays null for a
        // message without headers.
        if (EmptyUtil.isNotEmpty(entity.getHeaders())) {
            message.setCustomHeaders(GsonUtil.toJson(entity.getHeaders()));
        }
        message.setMessageJson(entity.toString());
        return message;
    }

    /**
     * 由消息JSON（toJSON / toReplySourceJSON 的格式）还原引擎消息，解析失败时返回null
     */
    public static MessageEntity convertTo(String json) {
        // Any exception from parsing, such as malformed JSON, a non-numeric "sn" or a non-object
        // rich-content part, is logged and turned into null, so callers must check for null.
        try {
            return parse(new JSONObject(json));
        } catch (Exception e) {
            LogUtil.e(e);
            return null;
        }
    }

    /**
     * 本地消息转为界面模型
     */
    public static List<CubeMessageViewModel> convertViewModel(List<CubeMessage> messages) {
        // Always returns a new list, which is empty when there are no messages; each view model
        // only wraps its stored message.
        List<CubeMessageViewModel> viewModels = new ArrayList<>();
        if (EmptyUtil.isNotEmpty(messages)) {
            for (CubeMessage message : messages) {
                CubeMessageViewModel viewModel = new CubeMessageViewModel();
                viewModel.mMessage = message;
                viewModels.add(viewModel);
            }
        }
        return viewModels;
    }

    /**
     * 消息的显示文本
     */
    public static String getMessageContent(MessageEntity entity) {
        // Specific types are tested before FileMessage, so any of them that extends it gets its
        // own label rather than "[文件]" plus a file name.
        if (entity instanceof TextMessage) {
            return ((TextMessage) entity).getContent();
        } else if (entity instanceof ImageMessage) {
            return "[图片]";
        } else if (entity instanceof VideoClipMessage) {
            return "[视频]";
        } else if (entity instanceof WhiteboardMessage) {
            return "[白板]";
        } else if (entity instanceof FileMessage) {
            return "[文件]" + ((FileMessage) entity).getFileName();
        } else if (entity instanceof CardMessage) {
            return "[卡片]" + ((CardMessage) entity).getTitle();
        } else if (entity instanceof RichContentMessage) {
            // Rich content joins the previews of its parts in order, recursing into each. For
            // example, a text part "hi" followed by an image gives "hi[图片]".
            StringBuilder content = new StringBuilder();
            for (MessageEntity part : ((RichContentMessage) entity).getMessages()) {
                content.append(getMessageContent(part));
            }
            return content.toString();
        } else if (entity instanceof CustomMessage) {
            return ((CustomMessage) entity).getBody();
        }
        // Fallback for every other entity class, and for null, since instanceof is false for null.
        return "[未知消息]";
    }

    /**
     * The "type" field picks the class and fills any type-specific fields. The common fields
     * (file, from, to, group, sn, time and header) are then applied to whatever entity was built.
     */
    private static MessageEntity parse(JSONObject json) throws Exception {
        MessageType type = MessageType.parse(json.optString("type"));
        MessageEntity entity;
        // The file object is read before the switch but applied after it, once the entity's class
        // is known.
        JSONObject file = json.optJSONObject("file");
        switch (type) {
            case Text:
                entity = new TextMessage(json.optString("content"));
                break;
            case Image:
                // The image is created with no local file; only its dimensions come from the JSON,
                // and missing ones default to 0 through optInt.
                ImageMessage imageMessage = new ImageMessage(null);
                imageMessage.setWidth(json.optInt("width"));
                imageMessage.setHeight(json.optInt("height"));
                entity = imageMessage;
                break;
            case VideoClip:
                // A video gets no type-specific fields from the JSON.
                entity = new VideoClipMessage();
                break;
            case File:
                // The cast picks the File constructor overload for a null argument.
                entity = new FileMessage((File) null);
                break;
            case Card:
                CardMessage cardMessage = new CardMessage();
                cardMessage.setTitle(json.optString("title"));
                cardMessage.setContent(json.optString("content"));
                cardMessage.setIcon(json.optString("icon"));
                entity = cardMessage;
                break;
            // Each element of "messages" is parsed recursively. A missing array gives empty rich
            // content, while a non-object element throws and makes the whole conversion return
            // null.
            case RichContent:
                List<MessageEntity> parts = new ArrayList<>();
                JSONArray array = json.optJSONArray("messages");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        parts.add(parse(array.getJSONObject(i)));
                    }
                }
                entity = new RichContentMessage(parts);
                break;
            // Any other type, including unrecognised ones, becomes a CustomMessage whose body is
            // null when "body" is absent.
            default:
                entity = new CustomMessage(json.optString("body", null));
                break;
        }
        // File fields apply only to FileMessage entities and their subclasses; missing keys become
        // "" or 0 through optString and optLong.
        if (entity instanceof FileMessage && file != null) {
            FileMessage fileMessage = (FileMessage) entity;
            fileMessage.setFileName(file.optString("name"));
            fileMessage.setFileSize(file.optLong("size"));
            fileMessage.setUrl(file.optString("url"));
            fileMessage.setThumbUrl(file.optString("thumb"));
        }
        JSONObject from = json.optJSONObject("from");
        // A sender is set only when "name" is present; displayName stays null when it is absent.
        if (from != null && from.has("name")) {
            entity.setSender(new Sender(from.optString("name"), from.optString("displayName", null)));
        }
        JSONObject to = json.optJSONObject("to");
        if (to != null && to.has("name")) {
            entity.setReceiver(new Receiver(to.optString("name"), to.optString("displayName", null)));
        }
        // optString gives "" for a missing group, so only a non-empty id marks the entity with a
        // group.
        String group = json.optString("group");
        if (!TextUtils.isEmpty(group)) {
            entity.setGroupId(group);
        }
        // The serial number is restored only when "sn" exists; a value that cannot be read as a
        // long throws.
        if (json.has("sn")) {
            entity.resetSerialNumber(json.getLong("sn"));
        }
        JSONObject time = json.optJSONObject("time");
        if (time != null) {
            // Missing send and timestamp values become 0. The receive time is set only when
            // positive, so an absent or 0 value leaves it as constructed.
            entity.setSendTimestamp(time.optLong("send"));
            entity.setTimestamp(time.optLong("timestamp"));
            long receive = time.optLong("receive");
            if (receive > 0) {
                entity.setReceiveTimestamp(receive);
            }
        }
        JSONObject header = json.optJSONObject("header");
        if (header != null) {
            // Every header key is copied with its raw JSON value, so nested objects and numbers
            // pass through unchanged.
            Iterator<String> keys = header.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                entity.setHeader(key, header.get(key));
            }
        }
        return entity;
    }
}
