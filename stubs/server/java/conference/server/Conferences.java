/*
 * Part of the STAND-IN for the app's HTTP backend (see StandInServer): the conference endpoints of
 * the meeting module's calendar, booking and detail screens (meeting.data.IMApiService, and the
 * team list of ConferenceApiService.requestConferences, which shares /s30/conference/list):
 * booking (one-off, or a repeating series of occurrences), the days of a period that hold
 * conferences, the list synchronised by update time, the details by number, cancelling, deleting
 * from one's own list, ending, and the share link. Fields and answers follow IMRepository,
 * ConferenceRepository and the beans ConferenceBean, ConferenceSyncBean, CalendarDotsBean,
 * PlanConferenceResultBean, ConDeleteBean, BasicBean and QrData. Times are epoch milliseconds,
 * durations (langTime) minutes. States: 1 booked, 2 in progress, 3 ended, 4 cancelled.
 * Each conference carries the engine conference the app joins (sdkConid) and the cube of its chat
 * (conCube, a "c" session).
 * Also the in-meeting calls of ConferenceApiService: creating an instant conference, joining by
 * number (and password), inviting, and extending a conference; and the card of a group chat's
 * conference message (ConferenceApiService.queryConferenceCardInfo).
 * The engine server (the engine stand-in) tells it when an engine conference is destroyed, which
 * ends its conference.
 */
package conference.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Conferences {

    static final int STATE_BOOKED = 1;
    static final int STATE_ON = 2;
    static final int STATE_ENDED = 3;
    static final int STATE_CANCELLED = 4;

    static final int TYPE_INSTANT = 1;
    static final int TYPE_BOOKED = 2;
    static final int TYPE_REPEAT = 3;

    /** No conference with that id or number. */
    static final int CONFERENCE_UNKNOWN = 10201;
    /** Only the conference's master may cancel or end it. */
    static final int NOT_MASTER = 10203;
    /** The conference is already over (ConDetailActivity reloads on 10204). */
    static final int CONFERENCE_OVER = 10204;
    static final int BAD_FIELDS = 400;
    /** The conference has a password and none or another was given (ConferenceAddActivity). */
    static final int WRONG_CODE = 10210;
    /** An instant conference is booked for two hours. */
    private static final long INSTANT_MINUTES = 120;

    /**
     * The engine conference opened for each conference (its sdkConid) is this plus its conid: above
     * the ids the engine stand-in gives the conferences it creates itself.
     */
    private static final long ENGINE_CONID_BASE = 900_000_000L;

    /** A repeat rule's weekday field is 71 (Monday) ... 77 (Sunday); a month's day is 1..31. */
    private static final int MONDAY_CODE = 71;

    private final State state;
    private final Map<Integer, Conference> conferences = new LinkedHashMap<>();
    private int nextConid = 1;
    private final SecureRandom random = new SecureRandom();

    Conferences(State state) {
        this.state = state;
    }

    static final class Member {
        final int uid;
        final String cube;
        final String name;
        final String face;
        final String mobile;
        final String email;
        final boolean master;

        Member(int uid, String cube, String name, String face, String mobile, String email, boolean master) {
            this.uid = uid;
            this.cube = cube;
            this.name = name;
            this.face = face;
            this.mobile = mobile;
            this.email = email;
            this.master = master;
        }
    }

    static final class Conference {
        int conid;
        long conNo;
        int parentConid;
        int type;
        int state = STATE_BOOKED;
        String topic;
        long beginTime;
        long endTime;
        long realBeginTime;
        long realEndTime;
        String conCode = "";
        String place;
        String describe;
        String reRate = "";
        String teamId = "";
        String teamCube = "";
        String url = "";
        Member master;
        final List<Member> members = new ArrayList<>();
        /** Who removed it from their own list, with when. */
        final Map<Integer, Long> deletedBy = new HashMap<>();
        long createTime;
        long updateTime;

        boolean concerns(int uid) {
            if (master.uid == uid) return true;
            for (Member member : members) {
                if (member.uid == uid) return true;
            }
            return false;
        }

        /** The ConferenceBean the app parses. */
        JsonObject bean() {
            JsonObject bean = new JsonObject();
            bean.addProperty("conid", conid);
            bean.addProperty("conNo", conNo);
            bean.addProperty("parentConid", parentConid);
            bean.addProperty("type", type);
            bean.addProperty("state", state);
            bean.addProperty("topic", topic);
            bean.addProperty("beginTime", beginTime);
            bean.addProperty("endTime", endTime);
            bean.addProperty("realBeginTime", realBeginTime);
            bean.addProperty("realEndTime", realEndTime);
            bean.addProperty("isPwd", conCode.isEmpty() ? 2 : 1);
            bean.addProperty("conCode", conCode);
            if (place != null) bean.addProperty("place", place);
            if (describe != null) bean.addProperty("describe", describe);
            bean.addProperty("reRate", reRate);
            bean.addProperty("teamId", teamId);
            bean.addProperty("teamCube", teamCube);
            bean.addProperty("sdkConid", ENGINE_CONID_BASE + conid);
            bean.addProperty("conCube", "c" + conNo);
            bean.addProperty("masterUid", master.uid);
            bean.addProperty("masterCube", master.cube);
            bean.addProperty("masterUname", master.name);
            bean.addProperty("masterFace", master.face);
            bean.addProperty("url", url);
            bean.addProperty("qrUrl", url);
            bean.addProperty("isDelete", 0);
            bean.addProperty("memberNum", members.size());
            bean.addProperty("createTime", createTime);
            bean.addProperty("updateTime", String.valueOf(updateTime));
            JsonArray list = new JsonArray();
            for (Member member : members) {
                JsonObject one = new JsonObject();
                one.addProperty("uid", member.uid);
                if (member.cube != null) one.addProperty("memberCube", member.cube);
                one.addProperty("uname", member.name);
                if (member.face != null) one.addProperty("uface", member.face);
                if (member.mobile != null) one.addProperty("mobile", member.mobile);
                if (member.email != null) one.addProperty("email", member.email);
                one.addProperty("isMaster", member.master ? 1 : 0);
                one.addProperty("inviteMark", member.master ? 0 : 1);
                list.add(one);
            }
            bean.add("members", list);
            return bean;
        }
    }

    void addTo(Map<String, StandInServer.Endpoint> routes) {
        routes.put("/s30/conference/book", this::book);
        routes.put("/s30/conference/calendar", this::calendar);
        routes.put("/s30/conference/list", this::list);
        routes.put("/s30/conference/info/by_conNo", this::infoByConNo);
        routes.put("/s30/conference/info/by_sdkConid", this::infoBySdkConid);
        routes.put("/s30/conference/card_info/by_conNo", this::cardInfoByConNo);
        routes.put("/s30/conference/cancel", this::cancel);
        routes.put("/s30/conference/delete", this::delete);
        routes.put("/s30/conference/close", this::close);
        routes.put("/s30/conference/engine/destroyed", this::engineDestroyed);
        routes.put("/s30/conference/qr", this::qr);
        routes.put("/s30/conference/create", this::create);
        routes.put("/s30/conference/join", this::join);
        routes.put("/s30/conference/invite", this::invite);
        routes.put("/s30/conference/delay", this::delay);
    }

    /**
     * Books a conference (conferenceType 2) or a repeating series (3: every eachType weeks, dateType
     * 1, or months, dateType 2, on whichDayType, until endDate), with its master and the invitees
     * (uids, mobiles and emails as JSON arrays). Answers PlanConferenceResultBean, one entry per
     * occurrence.
     */
    private Object book(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        String topic = form.get("topic");
        long beginTime = longOf(form.get("beginTime"));
        long minutes = longOf(form.get("langTime"));
        if (topic == null || topic.isEmpty() || beginTime <= 0 || minutes <= 0) {
            throw new Reply.Failure(BAD_FIELDS, "会议主题、开始时间和时长不能为空");
        }
        String code = value(form, "conCode");
        if (!code.isEmpty() && !code.matches("\\d{6}")) {
            throw new Reply.Failure(BAD_FIELDS, "密码应为6位数字");
        }
        boolean repeat = String.valueOf(TYPE_REPEAT).equals(form.get("conferenceType"));
        List<Long> begins = new ArrayList<>();
        begins.add(beginTime);
        if (repeat) {
            int every = (int) longOf(form.get("eachType"));
            boolean weekly = "1".equals(form.get("dateType"));
            int day = (int) longOf(form.get("whichDayType"));
            long until = longOf(form.get("endDate"));
            if (every < 1 || until < beginTime || (weekly ? day < MONDAY_CODE || day > MONDAY_CODE + 6 : day < 1 || day > 31)) {
                throw new Reply.Failure(BAD_FIELDS, "重复规则不正确");
            }
            begins = occurrences(beginTime, every, weekly, day, until);
            if (begins.isEmpty()) throw new Reply.Failure(BAD_FIELDS, "截止日期前没有会议");
        }

        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        int parent = 0;
        for (long begin : begins) {
            Conference conference = new Conference();
            conference.conid = nextConid++;
            conference.conNo = newConNo();
            conference.parentConid = parent;
            conference.type = repeat ? TYPE_REPEAT : TYPE_BOOKED;
            conference.topic = topic;
            conference.beginTime = begin;
            conference.endTime = begin + minutes * 60_000L;
            conference.conCode = code;
            conference.place = emptyToNull(form.get("place"));
            conference.describe = emptyToNull(form.get("describe"));
            conference.reRate = repeat ? value(form, "reRate") : "";
            conference.teamId = value(form, "teamId");
            conference.teamCube = value(form, "teamCube");
            conference.master = new Member(user.uid, user.cube, user.name, user.headShot, user.registerMobile, user.registerEmail, true);
            conference.members.add(conference.master);
            addInvitees(conference, form);
            conference.createTime = now;
            conference.updateTime = now;
            conferences.put(conference.conid, conference);
            if (parent == 0 && repeat) parent = conference.conid;
            list.add(conference.bean());
        }
        StandInServer.log("booked \"" + topic + "\": " + begins.size() + " conference(s)");
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    /** The begin times of a series: the first begin time's clock time on each matching day. */
    private static List<Long> occurrences(long first, int every, boolean weekly, int day, long until) {
        List<Long> begins = new ArrayList<>();
        Calendar period = Calendar.getInstance();
        period.setTimeInMillis(first);
        if (weekly) {
            period.setFirstDayOfWeek(Calendar.MONDAY);
            period.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else {
            period.set(Calendar.DAY_OF_MONTH, 1);
        }
        while (period.getTimeInMillis() <= until) {
            Calendar occurrence = (Calendar) period.clone();
            if (weekly) {
                occurrence.add(Calendar.DAY_OF_MONTH, day - MONDAY_CODE);
            } else if (day <= occurrence.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                occurrence.set(Calendar.DAY_OF_MONTH, day);
            } else {
                occurrence = null;
            }
            if (occurrence != null && occurrence.getTimeInMillis() >= first && occurrence.getTimeInMillis() <= until) {
                begins.add(occurrence.getTimeInMillis());
            }
            period.add(weekly ? Calendar.WEEK_OF_YEAR : Calendar.MONTH, every);
        }
        return begins;
    }

    private void addInvitees(Conference conference, Map<String, String> form) {
        Set<Integer> seen = new HashSet<>();
        seen.add(conference.master.uid);
        for (JsonElement uid : array(form.get("uids"))) {
            State.User invitee = state.users.get(uid.getAsInt());
            if (invitee != null && seen.add(invitee.uid)) {
                conference.members.add(new Member(invitee.uid, invitee.cube, invitee.name, invitee.headShot,
                        invitee.registerMobile, invitee.registerEmail, false));
            }
        }
        for (JsonElement mobile : array(form.get("mobiles"))) {
            addByAccount(conference, seen, mobile.getAsString(), true);
        }
        for (JsonElement email : array(form.get("emails"))) {
            addByAccount(conference, seen, email.getAsString(), false);
        }
    }

    /** An invitee by phone or e-mail: the account holding it, else an unregistered member (uid 0). */
    private void addByAccount(Conference conference, Set<Integer> seen, String account, boolean mobile) {
        State.User invitee = state.userByAccount(account);
        if (invitee == null) {
            conference.members.add(new Member(0, null, account, null, mobile ? account : null, mobile ? null : account, false));
        } else if (seen.add(invitee.uid)) {
            conference.members.add(new Member(invitee.uid, invitee.cube, invitee.name, invitee.headShot,
                    invitee.registerMobile, invitee.registerEmail, false));
        }
    }

    /** CalendarDotsBean: the begin times of the user's conferences between beginTime and endTime. */
    private Object calendar(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        long from = longOf(form.get("beginTime"));
        long to = form.get("endTime") == null || form.get("endTime").isEmpty() ? Long.MAX_VALUE : longOf(form.get("endTime"));
        JsonArray times = new JsonArray();
        for (Conference conference : visible(user.uid)) {
            if (conference.beginTime >= from && conference.beginTime <= to) times.add(conference.beginTime);
        }
        JsonObject result = new JsonObject();
        result.add("times", times);
        return result;
    }

    /**
     * ConferenceSyncBean (and ConferenceNetBean, the same shape): the user's conferences changed
     * after updateTime that pass the filters (state, stateList as a JSON array, teamId, content in
     * topic or number, overlapping beginTime..endTime), the ids the user deleted after updateTime,
     * and the time to send next.
     */
    private Object list(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        long since = longOf(form.get("updateTime"));
        String stateFilter = value(form, "state");
        Set<Integer> states = new HashSet<>();
        for (JsonElement one : array(form.get("stateList"))) states.add(one.getAsInt());
        String teamId = value(form, "teamId");
        String content = value(form, "content");
        long from = longOf(form.get("beginTime"));
        long to = value(form, "endTime").isEmpty() ? Long.MAX_VALUE : longOf(form.get("endTime"));

        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        JsonArray deleteIds = new JsonArray();
        for (Conference conference : conferences.values()) {
            if (!conference.concerns(user.uid)) continue;
            Long deleted = conference.deletedBy.get(user.uid);
            if (deleted != null) {
                if (deleted > since) deleteIds.add(conference.conid);
                continue;
            }
            if (conference.updateTime <= since) continue;
            if (!stateFilter.isEmpty() && !stateFilter.equals(String.valueOf(conference.state))) continue;
            if (!states.isEmpty() && !states.contains(conference.state)) continue;
            if (!teamId.isEmpty() && !teamId.equals(conference.teamId)) continue;
            if (!content.isEmpty() && !conference.topic.contains(content) && !String.valueOf(conference.conNo).contains(content)) continue;
            if (conference.endTime < from || conference.beginTime > to) continue;
            list.add(conference.bean());
        }
        JsonObject result = new JsonObject();
        result.add("deleteIds", deleteIds);
        result.add("list", list);
        result.addProperty("updateTime", now);
        return result;
    }

    /**
     * ConferenceInfoBean: the conference with that number. The dial pad and the call history ask
     * signed with the app's fixed key and no token, as for joining.
     */
    private Object infoByConNo(Map<String, String> form) throws Reply.Failure {
        JsonObject result = new JsonObject();
        result.add("conference", byNumber(form.get("conNo")).bean());
        return result;
    }

    /**
     * The conference whose engine conference is sdkConid, as infoByConNo answers it: what the
     * engine asks when it opens that engine conference, to carry the conference's topic, number
     * and password (its custom values).
     */
    private Object infoBySdkConid(Map<String, String> form) throws Reply.Failure {
        Conference conference = conferences.get((int) (longOf(form.get("sdkConid")) - ENGINE_CONID_BASE));
        if (conference == null) throw new Reply.Failure(CONFERENCE_UNKNOWN, "会议不存在");
        return joined(conference);
    }

    /**
     * What a group chat's conference card shows (ConferenceCardData, for the card message sn):
     * the conference's state, the server time, its end and its members.
     */
    private Object cardInfoByConNo(Map<String, String> form) throws Reply.Failure {
        state.caller(form);
        Conference conference = byNumber(form.get("conNo"));
        JsonArray members = new JsonArray();
        for (Member member : conference.members) {
            JsonObject bean = new JsonObject();
            bean.addProperty("mmid", member.uid);
            bean.addProperty("uface", member.face);
            bean.addProperty("uname", member.name);
            members.add(bean);
        }
        JsonObject card = new JsonObject();
        card.addProperty("state", conference.state);
        card.addProperty("currentTime", System.currentTimeMillis());
        card.addProperty("endTime", conference.endTime);
        card.add("members", members);
        JsonObject result = new JsonObject();
        result.addProperty("sn", form.get("sn"));
        result.add("conference", card);
        return result;
    }

    /**
     * The master cancels a booked conference: type 1 this one, 2 this and the later ones of its
     * series, 3 the whole series. Answers the numbers cancelled.
     */
    private Object cancel(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        Conference conference = find(form);
        if (conference.master.uid != user.uid) throw new Reply.Failure(NOT_MASTER, "只有主持人可以取消会议");
        if (conference.state != STATE_BOOKED) throw new Reply.Failure(CONFERENCE_OVER, "会议已开始或已结束");
        String type = value(form, "type");
        long now = System.currentTimeMillis();
        JsonArray cancelled = new JsonArray();
        for (Conference one : conferences.values()) {
            boolean chosen = one == conference
                    || (conference.type == TYPE_REPEAT && sameSeries(one, conference)
                        && ("3".equals(type) || ("2".equals(type) && one.beginTime > conference.beginTime)));
            if (chosen && one.state == STATE_BOOKED) {
                one.state = STATE_CANCELLED;
                one.updateTime = now;
                cancelled.add(String.valueOf(one.conNo));
            }
        }
        return cancelled;
    }

    /** Removes an ended or cancelled conference from the user's own list: ConDeleteBean. */
    private Object delete(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        Conference conference = find(form);
        if (conference.state == STATE_BOOKED || conference.state == STATE_ON) {
            throw new Reply.Failure(BAD_FIELDS, "会议未结束，不能删除");
        }
        conference.deletedBy.put(user.uid, System.currentTimeMillis());
        JsonArray ids = new JsonArray();
        ids.add(conference.conid);
        JsonObject result = new JsonObject();
        result.add("deleteConids", ids);
        return result;
    }

    /** The master ends a conference in progress (or a booked one, which then never starts). */
    private Object close(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        Conference conference = find(form);
        if (conference.master.uid != user.uid) throw new Reply.Failure(NOT_MASTER, "只有主持人可以结束会议");
        if (conference.state == STATE_ENDED || conference.state == STATE_CANCELLED) {
            throw new Reply.Failure(CONFERENCE_OVER, "会议已结束");
        }
        end(conference);
        JsonObject result = new JsonObject();
        result.addProperty("code", Reply.OK);
        result.addProperty("message", "会议已结束");
        return result;
    }

    /**
     * The engine server's word that the engine conference of that sdkConid was destroyed (its
     * presenter ended the meeting): its conference ends, unless it is over already.
     */
    private Object engineDestroyed(Map<String, String> form) {
        Conference conference = conferences.get((int) (longOf(form.get("sdkConid")) - ENGINE_CONID_BASE));
        if (conference != null && (conference.state == STATE_BOOKED || conference.state == STATE_ON)) {
            end(conference);
        }
        return null;
    }

    private static void end(Conference conference) {
        long now = System.currentTimeMillis();
        if (conference.realBeginTime == 0) conference.realBeginTime = now;
        conference.realEndTime = now;
        conference.state = STATE_ENDED;
        conference.updateTime = now;
    }

    /**
     * QrData: the conference's share link (made once, then kept): the image of a QR code the
     * scanner reads as this conference's.
     */
    private Object qr(Map<String, String> form) throws Reply.Failure {
        Conference conference = find(form);
        if (conference.url.isEmpty()) {
            conference.url = Scans.qrUrl("/s30/key/" + conference.conNo);
            conference.updateTime = System.currentTimeMillis();
        }
        JsonObject result = new JsonObject();
        result.addProperty("qrUrl", conference.url);
        return result;
    }

    /**
     * An instant conference (type 1) the user hosts, from now for two hours, of the team when
     * teamId is given: ConferenceJoin. The app joins it next.
     */
    private Object create(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        String topic = value(form, "topic").trim();
        if (topic.isEmpty()) throw new Reply.Failure(BAD_FIELDS, "会议主题不能为空");
        long now = System.currentTimeMillis();
        Conference conference = new Conference();
        conference.conid = nextConid++;
        conference.conNo = newConNo();
        conference.type = TYPE_INSTANT;
        conference.topic = topic;
        conference.beginTime = now;
        conference.endTime = now + INSTANT_MINUTES * 60_000L;
        conference.teamId = value(form, "teamId");
        conference.teamCube = value(form, "teamCube");
        conference.master = new Member(user.uid, user.cube, user.name, user.headShot, user.registerMobile, user.registerEmail, true);
        conference.members.add(conference.master);
        conference.createTime = now;
        conference.updateTime = now;
        conferences.put(conference.conid, conference);
        StandInServer.log("created \"" + topic + "\": " + conference.conNo);
        return joined(conference);
    }

    /**
     * Joins by number (signed with the app's fixed key, no token): an unknown number is 10201, an
     * ended or cancelled conference 10204, a missing or wrong password 10210. The first join
     * starts a booked conference. Answers ConferenceJoin.
     */
    private Object join(Map<String, String> form) throws Reply.Failure {
        Conference conference = byNumber(form.get("conNo"));
        if (conference.state == STATE_ENDED || conference.state == STATE_CANCELLED) {
            throw new Reply.Failure(CONFERENCE_OVER, "会议已结束");
        }
        if (!conference.conCode.isEmpty() && !conference.conCode.equals(value(form, "conCode"))) {
            throw new Reply.Failure(WRONG_CODE, value(form, "conCode").isEmpty() ? "请输入会议密码" : "会议密码错误");
        }
        int uid = (int) longOf(form.get("uid"));
        String cube = value(form, "memberCube");
        boolean known = false;
        for (Member member : conference.members) {
            known |= (uid != 0 && member.uid == uid) || cube.equals(member.cube);
        }
        if (!known) {
            State.User user = state.users.get(uid);
            conference.members.add(user != null
                    ? new Member(user.uid, user.cube, user.name, user.headShot, user.registerMobile, user.registerEmail, false)
                    : new Member(uid, cube, value(form, "memberName"), null, null, null, false));
        }
        long now = System.currentTimeMillis();
        if (conference.state == STATE_BOOKED) {
            conference.state = STATE_ON;
            conference.realBeginTime = now;
        }
        conference.updateTime = now;
        return joined(conference);
    }

    private static JsonObject joined(Conference conference) {
        JsonObject result = new JsonObject();
        result.add("conference", conference.bean());
        return result;
    }

    /**
     * Adds the invitees (uids, mobiles, e-mails as JSON arrays) to a conference not over:
     * InviteBean, whose cancelUids are the uids no account has.
     */
    private Object invite(Map<String, String> form) throws Reply.Failure {
        state.caller(form);
        Conference conference = byNumber(form.get("conNo"));
        if (conference.state == STATE_ENDED || conference.state == STATE_CANCELLED) {
            throw new Reply.Failure(CONFERENCE_OVER, "会议已结束");
        }
        JsonArray unknown = new JsonArray();
        for (JsonElement uid : array(form.get("uids"))) {
            if (!state.users.containsKey(uid.getAsInt())) unknown.add(uid.getAsInt());
        }
        Set<Integer> seen = new HashSet<>();
        for (Member member : conference.members) {
            seen.add(member.uid);
        }
        for (JsonElement uid : array(form.get("uids"))) {
            State.User invitee = state.users.get(uid.getAsInt());
            if (invitee != null && seen.add(invitee.uid)) {
                conference.members.add(new Member(invitee.uid, invitee.cube, invitee.name, invitee.headShot,
                        invitee.registerMobile, invitee.registerEmail, false));
            }
        }
        for (JsonElement mobile : array(form.get("mobiles"))) {
            addByAccount(conference, seen, mobile.getAsString(), true);
        }
        for (JsonElement email : array(form.get("emails"))) {
            addByAccount(conference, seen, email.getAsString(), false);
        }
        conference.updateTime = System.currentTimeMillis();
        JsonObject result = new JsonObject();
        result.add("cancelUids", unknown);
        return result;
    }

    /** Moves the end of a conference not over by langTime minutes; only its master may. */
    private Object delay(Map<String, String> form) throws Reply.Failure {
        State.User user = state.caller(form);
        Conference conference = find(form);
        if (conference.master.uid != user.uid) throw new Reply.Failure(NOT_MASTER, "只有主持人可以延长会议");
        if (conference.state == STATE_ENDED || conference.state == STATE_CANCELLED) {
            throw new Reply.Failure(CONFERENCE_OVER, "会议已结束");
        }
        long minutes = longOf(form.get("langTime"));
        if (minutes <= 0) throw new Reply.Failure(BAD_FIELDS, "延长时间不正确");
        conference.endTime += minutes * 60_000L;
        conference.updateTime = System.currentTimeMillis();
        return null;
    }

    private static boolean sameSeries(Conference one, Conference other) {
        int first = one.parentConid == 0 ? one.conid : one.parentConid;
        int otherFirst = other.parentConid == 0 ? other.conid : other.parentConid;
        return first == otherFirst;
    }

    private List<Conference> visible(int uid) {
        List<Conference> list = new ArrayList<>();
        for (Conference conference : conferences.values()) {
            if (conference.concerns(uid) && !conference.deletedBy.containsKey(uid)) list.add(conference);
        }
        return list;
    }

    /** The conference of the form's conid, else of its conNo. */
    private Conference find(Map<String, String> form) throws Reply.Failure {
        Conference conference = conferences.get((int) longOf(form.get("conid")));
        return conference != null ? conference : byNumber(form.get("conNo"));
    }

    Conference byNumber(String conNo) throws Reply.Failure {
        long number = longOf(conNo);
        for (Conference conference : conferences.values()) {
            if (conference.conNo == number) return conference;
        }
        throw new Reply.Failure(CONFERENCE_UNKNOWN, "会议不存在");
    }

    /** A new 9-digit number no conference has (what the dial pad and the join field take). */
    private long newConNo() {
        while (true) {
            long number = 100_000_000L + random.nextInt(900_000_000);
            boolean taken = false;
            for (Conference conference : conferences.values()) {
                taken |= conference.conNo == number;
            }
            if (!taken) return number;
        }
    }


    private static JsonArray array(String json) {
        if (json == null || json.isEmpty()) return new JsonArray();
        JsonElement parsed = JsonParser.parseString(json);
        return parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
    }

    private static String value(Map<String, String> form, String name) {
        String value = form.get(name);
        return value == null ? "" : value;
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    private static long longOf(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
