/*
 * STAND-IN for the smart-conference service of the Cube SDK engine, which is not available. There
 * is no media or conference server: conferences are created, joined, quit and destroyed in memory
 * on this device, with their members, controls and streams. Joining gives the member one local
 * stream whose view is a plain View (no camera or audio is captured). A numeric id it did not give
 * is the engine conference of a backend conference (its sdkConid): the first join opens it here,
 * with the topic, conNo and conCode that the backend (system property "conference.server") gives.
 * Results reach the callback first, then the SmartConferenceListeners, on the calling thread.
 */
package cube.service.smartconference;

import android.view.View;

import cube.core.gm;
import cube.service.CubeEngine;
import cube.service.CubeErrorCode;
import cube.utils.TimeUtils;
import cube.utils.log.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds every conference, each conference's member map and every stream in concurrent maps that
 * all calls share, with streams keyed by the conference id, a dash and the member's Cube ID, so a
 * member has at most one stream per conference. Most calls look up the conference and the
 * logged-in user's member first and fail with NotFound when either is absent. They then change the
 * shared state and answer through ok before listeners hear of it, with stream updates and removals
 * reported last.
 */
public class SmartConferenceServiceImpl implements SmartConferenceService {

    private static final String TAG = "SmartConferenceService";

    private final List<SmartConferenceListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, SmartConference> conferences = new ConcurrentHashMap<>();
    /** Members of each conference by Cube ID, in the order they came. */
    private final Map<String, Map<String, SmartMember>> members = new ConcurrentHashMap<>();
    /** Streams by stream key. */
    private final Map<String, SmartConferenceStream> streams = new ConcurrentHashMap<>();
    private final List<String> subscribed = new CopyOnWriteArrayList<>();
    private final OkHttpClient http = new OkHttpClient();
    private final AtomicLong ids = new AtomicLong(100000000L + (System.currentTimeMillis() % 800000000L));

    private boolean audioEnabled = true;
    private boolean videoEnabled = true;
    private boolean speakerEnabled = true;
    private boolean frontCamera = true;

    @Override
    public void create(SmartConfig config, SmartCallback callback) {
        String me = self();
        if (me == null) {
            fail(callback, CubeErrorCode.NotLoggedIn, "not logged in");
            return;
        }
        SmartConference conference = open(String.valueOf(ids.incrementAndGet()), config, me);
        SmartMember creator = invitee(conference.conferenceId, me, SmartMemberRoleType.Presenter);
        members.get(conference.conferenceId).put(me, creator);
        updateSize(conference);

        ok(callback, conference, creator);
        for (SmartConferenceListener listener : listeners) {
            listener.onCreated(conference, creator);
        }
        if (config.cubeIds != null && !config.cubeIds.isEmpty()) {
            invite(conference.conferenceId, config.cubeIds, null);
        }
    }

    /** Holds a new conference of the id, the configuration and the founder, with no members yet. */
    private SmartConference open(String conferenceId, SmartConfig config, String founder) {
        long now = TimeUtils.currentTimeMillis();
        SmartConference conference = new SmartConference();
        conference.conferenceId = conferenceId;
        conference.bindGroupId = config.bindGroupId;
        conference.type = config.type;
        conference.maxMember = config.maxMember;
        conference.maxSpeaker = config.maxSpeaker;
        conference.startTime = config.startTime > 0 ? config.startTime : now;
        conference.durationTime = config.durationTime;
        conference.live = config.live;
        conference.record = config.record;
        conference.createTime = now;
        conference.founder = founder;
        if (config.custom != null) {
            conference.custom.putAll(config.custom);
        }
        conferences.put(conference.conferenceId, conference);
        members.put(conference.conferenceId, Collections.synchronizedMap(new LinkedHashMap<String, SmartMember>()));
        return conference;
    }

    @Override
    public void destroy(String conferenceId, SmartCallback callback) {
        SmartConference conference = conferences.remove(conferenceId != null ? conferenceId : "");
        if (conference == null) {
            fail(callback, CubeErrorCode.NotFound, "no conference " + conferenceId);
            return;
        }
        Map<String, SmartMember> list = members.remove(conferenceId);
        SmartMember member = list != null ? list.get(self()) : null;
        if (member == null) {
            member = invitee(conferenceId, self(), SmartMemberRoleType.Viewer);
        }
        conference.destroyTime = TimeUtils.currentTimeMillis();
        leftCall(conferenceId);
        List<SmartConferenceStream> removed = removeStreams(conferenceId, null);
        tellBackendDestroyed(conferenceId);

        ok(callback, conference, member);
        streamsRemoved(removed);
        for (SmartConferenceListener listener : listeners) {
            listener.onDestroyed(conference, member);
        }
    }

    /**
     * Tells the backend that the engine conference is gone, as an engine server tells the backend
     * whose conferences it carries: the backend ends the conference of that sdkConid. The backend
     * is the server the system property "conference.server" names (as for the app's Api.domain);
     * without it no backend is told.
     */
    private void tellBackendDestroyed(String conferenceId) {
        String server = System.getProperty("conference.server");
        if (server == null) {
            return;
        }
        Request request = new Request.Builder().url(server + "/s30/conference/engine/destroyed")
                .post(new FormBody.Builder().add("sdkConid", conferenceId).build()).build();
        try (Response response = http.newCall(request).execute()) {
            LogUtil.i(TAG, "backend told of the end of " + conferenceId + ": " + response.code());
        } catch (IOException e) {
            LogUtil.i(TAG, "backend not told of the end of " + conferenceId + ": " + e);
        }
    }

    @Override
    public void invite(String conferenceId, List<String> cubeIds, SmartCallback callback) {
        SmartConference conference = conferences.get(conferenceId != null ? conferenceId : "");
        SmartMember inviter = conference != null ? member(conferenceId, self()) : null;
        if (inviter == null) {
            fail(callback, CubeErrorCode.NotFound, "not in conference " + conferenceId);
            return;
        }
        List<SmartMember> invitees = new ArrayList<>();
        for (String cubeId : cubeIds) {
            if (cubeId != null && member(conferenceId, cubeId) == null) {
                SmartMember invitee = invitee(conferenceId, cubeId, SmartMemberRoleType.Speaker);
                members.get(conferenceId).put(cubeId, invitee);
                invitees.add(invitee);
            }
        }
        updateSize(conference);

        ok(callback, conference, invitees);
        for (SmartConferenceListener listener : listeners) {
            listener.onInvited(conference, inviter, invitees, new ArrayList<SmartInviteFailure>());
        }
    }

    @Override
    public void respondInvite(String conferenceId, String inviter, boolean accepted, String reason, SmartCallback callback) {
        SmartConference conference = conferences.get(conferenceId != null ? conferenceId : "");
        SmartMember member = conference != null ? member(conferenceId, self()) : null;
        if (member == null) {
            fail(callback, CubeErrorCode.NotFound, "no invitation to " + conferenceId);
            return;
        }
        if (!accepted) {
            member.status = SmartMemberStatus.Quited;
            members.get(conferenceId).remove(member.cubeId);
            updateSize(conference);
        }
        SmartMember from = member(conferenceId, inviter);
        if (from == null) {
            from = invitee(conferenceId, inviter, SmartMemberRoleType.Speaker);
        }

        ok(callback, conference, member);
        for (SmartConferenceListener listener : listeners) {
            listener.onInviteResponded(conference, from, member, accepted, reason);
        }
    }

    @Override
    public void handUp(String conferenceId, String moderator, SmartCallback callback) {
        SmartConference conference = conferences.get(conferenceId != null ? conferenceId : "");
        SmartMember member = conference != null ? member(conferenceId, self()) : null;
        if (member == null) {
            fail(callback, CubeErrorCode.NotFound, "not in conference " + conferenceId);
            return;
        }
        member.handup = true;

        ok(callback, conference, member);
        for (SmartConferenceListener listener : listeners) {
            listener.onHandUp(conference, member, moderator);
        }
    }

    @Override
    public void respondHandUp(String conferenceId, String cubeId, boolean accepted, String reason, SmartCallback callback) {
        SmartConference conference = conferences.get(conferenceId != null ? conferenceId : "");
        SmartMember member = conference != null ? member(conferenceId, cubeId) : null;
        SmartMember moderator = conference != null ? member(conferenceId, self()) : null;
        if (member == null || moderator == null) {
            fail(callback, CubeErrorCode.NotFound, "no member " + cubeId + " in " + conferenceId);
            return;
        }
        member.handup = false;
        if (accepted) {
            member.speak = true;
        }

        ok(callback, conference, member);
        for (SmartConferenceListener listener : listeners) {
            listener.onHandUpResponded(conference, moderator, member, accepted, reason);
        }
    }

    @Override
    public void queryMembers(String conferenceId, SmartCallback<List<SmartMember>> callback) {
        Map<String, SmartMember> list = members.get(conferenceId != null ? conferenceId : "");
        if (list == null) {
            fail(callback, CubeErrorCode.NotFound, "no conference " + conferenceId);
            return;
        }
        List<SmartMember> result;
        synchronized (list) {
            result = new ArrayList<>(list.values());
        }
        ok(callback, result);
    }

    @Override
    public void join(String conferenceId, boolean audio, boolean video, String displayName, String token, SmartCallback callback) {
        SmartMember host = SmartMember.newInstance();
        host.cubeId = self();
        host.audio = audio;
        host.video = video;
        host.name = displayName;
        host.token = token;
        join(conferenceId, host, callback);
    }

    @Override
    public void join(String conferenceId, boolean audio, boolean video, String token, SmartCallback callback) {
        join(conferenceId, audio, video, CubeEngine.getInstance().getSession().getDisplayName(), token, callback);
    }

    @Override
    public void join(String conferenceId, SmartMember host, SmartCallback callback) {
        SmartConference conference = conferences.get(conferenceId != null ? conferenceId : "");
        String me = self();
        if (conference == null && me != null && conferenceId != null && conferenceId.matches("\\d+")) {
            // An id this engine did not give: the engine conference the backend opened for one of
            // its conferences (its sdkConid), carrying that conference's topic, number and
            // password. It is held from the first join, whose member presents.
            SmartConfig config = new SmartConfig();
            config.type = SmartConferenceType.Custom;
            config.custom = backendConference(conferenceId);
            conference = open(conferenceId, config, host.cubeId != null ? host.cubeId : me);
        }
        if (conference == null) {
            fail(callback, CubeErrorCode.NotFound, "no conference " + conferenceId);
            return;
        }
        if (me == null) {
            fail(callback, CubeErrorCode.NotLoggedIn, "not logged in");
            return;
        }
        String cubeId = host.cubeId != null ? host.cubeId : me;
        SmartMember known = member(conferenceId, cubeId);
        host.conferenceId = conferenceId;
        host.cubeId = cubeId;
        host.inviteTime = known != null ? known.inviteTime : TimeUtils.currentTimeMillis();
        host.joinTime = TimeUtils.currentTimeMillis();
        host.quitTime = 0;
        host.status = SmartMemberStatus.Joined;
        host.call = true;
        host.main = cubeId.equals(me);
        host.speak = host.audio;
        host.hear = true;
        host.watch = true;
        host.kick = false;
        if (host.roles == null) {
            host.roles = known != null && known.roles != null ? known.roles
                    : roles(cubeId.equals(conference.founder) ? SmartMemberRoleType.Presenter : SmartMemberRoleType.Speaker);
        }
        members.get(conferenceId).put(cubeId, host);
        updateSize(conference);
        if (host.main) {
            audioEnabled = host.audio;
            videoEnabled = host.video;
            CubeEngine.getInstance().getSession().setCallConferenceId(conferenceId);
        }

        SmartConferenceStream stream = new SmartConferenceStream();
        stream.conferenceId = conferenceId;
        stream.cubeId = cubeId;
        stream.name = host.name;
        stream.streamKey = conferenceId + "-" + cubeId;
        stream.platform = "Android";
        stream.view = new View(CubeEngine.getInstance().getContext());
        stream.video = host.video;
        stream.audio = host.audio;
        stream.local = host.main;
        stream.streamType = SmartStreamType.Video;
        stream.create = TimeUtils.currentTimeMillis();
        streams.put(stream.streamKey, stream);

        ok(callback, conference, host);
        for (SmartConferenceListener listener : listeners) {
            listener.onJoined(conference, host);
        }
        for (SmartConferenceListener listener : listeners) {
            listener.onCalled(conference, host);
        }
        for (SmartConferenceListener listener : listeners) {
            listener.onStreamAdded(stream);
        }
        if (host.main) {
            // The joiner hears of the streams already in the conference too, in the order their
            // members came.
            for (SmartMember other : snapshot(conferenceId)) {
                SmartConferenceStream there = streams.get(conferenceId + "-" + other.cubeId);
                if (there != null && there != stream) {
                    for (SmartConferenceListener listener : listeners) {
                        listener.onStreamAdded(there);
                    }
                }
            }
        }
    }

    @Override
    public void quit(String conferenceId, SmartCallback callback) {
        SmartConference conference = conferences.get(conferenceId != null ? conferenceId : "");
        SmartMember member = conference != null ? member(conferenceId, self()) : null;
        if (member == null) {
            fail(callback, CubeErrorCode.NotFound, "not in conference " + conferenceId);
            return;
        }
        member.status = SmartMemberStatus.Quited;
        member.quitTime = TimeUtils.currentTimeMillis();
        member.call = false;
        members.get(conferenceId).remove(member.cubeId);
        updateSize(conference);
        leftCall(conferenceId);
        List<SmartConferenceStream> removed = removeStreams(conferenceId, member.cubeId);

        ok(callback, conference, member);
        streamsRemoved(removed);
        for (SmartConferenceListener listener : listeners) {
            listener.onQuited(conference, member);
        }
    }

    @Override
    public void getMember(String conferenceId, String cubeId, SmartCallback<SmartMember> callback) {
        SmartMember member = member(conferenceId, cubeId);
        if (member == null) {
            fail(callback, CubeErrorCode.NotFound, "no member " + cubeId + " in " + conferenceId);
            return;
        }
        ok(callback, member);
    }

    @Override
    public void updateStreamQuality(String streamId, SmartStreamQualityType qualityType) {
        // There is no media pipeline whose quality could change.
        LogUtil.i(TAG, "updateStreamQuality " + streamId + " " + qualityType);
    }

    @Override
    public void setAudioEnabled(boolean enabled, SmartCallback callback) {
        audioEnabled = enabled;
        updateLocalStreams(enabled, null, callback);
    }

    @Override
    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    @Override
    public void setVideoEnabled(boolean enabled, SmartCallback callback) {
        videoEnabled = enabled;
        updateLocalStreams(null, enabled, callback);
    }

    @Override
    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    @Override
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    @Override
    public void setSpeakerEnabled(boolean enabled) {
        speakerEnabled = enabled;
    }

    @Override
    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    @Override
    public void subscribe(String streamId, SmartCallback callback) {
        SmartConferenceStream stream = streams.get(streamId != null ? streamId : "");
        if (stream == null) {
            fail(callback, CubeErrorCode.NotFound, "no stream " + streamId);
            return;
        }
        if (!subscribed.contains(streamId)) {
            subscribed.add(streamId);
        }
        ok(callback, stream);
    }

    @Override
    public void unsubscribe(String streamId, SmartCallback callback) {
        SmartConferenceStream stream = streams.get(streamId != null ? streamId : "");
        if (stream == null) {
            fail(callback, CubeErrorCode.NotFound, "no stream " + streamId);
            return;
        }
        subscribed.remove(streamId);
        ok(callback, stream);
    }

    @Override
    public void updateStreamVideo(String streamId, boolean enabled, SmartCallback<Boolean> callback) {
        SmartConferenceStream stream = streams.get(streamId != null ? streamId : "");
        if (stream == null) {
            fail(callback, CubeErrorCode.NotFound, "no stream " + streamId);
            return;
        }
        stream.video = enabled;
        ok(callback, true);
        streamUpdated(stream);
    }

    @Override
    public void updateStreamAudio(String streamId, boolean enabled, SmartCallback<Boolean> callback) {
        SmartConferenceStream stream = streams.get(streamId != null ? streamId : "");
        if (stream == null) {
            fail(callback, CubeErrorCode.NotFound, "no stream " + streamId);
            return;
        }
        stream.audio = enabled;
        ok(callback, true);
        streamUpdated(stream);
    }

    @Override
    public void delayTime(String conferenceId, long delayTime, SmartCallback<SmartConference> callback) {
        SmartConference conference = conferences.get(conferenceId != null ? conferenceId : "");
        if (conference == null) {
            fail(callback, CubeErrorCode.NotFound, "no conference " + conferenceId);
            return;
        }
        conference.durationTime += delayTime;
        ok(callback, conference);
        for (SmartConferenceListener listener : listeners) {
            listener.onDelayTime(conference, delayTime);
        }
    }

    /** Answers (conference, self, type, mute). */
    @Override
    public void muteAll(String conferenceId, SmartMuteType type, boolean mute, SmartCallback callback) {
        SmartConference conference = conferences.get(conferenceId != null ? conferenceId : "");
        SmartMember from = conference != null ? member(conferenceId, self()) : null;
        if (from == null) {
            fail(callback, CubeErrorCode.NotFound, "not in conference " + conferenceId);
            return;
        }
        List<SmartConferenceStream> changed = new ArrayList<>();
        for (SmartMember member : snapshot(conferenceId)) {
            if (member == from) {
                continue;
            }
            if (type == SmartMuteType.Audio) {
                member.audio = !mute;
                member.speak = !mute;
            } else {
                member.video = !mute;
            }
            for (SmartConferenceStream stream : streams.values()) {
                if (conferenceId.equals(stream.conferenceId) && member.cubeId.equals(stream.cubeId)) {
                    if (type == SmartMuteType.Audio) {
                        stream.audio = !mute;
                    } else {
                        stream.video = !mute;
                    }
                    changed.add(stream);
                }
            }
        }
        if (type == SmartMuteType.Audio) {
            conference.audioMuted = mute;
        } else {
            conference.videoMuted = mute;
        }

        ok(callback, conference, from, type, mute);
        for (SmartConferenceListener listener : listeners) {
            listener.onAllMuted(conference, from, type, mute);
        }
        for (SmartConferenceStream stream : changed) {
            streamUpdated(stream);
        }
    }

    /** Answers (conference, control). */
    @Override
    public void control(String conferenceId, String cubeId, SmartControlAction action, boolean available, SmartCallback callback) {
        SmartConference conference = conferences.get(conferenceId != null ? conferenceId : "");
        SmartMember target = conference != null ? member(conferenceId, cubeId) : null;
        if (target == null) {
            fail(callback, CubeErrorCode.NotFound, "no member " + cubeId + " in " + conferenceId);
            return;
        }
        boolean isSelf = cubeId.equals(self());
        List<SmartConferenceStream> changed = new ArrayList<>();
        List<SmartConferenceStream> removed = new ArrayList<>();
        switch (action) {
            case AUDIO:
            case SPEAK:
                if (action == SmartControlAction.AUDIO) {
                    target.audio = available;
                } else {
                    target.speak = available;
                }
                if (isSelf) {
                    audioEnabled = available;
                }
                changed.addAll(setStreams(conferenceId, cubeId, available, null));
                break;
            case VIDEO:
                target.video = available;
                if (isSelf) {
                    videoEnabled = available;
                }
                changed.addAll(setStreams(conferenceId, cubeId, null, available));
                break;
            case HEAR:
                target.hear = available;
                break;
            case WATCH:
                target.watch = available;
                break;
            case KICK:
                target.kick = true;
                target.status = SmartMemberStatus.Quited;
                target.quitTime = TimeUtils.currentTimeMillis();
                members.get(conferenceId).remove(cubeId);
                updateSize(conference);
                if (isSelf) {
                    leftCall(conferenceId);
                }
                removed.addAll(removeStreams(conferenceId, cubeId));
                break;
            case PRESENTER:
                if (available) {
                    // One presenter: the one who presented until now speaks from here on.
                    for (SmartMember other : snapshot(conferenceId)) {
                        if (other != target && other.memberIsPresenter()) {
                            setRole(other, SmartMemberRoleType.Presenter, false);
                            setRole(other, SmartMemberRoleType.Speaker, true);
                        }
                    }
                }
                setRole(target, SmartMemberRoleType.Presenter, available);
                break;
            case SPEAKER:
                setRole(target, SmartMemberRoleType.Speaker, available);
                break;
            default:
                break;
        }
        SmartMemberControl control = new SmartMemberControl(conferenceId, self(), cubeId, action, available);

        ok(callback, conference, control);
        for (SmartConferenceListener listener : listeners) {
            listener.onControlled(conference, control);
        }
        for (SmartConferenceStream stream : changed) {
            streamUpdated(stream);
        }
        streamsRemoved(removed);
    }

    @Override
    public void addListener(SmartConferenceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(SmartConferenceListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void queryLive(String confId, SmartCallback<SmartLive> callback) {
        fail(callback, CubeErrorCode.Unsupported, "no live broadcast server");
    }

    /** Answers whether this device pushes a stream in the conference. */
    @Override
    public void listenerStreamStats(boolean isStatus, String confId, SmartCallback<SmartStreamStats> callback) {
        if (!conferences.containsKey(confId != null ? confId : "")) {
            fail(callback, CubeErrorCode.NotFound, "no conference " + confId);
            return;
        }
        SmartStreamStats stats = new SmartStreamStats();
        stats.conferenceId = confId;
        for (SmartConferenceStream stream : streams.values()) {
            if (confId.equals(stream.conferenceId) && stream.local) {
                stats.pushing = true;
            }
        }
        ok(callback, stats);
    }

    /** Quits the conference the user is in (logout). */
    public void leaveAll() {
        String conferenceId = CubeEngine.getInstance().getSession().getCallConferenceId();
        if (conferenceId != null) {
            quit(conferenceId, null);
        }
    }

    // ---- helpers

    /**
     * The topic, conNo and conCode of the backend conference whose engine conference is sdkConid,
     * as the backend (the system property "conference.server") answers; null without it.
     */
    private HashMap<String, String> backendConference(String sdkConid) {
        String server = System.getProperty("conference.server");
        if (server == null) {
            return null;
        }
        Request request = new Request.Builder().url(server + "/s30/conference/info/by_sdkConid?sdkConid=" + sdkConid).build();
        try (Response response = http.newCall(request).execute()) {
            JSONObject conference = new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("conference");
            HashMap<String, String> custom = new HashMap<>();
            for (String key : new String[]{"topic", "conNo", "conCode"}) {
                custom.put(key, conference.getString(key));
            }
            return custom;
        } catch (IOException | JSONException e) {
            LogUtil.i(TAG, "no backend conference for " + sdkConid + ": " + e);
            return null;
        }
    }

    private static String self() {
        return CubeEngine.getInstance().getSession().getCubeId();
    }

    private SmartMember member(String conferenceId, String cubeId) {
        Map<String, SmartMember> list = conferenceId != null ? members.get(conferenceId) : null;
        return list != null && cubeId != null ? list.get(cubeId) : null;
    }

    private List<SmartMember> snapshot(String conferenceId) {
        Map<String, SmartMember> list = members.get(conferenceId);
        synchronized (list) {
            return new ArrayList<>(list.values());
        }
    }

    private static SmartMember invitee(String conferenceId, String cubeId, SmartMemberRoleType role) {
        SmartMember member = SmartMember.newInstance();
        member.conferenceId = conferenceId;
        member.cubeId = cubeId;
        member.inviteTime = TimeUtils.currentTimeMillis();
        member.status = SmartMemberStatus.Invited;
        member.roles = roles(role);
        return member;
    }

    private static List<SmartMemberRoleType> roles(SmartMemberRoleType role) {
        List<SmartMemberRoleType> roles = new ArrayList<>();
        roles.add(role);
        return roles;
    }

    private static void setRole(SmartMember member, SmartMemberRoleType role, boolean granted) {
        if (member.roles == null) {
            member.roles = new ArrayList<>();
        }
        if (granted && !member.roles.contains(role)) {
            member.roles.add(role);
        } else if (!granted) {
            member.roles.remove(role);
        }
    }

    private void updateSize(SmartConference conference) {
        Map<String, SmartMember> list = members.get(conference.conferenceId);
        conference.memberSize = list != null ? list.size() : 0;
    }

    private void leftCall(String conferenceId) {
        if (conferenceId.equals(CubeEngine.getInstance().getSession().getCallConferenceId())) {
            CubeEngine.getInstance().getSession().setCallConferenceId(null);
        }
    }

    /** Removes the streams of the conference (of one member when cubeId is given). */
    private List<SmartConferenceStream> removeStreams(String conferenceId, String cubeId) {
        List<SmartConferenceStream> removed = new ArrayList<>();
        for (SmartConferenceStream stream : new ArrayList<>(streams.values())) {
            if (conferenceId.equals(stream.conferenceId) && (cubeId == null || cubeId.equals(stream.cubeId))) {
                streams.remove(stream.streamKey);
                subscribed.remove(stream.streamKey);
                removed.add(stream);
            }
        }
        return removed;
    }

    private List<SmartConferenceStream> setStreams(String conferenceId, String cubeId, Boolean audio, Boolean video) {
        List<SmartConferenceStream> changed = new ArrayList<>();
        for (SmartConferenceStream stream : streams.values()) {
            if (conferenceId.equals(stream.conferenceId) && cubeId.equals(stream.cubeId)) {
                if (audio != null) {
                    stream.audio = audio;
                }
                if (video != null) {
                    stream.video = video;
                }
                changed.add(stream);
            }
        }
        return changed;
    }

    private void updateLocalStreams(Boolean audio, Boolean video, SmartCallback callback) {
        String me = self();
        String conferenceId = CubeEngine.getInstance().getSession().getCallConferenceId();
        List<SmartConferenceStream> changed = new ArrayList<>();
        if (me != null && conferenceId != null) {
            SmartMember member = member(conferenceId, me);
            if (member != null) {
                if (audio != null) {
                    member.audio = audio;
                }
                if (video != null) {
                    member.video = video;
                }
            }
            changed = setStreams(conferenceId, me, audio, video);
        }
        ok(callback, audio != null ? audio : video);
        for (SmartConferenceStream stream : changed) {
            streamUpdated(stream);
        }
    }

    private void streamUpdated(SmartConferenceStream stream) {
        for (SmartConferenceListener listener : listeners) {
            listener.onStreamUpdate(stream);
        }
    }

    private void streamsRemoved(List<SmartConferenceStream> removed) {
        for (SmartConferenceStream stream : removed) {
            for (SmartConferenceListener listener : listeners) {
                listener.onStreamRemoved(stream);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void ok(SmartCallback callback, Object result, Object... args) {
        if (callback != null) {
            callback.onSuccess(result, args);
        }
    }

    private static void fail(SmartCallback callback, CubeErrorCode code, String desc) {
        LogUtil.i(TAG, desc);
        if (callback != null) {
            callback.onError(code.getCode(), desc);
        }
    }
}
