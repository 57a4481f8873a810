/*
 * Carries the content of one share as plain mutable fields, each with a getter and a setter. Every
 * field starts as null, and nothing here checks the values or makes one field exclude another.
 */
package cube.ware.widget.sharedialog;

import android.graphics.Bitmap;

/**
 * What is shared: title, text, link, comment, and an image (path, bitmap or URL) or a file.
 */
public class ShareBean {

    private String title;
    private String text;
    private String url;
    private String comment;
    /**
     * An image can arrive three ways: as a local path, an in-memory Bitmap, or a remote URL. All
     * three are kept side by side, and nothing here chooses between them.
     */
    private String imagePath;
    /**
     * The setter stores the caller's Bitmap object itself, not a copy.
     */
    private Bitmap imageData;
    private String imageUrl;
    private String filePath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Bitmap getImageData() {
        return imageData;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
