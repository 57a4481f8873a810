/*
 * Callback contract through which ConferenceHandle hands conference events, stream changes,
 * timeouts and conference chat to UI code. Most methods mirror the engine's conference callbacks
 * with some parameters dropped; onTimeOut, onMessageSend and onMessageReceive come from other
 * paths. Implementations are called in registration order, after ConferenceHandle has updated its
 * caches.
 */
package cube.ware.service.conference;

import cube.service.message.MessageEntity;
import cube.service.smartconference.SmartConference;
import cube.service.smartconference.SmartConferenceStream;
import cube.service.smartconference.SmartMember;
import cube.service.smartconference.SmartMemberControl;
import cube.service.smartconference.SmartMuteType;

import java.util.List;

public interface ConferenceStateListener {

    void onCreated(SmartConference smartConference, SmartMember smartMember);

    void onDestroyed(SmartConference smartConference, SmartMember smartMember);

    /**
     * smartMember is the inviter, not the member who responded.
     */
    void onInviteResponded(SmartConference smartConference, SmartMember smartMember, boolean b, String s);

    /**
     * Not called when the local user is the inviter or when the session is already in a call.
     */
    void onInvited(SmartConference smartConference, SmartMember smartMember, List<SmartMember> list);

    void onJoined(SmartConference smartConference, SmartMember smartMember);

    void onQuited(SmartConference smartConference, SmartMember smartMember);

    void onControlled(SmartConference smartConference, SmartMemberControl smartMemberControl);

    void onHandUp(SmartConference smartConference, SmartMember smartMember, String s);

    void onHandUpResponded(SmartConference smartConference, SmartMember smartMember, boolean b, String s);

    void onStreamAdded(SmartConferenceStream smartConferenceStream);

    void onStreamRemoved(SmartConferenceStream smartConferenceStream);

    void onStreamUpdate(SmartConferenceStream smartConferenceStream);

    void onCalled(SmartConference smartConference, SmartMember smartMember);

    void onAllMuted(SmartConference smartConference, SmartMember smartMember, SmartMuteType smartMuteType, boolean b);

    void onFailed(int errorCode, String errorMessage);

    void onTimeOut();

    /**
     * Receives only text messages with non-empty content.
     */
    void onMessageSend(MessageEntity message);

    void onMessageReceive(MessageEntity message);
}
