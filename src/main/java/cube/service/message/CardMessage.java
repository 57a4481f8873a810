/*
 * Represents a card message with a title, content text, an icon and an ordered list of card
 * entries, each with an optional name, description, icon and URL. Every constructor fixes the
 * message type to Card. toJSON, toReplySourceJSON and toString each take the parent's output, add
 * title, content and icon, and add a "cardContents" array in which each entry carries only its
 * non-null fields. The entry list is held by reference, so the getter, setter and add methods all
 * work on the same list that serialization reads.
 */
package cube.service.message;

import cube.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 卡片消息实体。
 * <pre>
 *{
 *     "cardContents": [{
 *         "name": "卡片内容一",
 *         "icon": "卡片内容一的图标",
 *         "url": "卡片内容一指向的链接"
 *      },
 *      {
 *          "name": "卡片内容二",
 *          "icon": "卡片内容二的图标",
 *          "url": "卡片内容二指向的链接"
 *      }]
 *}
 * </pre>
 */
public class CardMessage extends MessageEntity {

    /**
     * Title, content and icon are written beside the card list by every serializer and may be
     * null.
     */
    private String title;

    private String content;

    private String icon;

    /**
     * 卡片内容列表。
     */
    private List<CardContent> cardContents = new ArrayList<>();

    /**
     * Plain holder whose fields may all be null. It defines no equals, so removeCardContent only
     * removes the same instance that was added.
     */
    public static class CardContent {

        /**
         * 卡片的名称
         */
        private String name;

        /**
         * 描述信息
         */
        private String desc;

        /**
         * 卡片的图标
         */
        private String icon;

        /**
         * 卡片指向的链接
         */
        private String url;

        public CardContent() {
        }

        /**
         * Leaves desc null, which keeps "desc" out of the serialized entry.
         */
        public CardContent(String name, String icon, String url) {

            this.name = name;
            this.icon = icon;
            this.url = url;
        }

        public CardContent(String name, String desc, String icon, String url) {
            this.name = name;
            this.desc = desc;
            this.icon = icon;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Sets desc; the parameter name content does not touch the message's own content field.
         */
        public void setDesc(String content) {
            this.desc = content;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Uses timestamp 0L, with no receiver or sender set by this class.
     */
    public CardMessage() {
        super(MessageType.Card, 0L);
    }

    public CardMessage(long timestamp) {
        super(MessageType.Card, timestamp);
    }

    public CardMessage(String title, String content, String icon, Receiver receiver, Sender sender, long timestamp) {
        super(MessageType.Card, receiver, sender, timestamp);

        this.title = title;
        this.content = content;
        this.icon = icon;
    }

    /**
     * Wraps the two IDs in new Receiver and Sender objects and uses timestamp 0L.
     */
    public CardMessage(String title, String content, String icon, String receiverId, String senderId) {
        super(MessageType.Card, new Receiver(receiverId), new Sender(senderId), 0L);

        this.title = title;
        this.content = content;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns the first entry, or null when the list is null or empty.
     */
    public CardContent getCardContent() {
        return null != cardContents && !cardContents.isEmpty() ? cardContents.get(0) : null;
    }

    /**
     * Returns the live list, so changes made by the caller show up in the next toJSON.
     */
    public List<CardContent> getCardContents() {
        return this.cardContents;
    }

    /**
     * Stores the caller's list as is; passing null is allowed, and the next add creates a fresh
     * list.
     */
    public void setCardContents(List<CardContent> cardContents) {
        this.cardContents = cardContents;
    }

    /**
     * Appends instead of replacing, just like addCardContent: calling it twice leaves two entries.
     * A null argument is ignored.
     */
    public void setCardContent(CardContent cardContent) {
        if (null != cardContent) {
            if (null != this.cardContents) {
                this.cardContents.add(cardContent);
            } else {
                this.cardContents = new ArrayList<>();
                this.cardContents.add(cardContent);
            }
        }
    }

    /**
     * After setCardContents(null) this creates a new list, so the added entry becomes its only
     * element.
     */
    public void addCardContent(CardContent cardContent) {
        if (null != cardContent) {
            if (null != this.cardContents) {
                this.cardContents.add(cardContent);
            } else {
                this.cardContents = new ArrayList<>();
                this.cardContents.add(cardContent);
            }
        }
    }

    /**
     * Uses List.remove(Object); without an equals override on CardContent, only the identical
     * instance is removed, and only its first occurrence.
     */
    public void removeCardContent(CardContent cardContent) {
        if (null != cardContent && null != this.cardContents) {
            this.cardContents.remove(cardContent);
        }
    }

    @Override
    public JSONObject toReplySourceJSON() {
        // Starts from the parent's reply-source JSON, so the keys added below overwrite any parent
        // keys with the same names.
        JSONObject cardJson = super.toReplySourceJSON();
        JSONArray cardArray = new JSONArray();
        try {
            // With org.json, put with a null value removes the key, so a null title is simply
            // absent from the output.
            cardJson.put("title", this.title);
            cardJson.put("content", this.content);
            cardJson.put("icon", this.icon);
            if (null != this.cardContents && this.cardContents.size() > 0) {
                for (int i = 0; i < this.cardContents.size(); i++) {
                    JSONObject cardOb = new JSONObject();
                    if (null != cardContents.get(i).getName()) {
                        cardOb.put("name", cardContents.get(i).getName());
                    }
                    if (null != cardContents.get(i).getDesc()) {
                        cardOb.put("desc", cardContents.get(i).getDesc());
                    }
                    if (null != cardContents.get(i).getIcon()) {
                        cardOb.put("icon", cardContents.get(i).getIcon());
                    }
                    if (null != cardContents.get(i).getUrl()) {
                        cardOb.put("url", cardContents.get(i).getUrl());
                    }
                    cardArray.put(cardOb);
                }
            }

            // Always written, even when the list is null or empty, in which case the value is [].
            cardJson.put("cardContents", cardArray);
        } catch (Exception e) {
            // On failure the stack trace is printed and the partly filled object is still
            // returned.
            e.printStackTrace();
        }

        return cardJson;
    }

    @Override
    public JSONObject toJSON() {
        // Same layout as toReplySourceJSON, but built on the parent's full toJSON output.
        JSONObject cardJson = super.toJSON();
        JSONArray cardArray = new JSONArray();
        try {
            cardJson.put("title", this.title);
            cardJson.put("content", this.content);
            cardJson.put("icon", this.icon);
            if (null != this.cardContents && this.cardContents.size() > 0) {
                for (int i = 0; i < this.cardContents.size(); i++) {
                    JSONObject cardOb = new JSONObject();
                    if (null != cardContents.get(i).getName()) {
                        cardOb.put("name", cardContents.get(i).getName());
                    }
                    if (null != cardContents.get(i).getDesc()) {
                        cardOb.put("desc", cardContents.get(i).getDesc());
                    }
                    if (null != cardContents.get(i).getIcon()) {
                        cardOb.put("icon", cardContents.get(i).getIcon());
                    }
                    if (null != cardContents.get(i).getUrl()) {
                        cardOb.put("url", cardContents.get(i).getUrl());
                    }
                    cardArray.put(cardOb);
                }
            }

            cardJson.put("cardContents", cardArray);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cardJson;
    }

    @Override
    public String toString() {
        try {
            // Parses the parent's toString as JSON; if that text is not a JSON object, the
            // exception is logged and null is returned.
            JSONObject json = new JSONObject(super.toString());
            JSONArray cardArray = new JSONArray();
            json.put("title", this.title);
            json.put("content", this.content);
            json.put("icon", this.icon);

            if (null != this.cardContents && this.cardContents.size() > 0) {
                for (int i = 0; i < this.cardContents.size(); i++) {
                    JSONObject cardOb = new JSONObject();
                    if (null != cardContents.get(i).getName()) {
                        cardOb.put("name", cardContents.get(i).getName());
                    }
                    if (null != cardContents.get(i).getDesc()) {
                        cardOb.put("desc", cardContents.get(i).getDesc());

                    }
                    if (null != cardContents.get(i).getIcon()) {
                        cardOb.put("icon", cardContents.get(i).getIcon());
                    }
                    if (null != cardContents.get(i).getUrl()) {
                        cardOb.put("url", cardContents.get(i).getUrl());

                    }
                    cardArray.put(cardOb);
                }
            }
            json.put("cardContents", cardArray);

            // Serializes the merged object, so the result holds the parent's keys plus title,
            // content, icon and cardContents.
            return json.toString();
        } catch (Exception e) {
            LogUtil.e(e);
        }

        // Reached only when parsing or building the JSON failed, so callers must handle a null
        // string.
        return null;
    }
}
