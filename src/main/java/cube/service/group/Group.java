package cube.service.group;

import java.io.Serializable;

/**
 * A group of users. The project only passes it along, so it carries nothing yet.
 */
public class Group implements Serializable {

    private static final long serialVersionUID = 1L;
}
