package cube.service.smartconference;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A smart conference. Every property is a public field.
 */
public class SmartConference implements Serializable {

    private static final long serialVersionUID = 1L;

    public String conferenceId;

    public String bindGroupId;

    public SmartConferenceType type;

    public int maxMember;

    public int maxSpeaker;

    public int memberSize;

    public long createTime;

    public long destroyTime;

    public long startTime;

    /** Length in seconds. */
    public long durationTime;

    /** Cube ID of the creator. */
    public String founder;

    public boolean live;

    public boolean record;

    /** Whether everyone's audio or video is muted by the moderator. */
    public boolean audioMuted;

    public boolean videoMuted;

    /** The custom values the conference was created with. */
    public Map<String, Object> custom = new HashMap<>();

    public String domain;

    public String roomId;

    public String password;

    public String name;

    public String photo;

    public String policy;

    public String getConferenceId() {
        return conferenceId;
    }
}
