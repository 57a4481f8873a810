package cube.service.group;

import java.io.Serializable;

/**
 * Something attached to a group, such as a conference; type names the kind.
 */
public class GroupAttachment implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
