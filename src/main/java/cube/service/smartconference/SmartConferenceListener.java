/*
 * Callbacks through which the engine reports smart-conference events to the app: conference
 * lifecycle and timing, invitations and their answers, members calling, joining and quitting,
 * controls, hand raising, mute-all, and changes to the conference's streams, plus a general
 * failure with a code and description.
 */
package cube.service.smartconference;

import java.util.List;

/**
 * Smart-conference events of the engine.
 */
public interface SmartConferenceListener {

    void onCreated(SmartConference conference, SmartMember creator);

    void onDestroyed(SmartConference conference, SmartMember member);

    void onDelayTime(SmartConference conference, long delayTime);

    /** The conference ends in the given number of minutes. */
    void onTimeAlert(SmartConference conference, long beforeMinutes);

    /**
     * invitees are those invited; failures lists invitees that could not be invited.
     */
    void onInvited(SmartConference conference, SmartMember inviter, List<SmartMember> invitees,
                   List<SmartInviteFailure> failures);

    void onInviteResponded(SmartConference conference, SmartMember inviter, SmartMember member,
                           boolean accepted, String reason);

    /** The member's call into the conference is established. */
    void onCalled(SmartConference conference, SmartMember member);

    void onJoined(SmartConference conference, SmartMember member);

    void onQuited(SmartConference conference, SmartMember member);

    /**
     * control carries who applied it, to whom, which action and whether it is now enabled.
     */
    void onControlled(SmartConference conference, SmartMemberControl control);

    void onHandUp(SmartConference conference, SmartMember member, String text);

    void onHandUpResponded(SmartConference conference, SmartMember moderator, SmartMember member,
                           boolean accepted, String reason);

    /**
     * type says whether audio or video was affected; mute tells muting from unmuting.
     */
    void onAllMuted(SmartConference conference, SmartMember from, SmartMuteType type, boolean mute);

    void onStreamAdded(SmartConferenceStream stream);

    void onStreamUpdate(SmartConferenceStream stream);

    void onStreamRemoved(SmartConferenceStream stream);

    void onStreamBandwidthAlert(SmartConferenceStream stream);

    void onFailed(int code, String desc);
}
