package cube.service.media;

import java.io.Serializable;

/**
 * Size of a video window in pixels.
 */
public class VideoSize implements Serializable {

    private static final long serialVersionUID = 1L;

    public int width;

    public int height;
}
