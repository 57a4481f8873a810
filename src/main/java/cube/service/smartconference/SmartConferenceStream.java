/*
 * Describes one media stream in a conference: its conference and member ids, display name, stream
 * key, platform, bound View, video, audio and local flags, type, and bandwidth fields. Identity is
 * the streamKey alone. equals and hashCode ignore every other field, so two entries with the same
 * key collide in sets and maps even when their views or flags differ.
 */
package cube.service.smartconference;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

public class SmartConferenceStream {

    /** Conference Id. */
    public String conferenceId;

    /** Cube Id. */
    public String cubeId;

    /** Display name of the member who sends the stream. */
    public String name;

    /** Stream Id. */
    public String streamKey;

    /** Platform. */
    public String platform;

    /** 流绑定的视图。 */
    public View view;

    /** 是否启用视频数据。 */
    public boolean video;

    /** 是否启用音频数据。 */
    public boolean audio;

    /** 是否是本地推流。 */
    public boolean local;

    /** 流类型。 */
    public SmartStreamType streamType;

    /**
     * Reached only through the public field; it has no accessor and is not printed by toString.
     */
    public JSONObject bandwidthAlert;

    public long bandwidth;

    public long create;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getCubeId() {
        return cubeId;
    }

    public void setCubeId(String cubeId) {
        this.cubeId = cubeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public void setStreamKey(String streamKey) {
        this.streamKey = streamKey;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public SmartStreamType getStreamType() {
        return streamType;
    }

    public void setStreamType(SmartStreamType streamType) {
        this.streamType = streamType;
    }

    /**
     * TextUtils.equals treats two null keys as equal, so streams that have no key compare equal to
     * each other; instanceof also lets subclass instances match.
     */
    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        if (obj instanceof SmartConferenceStream) {
            return TextUtils.equals(((SmartConferenceStream) obj).streamKey, this.streamKey);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, which keeps hashCode consistent with equals treating null keys
        // as equal.
        return null == this.streamKey ? 0 : this.streamKey.hashCode();
    }

    @Override
    public String toString() {
        // Leaves out name, bandwidthAlert, bandwidth and create.
        return "SmartConferenceStream{" +
                "conferenceId='" + conferenceId + '\'' +
                ", cubeId='" + cubeId + '\'' +
                ", streamKey='" + streamKey + '\'' +
                ", platform='" + platform + '\'' +
                ", view=" + view +
                ", video=" + video +
                ", audio=" + audio +
                ", local=" + local +
                ", streamType=" + streamType +
                '}';
    }
}
