/*
 * Keeps one process-wide record of smart-conference state and passes engine callbacks on to UI
 * listeners. Most engine conference callbacks log, cache the conference in conferenceMap by id,
 * update joinedConId when the event concerns the local user, then call every registered
 * ConferenceStateListener. Stream callbacks hold a single screen-share stream apart from a list of
 * other streams keyed by user. Text messages from the inherited message-listener hooks are
 * collected from onCalled for the local user until a quit or destroy detaches this object. All
 * caches are static, so getters such as getCurrentConference read them without the instance.
 */
package cube.ware.service.conference;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.eventbus.Event;
import com.common.utils.log.LogUtil;

import cube.service.CubeEngine;
import cube.service.message.MessageEntity;
import cube.service.message.TextMessage;
import cube.service.smartconference.SmartCallback;
import cube.service.smartconference.SmartConference;
import cube.service.smartconference.SmartConferenceListener;
import cube.service.smartconference.SmartConferenceStream;
import cube.service.smartconference.SmartInviteFailure;
import cube.service.smartconference.SmartMember;
import cube.service.smartconference.SmartMemberControl;
import cube.service.smartconference.SmartMuteType;
import cube.service.smartconference.SmartStreamType;
import cube.ware.api.CubeUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConferenceHandle extends ConferenceMsgListener implements SmartConferenceListener {

    /**
     * Created eagerly; with the private constructor, getInstance is the only way to reach it, and
     * this same object is what start registers with EventBus and the engine.
     */
    private static ConferenceHandle instance = new ConferenceHandle();

    private static final String TAG = "ConferenceHandle";
    /**
     * 会议监听列表
     */
    private static List<ConferenceStateListener> mConferenceStateListenerList = new ArrayList<>();

    /**
     * Holds every stream except screen share, with at most one entry per cubeId, because putStream
     * replaces an existing entry for that cubeId instead of appending.
     */
    private static List<SmartConferenceStream> streams = new ArrayList<>();

    /**
     * Newest SmartConference snapshot per conference id: most callbacks overwrite the entry, and
     * onDestroyed removes it.
     */
    private static Map<String, SmartConference> conferenceMap = new ConcurrentHashMap<>();

    /**
     * Text messages with non-empty content, sent or received, in arrival order; nothing in this
     * class clears it.
     */
    private static List<TextMessage> conferenceMessages = new ArrayList<>();

    /**
     * The one screen-share stream, set for Screen-type streams by onStreamAdded and onStreamUpdate
     * and cleared when onStreamRemoved gets an equal stream; it never enters streams.
     */
    public static SmartConferenceStream screenshareStream;

    /**
     * Id of the conference the local user is in, or empty when none; single-conference mode means
     * a later join just overwrites it, and getCurrentConference uses it as the map key.
     */
    private static String joinedConId = "";

    private ConferenceHandle() {
    }

    public static ConferenceHandle getInstance() {
        return instance;
    }

    /**
     * Registers for EventBus events and engine conference callbacks. The message listener is
     * attached later, in onCalled. A session ended without stop (after a password change or
     * deleting the account) leaves them joined, so the next login keeps them as they are.
     */
    public void start() {
        LogUtil.i(TAG, "引擎会议启动监听");
        // The isRegistered guard lets start run more than once without EventBus rejecting a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        CubeEngine.getInstance().getSmartConferenceService().addListener(this);
    }

    public void stop() {
        LogUtil.i(TAG, "引擎会议结束监听");
        EventBus.getDefault().unregister(this);
        CubeEngine.getInstance().getSmartConferenceService().removeListener(this);
        // The message listener is detached here as well, so stopping while still in a conference
        // also ends message collection.
        CubeEngine.getInstance().getMessageService().removeMessageListener(this);
    }

    /**
     * Runs on the main thread; only the logout event is handled, and only while the local user is
     * in a conference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {

        switch (event.eventName) {
            case "to_logout_account":
                if (TextUtils.isEmpty(joinedConId)) {
                    return;
                }
                // Leaves the joined conference before logout; on success the conference and member
                // from the callback go through onQuited, which resets local state when the member
                // is the local user.
                CubeEngine.getInstance().getSmartConferenceService().quit(joinedConId, new SmartCallback() {
                    @Override
                    public void onSuccess(Object o, Object... objects) {
                        SmartConference conference = null;
                        SmartMember member = null;

                        if (o != null && o instanceof SmartConference) {
                            conference = (SmartConference) o;
                        }

                        // The member is expected as the first extra argument; anything else leaves
                        // member null.
                        if (objects != null && objects[0] != null && objects[0] instanceof SmartMember) {
                            member = (SmartMember) objects[0];
                        }

                        onQuited(conference, member);
                    }

                    @Override
                    public void onError(int i, String s) {
                        // On failure the local state is reset just as onQuited does for the local
                        // user, so logout continues with no joined conference, but no listener is
                        // notified.
                        LogUtil.i(TAG, "引擎会议退出失败：" + i + s);
                        joinedConId = "";
                        CubeEngine.getInstance().getMessageService().removeMessageListener(ConferenceHandle.this);

                        // 清除小窗
                        CubeUI.getInstance().getConferenceProvider().hideFloat();
                        CubeUI.getInstance().getConferenceProvider().clearCache();
                    }
                });
                break;
        }
    }

    /**
     * Adding a listener already present does nothing, so it still gets one call per event.
     */
    public void addConferenceStateListener(ConferenceStateListener conferenceStateListener) {
        LogUtil.i(TAG, "添加引擎会议监听");
        if (mConferenceStateListenerList.contains(conferenceStateListener)) {
            return;
        }
        mConferenceStateListenerList.add(conferenceStateListener);
    }

    public void removeConferenceStateListener(ConferenceStateListener conferenceStateListener) {
        LogUtil.i(TAG, "移除引擎会议监听");
        mConferenceStateListenerList.remove(conferenceStateListener);
    }

    @Override
    public void onCreated(SmartConference conference, SmartMember member) {
        LogUtil.i(TAG, "引擎会议创建======" + getInfo(conference));
        putConference(conference);
        for (ConferenceStateListener conferenceStateListener : mConferenceStateListenerList) {
            conferenceStateListener.onCreated(conference, member);
        }
    }

    @Override
    public void onDelayTime(SmartConference smartConference, long l) {
        LogUtil.i(TAG, "引擎延时======" + getInfo(smartConference) + l);
    }

    /**
     * Unlike onDelayTime, which only logs, the time alert goes straight to the conference
     * provider, not to the state listeners.
     */
    @Override
    public void onTimeAlert(SmartConference smartConference, long l) {
        LogUtil.i(TAG, "引擎延时提醒======" + getInfo(smartConference) + l);
        CubeUI.getInstance().getConferenceProvider().onTimeAlert(smartConference, l);
    }

    @Override
    public void onDestroyed(SmartConference conference, SmartMember member) {
        LogUtil.i(TAG, "引擎会议销毁======" + getInfo(conference));

        // Local state is reset only when the reported member is the local user and the conference
        // is the one they joined; destroys of other conferences only drop the cache entry below.
        if (member.getCubeId().equals(CubeUI.getInstance().getCubeId())) {
            if (TextUtils.equals(joinedConId, conference.getConferenceId())) {
                joinedConId = "";
                CubeEngine.getInstance().getMessageService().removeMessageListener(this);

                // 清除小窗
                CubeUI.getInstance().getConferenceProvider().hideFloat();
                CubeUI.getInstance().getConferenceProvider().clearCache();
            }
        }

        // The entry is removed before listeners run, so they can no longer find the destroyed
        // conference in the cache.
        removeConference(conference.getConferenceId());
        for (ConferenceStateListener conferenceStateListener : mConferenceStateListenerList) {
            if (conferenceStateListener != null) {
                conferenceStateListener.onDestroyed(conference, member);
            }
        }
    }

    @Override
    public void onInviteResponded(SmartConference smartConference, SmartMember inviter, SmartMember member, boolean b, String s) {
        LogUtil.i(TAG, "引擎会议onInviteResponded======" + getInfo(smartConference));
        putConference(smartConference);
        for (ConferenceStateListener conferenceStateListener : mConferenceStateListenerList) {
            // The responding member is not passed on; listeners get the inviter, the accept flag
            // and its text.
            conferenceStateListener.onInviteResponded(smartConference, inviter, b, s);
        }
    }

    @Override
    public void onInvited(SmartConference conference, SmartMember inviter, List<SmartMember> list, List<SmartInviteFailure> list1) {
        LogUtil.i(TAG, "引擎会议onInvited======" + getInfo(conference));
        // An invitation whose inviter is the local user is ignored.
        if (CubeUI.getInstance().getCubeId().equals(inviter.getCubeId())) {
            return;
        }
        // While the session is already in a call, the invitation is declined at once with a busy
        // message; the conference is not cached and no listener or invite screen is reached.
        if (CubeEngine.getInstance().getSession().isCalled()) {
            CubeEngine.getInstance().getSmartConferenceService().respondInvite(conference.getConferenceId(), inviter.getCubeId(), false, "正忙，请稍后再试", null);
            return;
        } else {
            putConference(conference);
        }
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onInvited(conference, inviter, list);
        }
        // Opens the invite screen through ARouter with the conference id, the inviter, and the
        // topic, number and code read from the conference's custom values.
        ARouter.getInstance()
                .build("/conference/conferenceInvite")
                .withString("conferenceId", conference.getConferenceId())
                .withSerializable("inviteMember", inviter)
                .withString("topic", (String) conference.custom.get("topic"))
                .withString("conNo", (String) conference.custom.get("conNo"))
                .withString("conCode", (String) conference.custom.get("conCode"))
                .withSerializable("inviteMember", inviter)
                .navigation();
    }

    @Override
    public void onJoined(SmartConference conference, SmartMember member) {
        LogUtil.i(TAG, "引擎会议onJoined======" + getInfo(conference));
        putConference(conference);
        //加入会议成功，暂支持单会议模式
        if (member.getCubeId().equals(CubeUI.getInstance().getCubeId())) {
            joinedConId = conference.getConferenceId();
        }
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onJoined(conference, member);
        }
    }

    @Override
    public void onQuited(SmartConference conference, SmartMember member) {
        LogUtil.i(TAG, "引擎会议onQuited======" + getInfo(conference));
        // A quit by another member only notifies listeners; the local user's quit also clears
        // joinedConId, detaches the message listener and hides the floating window.
        if (member.getCubeId().equals(CubeUI.getInstance().getCubeId())) {
            joinedConId = "";
            CubeEngine.getInstance().getMessageService().removeMessageListener(this);

            // 清除小窗
            CubeUI.getInstance().getConferenceProvider().hideFloat();
            CubeUI.getInstance().getConferenceProvider().clearCache();
        }
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onQuited(conference, member);
        }
    }

    @Override
    public void onControlled(SmartConference conference, SmartMemberControl smartMemberControl) {
        LogUtil.i(TAG, "引擎会议onControlled======" + getInfo(conference));
        putConference(conference);
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onControlled(conference, smartMemberControl);
        }
    }

    @Override
    public void onHandUp(SmartConference conference, SmartMember smartMember, String s) {
        LogUtil.i(TAG, "引擎会议onHandUp======" + getInfo(conference));
        putConference(conference);
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onHandUp(conference, smartMember, s);
        }
    }

    @Override
    public void onHandUpResponded(SmartConference smartConference, SmartMember smartMember, SmartMember smartMember1, boolean b, String s) {
        LogUtil.i(TAG, "引擎会议onHandUpResponded======" + getInfo(smartConference));
        putConference(smartConference);
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onHandUpResponded(smartConference, smartMember, b, s);
        }
    }

    @Override
    public void onStreamAdded(SmartConferenceStream smartConferenceStream) {
        LogUtil.i(TAG, "引擎会议onStreamAdded======" + smartConferenceStream);
        // Stamps the current time for the stream's user on every add, so a user whose stream is
        // added again gets a new time.
        joinTimeMap.put(smartConferenceStream.getCubeId(), System.currentTimeMillis());
        // A local stream also sets joinedConId from the stream's own conference id.
        if (smartConferenceStream.getCubeId().equals(CubeUI.getInstance().getCubeId())) {
            joinedConId = smartConferenceStream.getConferenceId();
        }
        // Screen share is held on its own; every other stream type is upserted into streams by
        // cubeId.
        if (smartConferenceStream.streamType == SmartStreamType.Screen) {
            screenshareStream = smartConferenceStream;
        } else {
            ConferenceHandle.putStream(smartConferenceStream);
        }
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onStreamAdded(smartConferenceStream);
        }
    }

    /**
     * 成员加入时间
     */
    public static Map<String, Long> joinTimeMap = new HashMap<>();

    /**
     * Gives 0 rather than null for a cubeId that never added a stream; for example, asking for u1
     * before any u1 stream returns 0.
     */
    public static Long getJoinedTime(String cubeId) {

        Long time = joinTimeMap.get(cubeId);
        return time == null ? 0 : time;
    }

    @Override
    public void onStreamBandwidthAlert(SmartConferenceStream smartConferenceStream) {
    }

    @Override
    public void onStreamRemoved(SmartConferenceStream smartConferenceStream) {
        LogUtil.i(TAG, "引擎会议onStreamRemoved======" + smartConferenceStream);
        // Screen share is recognised by equality with the held stream, not by streamType; any
        // other removal drops the streams entry with the same cubeId.
        if (smartConferenceStream.equals(screenshareStream)) {
            screenshareStream = null;
        } else {
            removeStream(smartConferenceStream.getCubeId());
        }
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onStreamRemoved(smartConferenceStream);
        }
    }

    @Override
    public void onStreamUpdate(SmartConferenceStream smartConferenceStream) {
        LogUtil.i(TAG, "引擎会议onStreamUpdate======" + smartConferenceStream);
        // Same split as onStreamAdded, but the join time is left as it was.
        if (smartConferenceStream.streamType == SmartStreamType.Screen) {
            screenshareStream = smartConferenceStream;
        } else {
            ConferenceHandle.putStream(smartConferenceStream);
        }
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onStreamUpdate(smartConferenceStream);
        }
    }

    @Override
    public void onCalled(SmartConference conference, SmartMember inviter) {
        LogUtil.i(TAG, "onCalled======" + getInfo(conference));
        //加入会议成功，暂支持单会议模式
        if (inviter.getCubeId().equals(CubeUI.getInstance().getCubeId())) {
            joinedConId = conference.getConferenceId();
            CubeEngine.getInstance().getMessageService().addMessageListener(this);
        }
        putConference(conference);
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onCalled(conference, inviter);
        }
    }


    @Override
    public void onAllMuted(SmartConference conference, SmartMember smartMember, SmartMuteType smartMuteType, boolean b) {
        LogUtil.i(TAG, "onAllMuted======" + getInfo(conference));
        putConference(conference);
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onAllMuted(conference, smartMember, smartMuteType, b);
        }
    }


    @Override
    public void onFailed(int errorCode, String errorMessage) {
        LogUtil.i(TAG, "引擎会议失败：" + errorCode + errorMessage);
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onFailed(errorCode, errorMessage);
        }
    }

    public void onTimeOut() {
        LogUtil.i(TAG, "引擎会议时间到：");
        for (ConferenceStateListener smartConferenceListener : mConferenceStateListenerList) {
            smartConferenceListener.onTimeOut();
        }
    }


    /**
     * Renders the conference's public fields into one string for the callbacks' log lines.
     */
    private String getInfo(SmartConference smartConference) {
        return "SmartConference{" +
                "conferenceId='" + smartConference.conferenceId + '\'' +
                ", bindGroupId='" + smartConference.bindGroupId + '\'' +
                ", type=" + smartConference.type +
                ", maxMember=" + smartConference.maxMember +
                ", memberSize=" + smartConference.memberSize +
                ", createTime=" + smartConference.createTime +
                ", destroyTime=" + smartConference.destroyTime +
                ", startTime=" + smartConference.startTime +
                ", durationTime=" + smartConference.durationTime +
                ", founder=" + smartConference.founder +
                ", live=" + smartConference.live +
                ", record=" + smartConference.record +
                ", maxSpeaker=" + smartConference.maxSpeaker +
                ", audioMuted=" + smartConference.audioMuted +
                ", videoMuted=" + smartConference.videoMuted +
                ", custom=" + smartConference.custom +
                ", domain='" + smartConference.domain + '\'' +
                ", roomId='" + smartConference.roomId + '\'' +
                ", password='" + smartConference.password + '\'' +
                ", name='" + smartConference.name + '\'' +
                ", photo='" + smartConference.photo + '\'' +
                ", policy='" + smartConference.policy + '\'' +
                '}';
    }

    private void putConference(SmartConference conference) {
        // Upsert by conference id; the newest snapshot replaces the old one.
        conferenceMap.put(conference.getConferenceId(), conference);
    }

    private SmartConference removeConference(String conferenceId) {
        // Returns the removed conference, or null when the id was not cached.
        return conferenceMap.containsKey(conferenceId) ? conferenceMap.remove(conferenceId) : null;
    }

    /**
     * Upsert by cubeId that keeps order: for example [A(u1), B(u2)] plus C(u2) gives [A(u1),
     * C(u2)], while a stream for a new u3 is appended.
     */
    public static void putStream(SmartConferenceStream stream) {
        int index = findStreamIndex(stream.getCubeId());
        if (index == -1) {
            streams.add(stream);
        } else {
            streams.set(index, stream);
        }
    }

    private boolean removeStream(SmartConferenceStream smartConferenceStream) {
        // Removes by stream equality and reports whether an entry went.
        return streams.contains(smartConferenceStream) ? streams.remove(smartConferenceStream) : false;
    }

    /**
     * Scans the whole list and removes the last entry whose cubeId matches, using TextUtils.equals
     * so a null id does not throw; returns that stream or null.
     */
    private SmartConferenceStream removeStream(String cubeId) {
        int index = -1;
        for (int i = 0; i < streams.size(); i++) {
            if (TextUtils.equals(cubeId, streams.get(i).getCubeId())) {
                index = i;
            }
        }

        if (index != -1) {
            return streams.remove(index);
        }

        return null;
    }

    /**
     * Clears only the stream list; screenshareStream, joinTimeMap and the other caches stay as
     * they are.
     */
    public static void clearStreams() {
        streams.clear();
    }

    public static String getJoinedConId() {
        return joinedConId;
    }

    /**
     * Sets the joined state directly without attaching or detaching the message listener.
     */
    public static void setJoinedConId(String joinedConId) {
        ConferenceHandle.joinedConId = joinedConId;
    }

    /**
     * Returns the live list, so changes made by callers change this cache.
     */
    public static List<SmartConferenceStream> getStreams() {
        return streams;
    }

    /**
     * Looks up the cached conference by joinedConId; null when that id is not in the cache.
     */
    public static SmartConference getCurrentConference() {
        return conferenceMap.get(joinedConId);
    }

    /**
     * Returns the live list shared by sent and received messages.
     */
    public static List<TextMessage> getConferenceMessages() {
        return conferenceMessages;
    }

    /**
     * Returns the first index whose cubeId equals the given id, or -1 when none does.
     */
    private static int findStreamIndex(String cubeId) {
        int index = -1;
        for (int i = 0; i < streams.size(); i++) {
            if (streams.get(i).getCubeId().equals(cubeId)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * When a message is sent.
     *
     * @param message
     */
    @Override
    public void onSent(MessageEntity message) {
        // The base call logs first; after that, only text messages with non-empty content are
        // stored and passed to listeners as sent.
        super.onSent(message);
        if (!(message instanceof TextMessage)) {
            return;
        }
        TextMessage msg = (TextMessage) message;
        if (TextUtils.isEmpty(msg.getContent())) {
            return;
        }
        conferenceMessages.add(msg);
        for (ConferenceStateListener conferenceStateListener : mConferenceStateListenerList) {
            conferenceStateListener.onMessageSend(message);
        }
    }

    /**
     * When a message is received.
     *
     * @param message
     */
    @Override
    public void onReceived(MessageEntity message) {
        // Same filter as onSent, but listeners get onMessageReceive; received and sent messages
        // share one list.
        super.onReceived(message);
        if (!(message instanceof TextMessage)) {
            return;
        }
        TextMessage msg = (TextMessage) message;
        if (TextUtils.isEmpty(msg.getContent())) {
            return;
        }
        conferenceMessages.add(msg);
        for (ConferenceStateListener conferenceStateListener : mConferenceStateListenerList) {
            conferenceStateListener.onMessageReceive(message);
        }
    }
}
