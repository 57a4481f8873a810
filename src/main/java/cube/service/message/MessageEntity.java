package cube.service.message;

import android.text.TextUtils;

import cube.service.CubeEngine;
import cube.service.DeviceInfo;
import cube.service.group.Group;
import cube.utils.CubePreferences;
import cube.utils.TimeUtils;
import cube.utils.Utils;
import cube.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Message information entity.
 */
public abstract class MessageEntity extends Entity {

    /**
     * Abstract base for messages. Headers are stored as the attributes of Entity, and equality is
     * decided by serial number together with send timestamp.
     */
    private static final long serialVersionUID = -8332259669515428299L;

    /** The message type. */
    private MessageType type;

    /** The device information of the sender. */
    private DeviceInfo fromDevice;

    /** Message sending direction. */
    private MessageDirection direction;

    /** Synchronization type. */
    private SyncType syncType = SyncType.ALL;

    /** The only receivers. */
    private List<String> onlyReceivers;
    
    /** The Receiver of the message. */
    private Receiver receiver;

    /** The sender of the message. */
    private Sender sender;

    /** The group ID. */
    private String groupId = null;

    /** 默认为 false */
    private boolean traceless = false;
    /** 是否为消息撤回。 */
    private boolean recalled = false;
    /** 是否已读回执消息。 */
    private boolean receipted = false;
    /** 本地设备是否已经接收。 */
    private boolean received = false;
    /** 是否引发消息 */
    private boolean fired = false;
    /** 是否加密 */
    private boolean secret = false;
    /** 匿名消息标识。*/
    private boolean anonymous = false;

    /**
     * Defaults to true and is only reported in toString; none of the shown logic reads it.
     */
    private boolean valid = true;

    /** 接收到此消息的设备列表 */
    private List<DeviceInfo> receivedDevices = new ArrayList<>();
    /** 已读过此消息的设备列表 */
    private List<DeviceInfo> receiptedDevices = new ArrayList<>();

    /** 此消息记录的序列号。 */
    private long serialNumber;
    /** 此消息发送的时间戳，以毫秒为单位。 */
    private long sendTimestamp = 0;
    /** 此消息接收时间。 */
    private long receiveTimestamp = 0;
    /** 此消息的时间戳。*/
    private long timestamp = 0;
    /** 此消息撤回时的时间戳，以毫秒为单位。 */
    private long recallTimestamp = 0;
    /** 此消息已读回执时的时间戳，以毫秒为单位。 */
    private long receiptTimestamp = 0;
    /** 此消息更新时间。*/
    private long updateTimestamp = 0;

    /**
     * Stays null until setStatus is called; toString then reports MessageStatus.None's code.
     */
    private MessageStatus status;

    /** 消息被撤回时的撤销信息，默认 null */
    private RecallInfo recallInfo;

    /**
     * Kept apart from groupId: setGroup never changes groupId, and setReceiver never changes this
     * object.
     */
    private Group group;

    /**
     * Both timestamps start at the current time. A non-positive serial number is replaced by a
     * generated one, and groupId is derived from the receiver's cube ID.
     */
    public MessageEntity(MessageType type, Receiver receiver, Sender sender, long serialNumber) {
        this.type = type;

        this.fired = false;
        this.receiver = receiver;
        this.sender = sender;
        this.fromDevice = new DeviceInfo();

        this.timestamp = this.sendTimestamp = TimeUtils.currentTimeMillis();

        this.serialNumber = serialNumber;
        // Zero or negative counts as "no serial number given", so 0 and -1 both get
        // Utils.createSN().
        if (serialNumber <= 0) {
            this.serialNumber = Utils.createSN();
        }

        // Sets groupId only when the receiver's ID starts with "g" or "c", and clears it
        // otherwise.
        this.initGroundId(receiver);

        this.direction = MessageDirection.None;

        this.onlyReceivers = new ArrayList<>();
    }

    /**
     * Without peers, sender and receiver stay null and groupId stays null, so isGroupMessage is
     * false until a receiver is set. Fields are reset explicitly to their declared defaults.
     */
    public MessageEntity(MessageType type, long serialNumber) {
        this.sendTimestamp = 0L;
        this.receiveTimestamp = 0L;
        this.recallTimestamp = 0L;
        this.receiptTimestamp = 0L;
        this.updateTimestamp = 0L;
        this.timestamp = 0L;
        this.groupId = null;
        this.traceless = false;
        this.recalled = false;
        this.receipted = false;
        this.received = false;
        this.fired = false;
        this.secret = false;
        this.anonymous = false;
        this.valid = true;
        this.receivedDevices = new ArrayList<>();
        this.receiptedDevices = new ArrayList<>();
        this.fromDevice = new DeviceInfo();
        this.direction = MessageDirection.None;
        this.syncType = SyncType.ALL;
        this.onlyReceivers = new ArrayList<>();
        this.type = type;
        this.timestamp = this.sendTimestamp = TimeUtils.currentTimeMillis();
        this.serialNumber = serialNumber;
        if (serialNumber <= 0) {
            this.serialNumber = Utils.createSN();
        }
    }

    /**
     * Headers and attributes share one key space. The key "_body_" is stored but left out of the
     * JSON header object.
     */
    public void setHeader(String key, Object value) {
        this.addAttribute(key, value);
    }

    public String getHeader(String key) {
        return this.getAttributeAsString(key);
    }

    public boolean hasHeader(String key) {
        // A null or empty key returns false without touching the attribute map.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return this.getAttributes().containsKey(key);
    }

    public Map<String, Object> getHeaders() {
        // Returns a clone of the attributes rather than the live map. The unchecked cast assumes
        // the clone holds String keys.
        return (Map<String, Object>) this.attributes.clone();
    }

    /**
     * Obtain message types.
     * @return Returns the message type.
     */
    public MessageType getType() {
        return this.type;
    }

    /**
     * Gets the delivery status of the message.
     * @return Return the delivery status of the message.
     */
    public MessageStatus getStatus() {
        return this.status;
    }

    /**
     * Sets the sender of the message.
     * @param sender Sets the sender of the message.
     */
    public void setSender(Sender sender) {
        this.sender = sender;
    }

    public void setSender(String cubeId) {
        this.sender = new Sender(cubeId);
    }

    /**
     * Stored as given, and null is accepted. getOnlyReceivers then hands out a fresh empty list,
     * so additions made to it are lost.
     */
    public void setOnlyReceivers(List<String> onlyReceivers) {
        this.onlyReceivers = onlyReceivers;
    }

    public List<String> getOnlyReceivers() {
        return (this.onlyReceivers != null) ? this.onlyReceivers : new ArrayList<>();
    }

    /**
     * Creates the list lazily when it is null. Duplicates are not filtered.
     */
    public void addOnlyReceiver(String receiver) {
        if (null != this.onlyReceivers) {
            this.onlyReceivers.add(receiver);
        }
        else {
            this.onlyReceivers = new ArrayList<>();
            this.onlyReceivers.add(receiver);
        }
    }

    /**
     * Sets the receiver of the message.
     * @param receiver Sets the receiver of the message.
     */
    public void setReceiver(Receiver receiver) {
        // Recomputes groupId, so a receiver whose ID does not start with "g" or "c" clears a
        // groupId set earlier through setGroupId.
        this.receiver = receiver;
        this.initGroundId(receiver);
    }

    public void setReceiver(String cubeId) {
        // A null ID is ignored, and the current receiver and groupId stay as they are.
        if (cubeId != null) {
            this.setReceiver(new Receiver(cubeId));
        }
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    /**
     * Gets the sender of the message.
     * @return Return the sender of the message.
     */
    public Sender getSender() {
        return this.sender;
    }

    /**
     * Gets the receiver of the message.
     * @return Return the receiver of the message.
     */
    public Receiver getReceiver() {
        return this.receiver;
    }

    /**
     * Gets the timestamp for the message that was sent to the server.
     * @return Returns the timestamp of when the message was sent to the server.
     */
    public long getSendTimestamp() {
        return this.sendTimestamp;
    }

    /**
     * Gets the timestamp of the message.
     * @return Returns the timestamp of the message.
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Gets the revocation timestamp for the message.
     * @return Returns the timestamp of the message's revocation.
     */
    public long getRecallTimestamp() {
        return this.recallTimestamp;
    }

    public void setRecallTimestamp(long timestamp) {
        this.recallTimestamp = timestamp;
    }

    /**
     * Gets the timestamp of the message read.
     * @return Return the timestamp of the message read.
     */
    public long getReceiptTimestamp() {
        return this.receiptTimestamp;
    }

    public void setReceiptTimestamp(long timestamp) {
        this.receiptTimestamp = timestamp;
    }

    /**
     * Gets the receiving time of the message.
     * @return The time the message was received.
     */
    public long getReceiveTimestamp() {
        return this.receiveTimestamp;
    }

    /**
     * Gets the timestamp of the last update for that message.
     * @return Returns the timestamp for the last update of the message.
     */
    public long getUpdateTimestamp() {
        return this.updateTimestamp;
    }

    /**
     * Sets the timestamp for the last update.
     * @param timestamp Sets the timestamp for the last update.
     */
    public void setUpdateTimestamp(long timestamp) {
        this.updateTimestamp = timestamp;
    }

    /**
     * 该消息是否已被撤回。
     * @return
     */
    public boolean isRecalled() {
        return this.recalled;
    }

    public void setRecalled(boolean recalled) {
        this.recalled = recalled;
    }

    /**
     * 此消息是否有效。
     * @return
     */
    public boolean isValid() {
        return this.valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * 此消息是否已读。
     * @return
     */
    public boolean isReceipted() {
        return this.receipted;
    }

    public void setReceipted(boolean receipted) {
        this.receipted = receipted;
    }

    /**
     * 本地设备是否已经接收到此消息。
     * @return
     */
    public boolean isReceived() {
        return this.received;
    }

    /**
     * 设置是否已接收。
     * @param received
     */
    public void setReceived(boolean received) {
        this.received = received;
    }

    /**
     * 是否为引发消息。
     * @return
     */
    public boolean isFired() {
        return this.fired;
    }

    public void setFired(boolean fired) {
        this.fired = fired;
    }

    public boolean isTraceless() {
        return this.traceless;
    }

    public void setTraceless(boolean traceless) {
        this.traceless = traceless;
    }

    /**
     * 消息内容是否已加密。
     * @return
     */
    public boolean isSecret() {
        return this.secret;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    /**
     * 当前消息是否为匿名消息。
     * @return
     */
    public boolean isAnonymous() {
        return this.anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    /**
     * Obtain synchronization options.
     * @return
     */
    public SyncType getSyncType() {
        return this.syncType;
    }

    /**
     * Configure synchronization.
     * @param type
     */
    public void setSyncType(SyncType type) {
        this.syncType = type;
    }

    /**
     * Whether the message is a group message.
     * @return Return true if it is group message.
     */
    public boolean isGroupMessage() {
        // An empty groupId does not count as a group message.
        return (this.groupId != null && !"".equals(this.groupId));
    }

    public void setSendTimestamp(long sendTimestamp) {
        this.sendTimestamp = sendTimestamp;
    }

    public void setReceiveTimestamp(long receiveTimestamp) {
        this.receiveTimestamp = receiveTimestamp;
    }

    public void setGroupId(String groupId) {
        // Null is ignored, so this method cannot clear groupId; only a receiver change can.
        if (null != groupId) {
            this.groupId = groupId;
        }
    }

    public Group getGroup() {
        return this.group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public String getGroupId() {
        return this.groupId;
    }

    /**
     * Gets the serial number for the message.
     * @return Returns the serial number for the message.
     */
    public long getSerialNumber() {
        return this.serialNumber;
    }

    /**
     * Unlike the constructors and resetMessage, this stores zero or negative values as they are.
     */
    public void resetSerialNumber(long sn) {
        this.serialNumber = sn;
    }

    /**
     * Reset an existing message object with new receiver, sender and serial number.
     * @param to
     */
    public void resetMessage(String to, String from, long sn) {
        // Both timestamps are refreshed first, so the reset message no longer equals the old one
        // even with the same serial number.
        this.timestamp = this.sendTimestamp = TimeUtils.currentTimeMillis();
        // Goes through setReceiver, so groupId is re-derived from the new receiver ID.
        this.setReceiver(to);
        this.setSender(from);
        if (sn <= 0) {
            this.serialNumber = Utils.createSN();
        }
        else {
            this.serialNumber = sn;
        }
    }

    public RecallInfo getRecallInfo() {
        return this.recallInfo;
    }

    public void setRecallInfo(RecallInfo recallInfo) {
        this.recallInfo = recallInfo;
    }

    /**
     * Convert the body information to JSON string.
     * @return The body information in JSON format.
     */
    public JSONObject toContentJSON() {
        // Holds only the type; subclasses add their own body fields.
        JSONObject json = new JSONObject();
        try {
            json.put("type", this.type.type);
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }

    /**
     * Convert the main message information to JSON for the purpose of linking messages.
     * @return The information in JSON format.
     */
    public JSONObject toReplySourceJSON() {
        // Compared with toJSON, this leaves out secret, traceless, anonymous and sync. It keeps
        // the plain receiver as "to" and writes "header" only when there are attributes.
        JSONObject json = new JSONObject();
        try {
            json.put("type", this.type.type);
            json.put("from", (null != this.sender) ? this.sender.toJSON() : new JSONObject());
            json.put("to", (null != this.receiver) ? this.receiver.toJSON() : new JSONObject());
            if (null != this.onlyReceivers && !this.onlyReceivers.isEmpty()) {
                JSONArray tos = new JSONArray();
                for (int i = 0; i < this.onlyReceivers.size(); ++i) {
                    tos.put(this.onlyReceivers.get(i));
                }
                json.put("tos", tos);
            }
            json.put("group", null == this.groupId ? "" : this.groupId);
            json.put("sn", this.serialNumber);

            JSONObject time = new JSONObject();
            time.put("send", this.sendTimestamp);
            // A receive time of 0 or less is written as -1 to mark "not received".
            time.put("receive", this.receiveTimestamp > 0 ? this.receiveTimestamp : -1);
            time.put("timestamp", this.timestamp);
            time.put("update", this.updateTimestamp);
            json.put("time", time);

            if (null != this.getAttributes() && !this.getAttributes().isEmpty()) {
                JSONObject header = new JSONObject();
                for (Map.Entry<String, Object> entry : this.getAttributes().entrySet()) {
                    String key = entry.getKey();
                    // The body attribute is serialized separately, so it never appears among the
                    // headers.
                    if (key.equals("_body_")) {
                        continue;
                    }

                    if (entry.getValue() instanceof String) {
                        header.put(key, (String) entry.getValue());
                    }
                    else {
                        header.put(key, entry.getValue());
                    }
                }
                json.put("header", header);
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }

    /**
     * Convert this message to JSON information.
     * @return The message information in JSON format.
     */
    @Override
    public JSONObject toJSON() {
        // Unlike toReplySourceJSON, "header" is always written, even when it is empty. Any
        // exception stops filling and returns what was built so far.
        JSONObject json = new JSONObject();
        try {
            json.put("type", this.type.type);
            json.put("from", (null != this.sender) ? this.sender.toJSON() : new JSONObject());
            json.put("to", (null != this.receiver) ? this.receiver.toJSON() : new JSONObject());

            if (null != this.onlyReceivers && !this.onlyReceivers.isEmpty()) {
                JSONArray tos = new JSONArray();
                for (int i = 0; i < this.onlyReceivers.size(); ++i) {
                    tos.put(this.onlyReceivers.get(i));
                }
                json.put("tos", tos);
            }

            json.put("group", null == this.groupId ? "" : this.groupId);
            json.put("sn", this.serialNumber);
            json.put("secret", this.secret);
            // Any non-null groupId, even an empty one, replaces "to" with a clone of the receiver
            // that carries the group ID. The clone leaves this.receiver unchanged.
            if (null != this.groupId) {
                Receiver receiver = (null != this.receiver) ? this.receiver.getClone() : new Receiver(this.groupId);
                receiver.setCubeId(this.groupId);
                json.put("to", receiver.toJSON());
            }
            json.put("traceless", this.traceless);
            json.put("anonymous", this.anonymous);

            JSONObject time = new JSONObject();
            time.put("send", this.sendTimestamp);
            time.put("receive", this.receiveTimestamp > 0 ? this.receiveTimestamp : -1);
            time.put("timestamp", this.timestamp);
            time.put("update", this.updateTimestamp);
            json.put("time", time);

            json.put("sync", this.syncType.type);

            JSONObject header = new JSONObject();
            for (Map.Entry<String, Object> entry : this.getAttributes().entrySet()) {
                String key = entry.getKey();
                if (key.equals("_body_")) {
                    continue;
                }

                if (entry.getValue() instanceof String) {
                    header.put(key, (String) entry.getValue());
                }
                else {
                    header.put(key, entry.getValue());
                }
            }
            json.put("header", header);
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json;
    }

    @Override
    public String toString() {
        // Builds on toJSON and adds local-only state: status, pull and recall flags, devices and
        // recall info.
        JSONObject json = this.toJSON();
        try {
            int status = (null != this.status) ? this.status.status : MessageStatus.None.status;
            json.put("status", status);
            json.put("pulled", this.received);
            // The same time object is read and put back, so "time" stays as toJSON wrote it.
            JSONObject time = json.getJSONObject("time");
            // A recall time of 0 or less is written as -1.
            json.put("recall", this.recallTimestamp > 0 ? this.recallTimestamp : -1);
            json.put("time", time);
            json.put("recalled", this.recalled);
            json.put("valid", this.valid);
            json.put("receipted", this.receipted);
            // getDirection may resolve and cache the direction as a side effect of serializing.
            json.put("direction", this.getDirection());

            if (this.receivedDevices.size() > 0) {
                JSONArray receivedDevicesJson = new JSONArray();
                for (int i = 0; i < this.receivedDevices.size(); ++i) {
                    JSONObject deviceJson = new JSONObject();
                    deviceJson.put("name", this.receivedDevices.get(i).getName());
                    deviceJson.put("version", this.receivedDevices.get(i).getVersion());
                    deviceJson.put("platform", this.receivedDevices.get(i).getPlatform());
                    receivedDevicesJson.put(deviceJson);
                }
                json.put("pulledDevices", receivedDevicesJson);
            }

            if (this.receiptedDevices.size() > 0) {
                JSONArray receiptedDevicesJson = new JSONArray();
                for (int i = 0; i < this.receiptedDevices.size(); ++i) {
                    JSONObject deviceJson = new JSONObject();
                    deviceJson.put("name", this.receiptedDevices.get(i).getName());
                    deviceJson.put("version", this.receiptedDevices.get(i).getVersion());
                    deviceJson.put("platform", this.receiptedDevices.get(i).getPlatform());
                    receiptedDevicesJson.put(deviceJson);
                }
                json.put("receiptedDevices", receiptedDevicesJson);
            }

            // The sender device is written only once it has a name. The default DeviceInfo from
            // the constructors is written only if it already has a name.
            if (null != this.fromDevice && null != this.fromDevice.getName()) {
                JSONObject device = new JSONObject();
                device.put("name", this.fromDevice.getName());
                device.put("version", this.fromDevice.getVersion());
                device.put("platform", this.fromDevice.getPlatform());
                device.put("deviceId", this.fromDevice.getDeviceId());
                json.put("device", device);
            }

            if (null != this.recallInfo) {
                JSONObject info = new JSONObject();
                info.put("code", this.recallInfo.code);
                info.put("desc", this.recallInfo.desc);
                info.put("permission", this.recallInfo.permission);
                if (null != this.recallInfo.from) {
                    JSONObject from = new JSONObject();
                    from.put("cubeId", this.recallInfo.from.cubeId);
                    info.put("from", from);
                }
                json.put("recallInfo", info);
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }
        return json.toString();
    }

    /**
     * Whether the message is sent to the device for the current user
     * @return
     */
    public boolean isDeviceSendMessage() {
        // Three cases. When sender and receiver differ, the message counts as sent if the sender
        // is the current user; the session ID is used first, then the stored one. When a user
        // messages themself, the stored device ID must be non-empty and equal the sender device's
        // ID. When there is no sender ID, the result is true.
        String fromId = (null != this.sender) ? this.sender.getCubeId() : null;
        String toId = (null != this.receiver) ? this.receiver.getCubeId() : null;

        if (null != fromId && !fromId.equals(toId)) {
            String myselfId = CubeEngine.getInstance().getSession().getCubeId();
            myselfId = null != myselfId ? myselfId : CubePreferences.getCubeId();
            return fromId.equals(myselfId);
        }
        else if (null != fromId && fromId.equals(toId)) {
            boolean result = false;
            String deviceId = CubePreferences.getDeviceId();
            if (!"".equals(deviceId)) {
                result = deviceId.equals((null != this.fromDevice) ? this.fromDevice.getDeviceId() : null);
            }
            return result;
        }

        return true;
    }

    /**
     * Whether the message is sent to the user to which the current device belongs.
     * @return
     */
    public boolean isSendMessage() {
        // Same as isDeviceSendMessage, except that a message to oneself always counts as sent,
        // whichever device sent it.
        String fromId = (null != this.sender) ? this.sender.getCubeId() : null;
        String toId = (null != this.receiver) ? this.receiver.getCubeId() : null;

        if (null != fromId && !fromId.equals(toId)) {
            String myselfId = CubeEngine.getInstance().getSession().getCubeId();
            myselfId = null != myselfId ? myselfId : CubePreferences.getCubeId();
            return fromId.equals(myselfId);
        }

        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        // Two messages are equal only when both serial number and send timestamp match. Subclass
        // fields and peers are ignored.
        if (obj instanceof MessageEntity) {
            MessageEntity message = (MessageEntity) obj;
            return ((message.getSerialNumber() == this.serialNumber) && (message.getSendTimestamp() == this.getSendTimestamp()));
        }

        return false;
    }

    /**
     * Deprecated
     * @return
     */
    @Deprecated
    public List<DeviceInfo> ReceivedDevices() {
        // Returns the live list, so changes made by the caller affect this message.
        return this.receivedDevices;
    }

    @Deprecated
    public void setReceivedDevices(List<DeviceInfo> devices) {
        this.receivedDevices = devices;
    }

    public List<DeviceInfo> getReceiptedDevices() {
        return this.receiptedDevices;
    }

    public void setReceiptedDevices(List<DeviceInfo> devices) {
        this.receiptedDevices = devices;
    }

    public void addReceiptedDevice(DeviceInfo deviceInfo) {
        if (null != this.receiptedDevices && !"".equals(this.receiptedDevices)) {
            this.receiptedDevices.add(deviceInfo);
        }
    }

    public DeviceInfo getFromDevice() {
        return this.fromDevice;
    }

    public void setFromDevice(DeviceInfo device) {
        this.fromDevice = device;
    }

    /**
     * Gets the send and receive direction of the message.
     * @return Return message sending and receiving direction.
     */
    public MessageDirection getDirection() {
        // None is resolved once through isSendMessage and then cached. Later sender or receiver
        // changes do not update it unless setDirection(None) is called.
        if (this.direction == MessageDirection.None) {
            this.direction = this.isSendMessage() ? MessageDirection.Sent : MessageDirection.Received;
        }
        return this.direction;
    }

    public void setDirection(MessageDirection direction) {
        this.direction = direction;
    }

    /**
     * Sets the group ID from a receiver whose cube ID starts with "g" or "c", otherwise clears it.
     * @param receiver The receiver of the message.
     */
    private void initGroundId(Receiver receiver) {
        // Receiver IDs starting with "g" or "c" are treated as group IDs. Anything else, including
        // a null receiver or ID, clears groupId.
        if (null != receiver && null != receiver.getCubeId()
                && (receiver.getCubeId().startsWith("g") || receiver.getCubeId().startsWith("c"))) {
            this.groupId = receiver.getCubeId();
        }
        else {
            this.groupId = null;
        }
    }
}
