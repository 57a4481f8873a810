/*
 * An image message whose width and height are read from the image file's header at construction.
 * fileJSON adds both to the nested file object.
 */
package cube.service.message;

import android.graphics.BitmapFactory;

import java.io.File;

import org.json.JSONObject;

/**
 * Image message; width and height are read from the image file.
 */
public class ImageMessage extends FileMessage {

    private static final long serialVersionUID = 1L;

    private int width;

    private int height;

    public ImageMessage(File file) {
        super(MessageType.Image, file, null, null, 0L);
        // A null or missing file leaves the size at 0 by 0.
        if (file != null && file.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes bounds only, so no pixel memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // BitmapFactory sets outWidth and outHeight to -1 when it cannot decode the file;
            // clamping turns that into 0.
            this.width = Math.max(options.outWidth, 0);
            this.height = Math.max(options.outHeight, 0);
        }
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected JSONObject fileJSON() throws Exception {
        // Keeps the parent's name, size, url and thumb, then adds the dimensions.
        JSONObject json = super.fileJSON();
        json.put("width", width);
        json.put("height", height);
        return json;
    }
}
