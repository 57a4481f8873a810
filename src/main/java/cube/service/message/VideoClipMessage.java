/*
 * Carries a video clip as a file message, adding its duration, width, height and a thumbnail given
 * as a local file or a URL. computeWidthHeight fills the dimensions from the local file, toJSON
 * adds duration and dimensions to the parent's "file" object, and toString adds the thumbnail URL
 * and path on top of the parent's string form. getThumbImage hands back a copy flagged as a
 * thumbnail while this message stays unflagged.
 */
package cube.service.message;

import android.media.MediaMetadataRetriever;

import cube.utils.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video clip message.
 */
public class VideoClipMessage extends FileMessage implements Cloneable {

    private static final long serialVersionUID = -2878111896910307862L;

    private int duration;
    private int width;
    private int height;
    private File thumb;
    private String thumbUrl;
    private boolean isThumb;

    /**
     * Builds a message with no file, receiver or sender, so callers must attach them before it can
     * be serialized with a file.
     */
    public VideoClipMessage() {
        super(MessageType.VideoClip, null, null, null, 0);

        this.duration = 0;
        this.width = 0;
        this.height = 0;
        this.thumb = null;
        this.thumbUrl = null;
        this.isThumb = false;
    }

    public VideoClipMessage(long sn) {
        super(MessageType.VideoClip, null, null, null, sn);

        this.duration = 0;
        this.width = 0;
        this.height = 0;
        this.thumb = null;
        this.thumbUrl = null;
        this.isThumb = false;
    }

    /**
     * The extra fields are not set here and keep Java defaults, which match what the other
     * constructors assign explicitly.
     */
    public VideoClipMessage(File file) {
        super(MessageType.VideoClip, file, null, null, 0);
    }

    public VideoClipMessage(File file, String receiver, String fromCubeId) {
        super(MessageType.VideoClip, file, new Receiver(receiver), new Sender(fromCubeId), 0);
    }

    public VideoClipMessage(File file, Receiver receiver, Sender sender, long sn) {
        super(MessageType.VideoClip, file, receiver, sender, sn);
    }

    /**
     * Sets duration.
     * @param millisecond
     */
    public void setDuration(int millisecond) {
        this.duration = millisecond;
    }

    /**
     * Gets duration.
     * @return
     */
    public int getDuration() {
        return this.duration;
    }

    public void setWidth(int w) {
        this.width = w;
    }

    public void setHeight(int h) {
        this.height = h;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setThumbFile(File thumb) {
        this.thumb = thumb;
    }

    public File getThumbFile() {
        return this.thumb;
    }

    @Override
    public String getThumbUrl() {
        return this.thumbUrl;
    }

    @Override
    public void setThumbUrl(String url) {
        this.thumbUrl = url;
    }

    public boolean isThumb() {
        return this.isThumb;
    }

    public void setThumb(boolean thumb) {
        this.isThumb = thumb;
    }

    /**
     * Does nothing when there is no file or the file does not exist, leaving width and height
     * unchanged.
     */
    public void computeWidthHeight() {
        if (null == this.getFile() || !this.getFile().exists()) {
            return;
        }

        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        // FileDescriptor returned from FileInputStream.getFD
        try {
            try (FileInputStream inputStream = new FileInputStream(this.getFile().getAbsolutePath())) {
                retr.setDataSource(inputStream.getFD());  // this retrieves the metadata
            }

            // A missing metadata value makes Integer.valueOf throw NumberFormatException, which
            // lands in the catch and falls back to the defaults set there.
            this.width = Integer.valueOf(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            this.height = Integer.valueOf(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = Integer.valueOf(retr.extractMetadata(24));
            // When the rotation is 90 or 270 and the frame is wider than tall, the stored
            // dimensions are swapped. For example, 1920x1080 with rotation 90 becomes width 1080
            // and height 1920. Without the width > height check, a clip that is already portrait
            // would be flipped to landscape.
            if ((rotation == 90 || rotation == 270) && this.width > this.height) {
                int temp = this.width;
                this.width = this.height;
                this.height = temp;
            }
            LogUtil.i("mr rotation " + rotation + " W:" + this.width + " H:" + this.height);
        }
        catch (Exception e) {
            LogUtil.e(e);

            // Set the default width and height.
            this.width = 320;
            this.height = 240;
        }
        finally {
            // Runs on every path, including the early failure. release() declares IOException
            // from API 29 on.
            try {
                retr.release();
            } catch (IOException e) {
                LogUtil.e(e);
            }
        }
    }

    public VideoClipMessage getThumbImage() {
        // The flag is raised before cloning so the copy carries true, then cleared so this object
        // is returned to its normal state. If cloning fails, the result is null.
        this.isThumb = true;
        VideoClipMessage message = null;
        try {
            message = (VideoClipMessage) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        this.isThumb = false;
        return message;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
            // Depends on the parent JSON holding a "file" object; if it is absent, the
            // JSONException is logged and the JSON is returned without duration or dimensions.
            JSONObject file = json.getJSONObject("file");
            file.put("duration", this.duration);
            file.put("width", this.width);
            file.put("height", this.height);
        } catch (JSONException e) {
            LogUtil.e(e);
        }
        return json;
    }

    @Override
    public String toString() {
        try {
            // Re-parses the parent's string output so that status, device and recall fields are
            // kept, and only the thumbnail entries are added to its "file" object.
            JSONObject json = new JSONObject(super.toString());
            JSONObject file = json.getJSONObject("file");
            if (null != this.thumbUrl) {
                file.put("thumb", this.thumbUrl);
            }
            // The path is added only when the thumbnail file exists on disk.
            if (null != this.getThumbFile() && this.getThumbFile().exists()) {
                file.put("thumbPath", this.getThumbFile().getAbsolutePath());
            }
            json.put("file", file);
            return json.toString();
        } catch (JSONException e) {
            LogUtil.e(e);
        }
        // Reached only after a JSONException, so callers must handle a null string.
        return null;
    }
}
