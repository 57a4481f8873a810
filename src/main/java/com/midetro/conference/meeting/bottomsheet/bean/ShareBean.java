package com.midetro.conference.meeting.bottomsheet.bean;

/**
 * What one share carries: title, link, text, image (path, bitmap or url), file and comment.
 */
public class ShareBean {

    private String title;
    private String url;
    private String text;
    private String imagePath;
    private android.graphics.Bitmap imageData;
    private String imageUrl;
    private String filePath;
    private String comment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public android.graphics.Bitmap getImageData() {
        return imageData;
    }

    public void setImageData(android.graphics.Bitmap imageData) {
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
