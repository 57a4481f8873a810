/*
 * Holds the whiteboard and slide state of a file message: a thumbnail file and URL, slide image
 * URLs, slide name, current page, a first path and a whiteboard name. It adds that state to the
 * JSON that FileMessage builds. Subclasses supply encode and decode. The constructors either pass
 * file, receiver and sender through to FileMessage or pass null for all three. toJSON edits the
 * parent's "file" object in place rather than building a new one.
 */
package cube.service.message;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 白板消息。
 */
public abstract class WhiteboardMessage extends FileMessage implements Cloneable {

    private final static long serialVersionUID = -733045948501192660L;

    /** 缩略本地文件。 */
    private File thumb = null;

    /** 缩略文件的 URL。 */
    private String thumbUrl = null;

    /** 指示是否为缩略图标记。 */
    private boolean isThumb = false;

    /** 幻灯片文件转图片的 URL 列表。 */
    private List<String> slideUrls;

    /** 幻灯片文件名。 */
    private String slideName;

    /**  当前页数。 */
    private int currentPage;

    /** 首地址。 */
    private String firstPath;

    /**
     * 白板视频文件名。
     */
    private String whiteboard;


    /**
     * Builds a message with no file, receiver or sender; the slide fields keep their defaults
     * (null list and name, page 0).
     */
    protected WhiteboardMessage(MessageType type, long timestamp) {
        super(type, null, null, null, timestamp);
    }

    protected WhiteboardMessage(MessageType type, File file, Receiver receiver, Sender sender, long timestamp) {
        super(type, file, receiver, sender, timestamp);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to urls show up in
     * toJSON.
     */
    protected WhiteboardMessage(MessageType type, String whiteboard, String slideName, List<String> urls, int page, String firstPath, long timestamp) {
        super(type, null, null, null, timestamp);
        this.slideUrls = urls;
        this.slideName = slideName;
        this.currentPage = page;
        this.firstPath = firstPath;
        this.whiteboard = whiteboard;
    }

    protected abstract WhiteboardMessage encode();
    protected abstract WhiteboardMessage decode();

    /**
     * 设置缩略文件。
     *
     * @param thumb
     */
    public void setThumbFile(File thumb) {
        this.thumb = thumb;
    }

    /**
     * 返回缩略的文件对象。
     *
     * @return
     */
    public File getThumbFile() {
        return this.thumb;
    }

    /**
     * 返回缩略文件的 URL。有可能为空。
     *
     * @return
     */
    @Override
    public String getThumbUrl() {
        return this.thumbUrl;
    }

    @Override
    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public List<String> getSlideUrls() {
        return slideUrls;
    }
    public void setSlideUrls(List<String> slideUrls) {
        this.slideUrls = slideUrls;
    }

    public String getSlideName() {
        return slideName;
    }
    public void setSlideName(String slideName) {
        this.slideName = slideName;
    }

    public int getCurrentPage() {
        return currentPage;
    }
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getFirstPath() {
        return firstPath;
    }
    public void setFirstPath(String firstPath) {
        this.firstPath = firstPath;
    }

    public String getWhiteboard() {
        return whiteboard;
    }
    public void setWhiteboard(String whiteboard) {
        this.whiteboard = whiteboard;
    }

    /**
     * 标记为缩略图。
     * @return
     */
    public WhiteboardMessage getThumbImage() {
        // Sets the thumbnail flag on this same object and returns it, so chained calls mark the
        // original message, not a copy.
        this.isThumb = true;
        return this;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = super.toJSON();
        try {
            // getJSONObject throws JSONException when the parent JSON has no "file" object; the
            // catch only logs, and the JSON is returned without slide or path.
            JSONObject fileJson = json.getJSONObject("file");
            // The slide block is written only when there is at least one URL, so name and page are
            // dropped for an empty or null list. Example: urls [a, b], name s, page 1 give
            // {"name":"s","page":1,"urls":[{"url":"a"},{"url":"b"}]}.
            if(slideUrls != null && slideUrls.size()>0){
                JSONObject slidesJson = new JSONObject();
                JSONArray slidesUrlsJson = new JSONArray();
                for (int i = 0; i < slideUrls.size(); i++) {
                    JSONObject urlJs = new JSONObject();
                    urlJs.put("url", slideUrls.get(i));
                    slidesUrlsJson.put(urlJs);
                }

                slidesJson.put("name", slideName);
                slidesJson.put("page", currentPage);
                slidesJson.put("urls", slidesUrlsJson);

                fileJson.put("slide", slidesJson);
            }
            // path is written whether or not slides exist; with org.json a null firstPath removes
            // the "path" key instead of storing null.
            fileJson.put("path", firstPath);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
