package cube.ware.service.message.file.entity;

import java.io.Serializable;

/**
 * A picked local file or picture.
 */
public class LocalMedia implements Serializable {

    public String path;
}
