/*
 * STAND-IN for the Cube SDK's whiteboard entity (cube.service.whiteboard.Whiteboard), which is not
 * available: its id, name, and whether it is shared.
 */
package cube.service.whiteboard;

import cube.core.WhiteboardView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Whiteboard {

    private final String whiteboardId;
    private final String name;
    private final boolean shared;

    /** A new, unshared whiteboard. */
    public Whiteboard(String name) {
        this(UUID.randomUUID().toString(), name, null, new ArrayList<String>(), false);
    }

    public Whiteboard(String whiteboardId, String name, WhiteboardView view, List<String> shares, boolean shared) {
        this.whiteboardId = whiteboardId;
        this.name = name;
        this.shared = shared;
    }

    public String getWhiteboardId() {
        return whiteboardId;
    }

    public String getName() {
        return name;
    }

    public boolean isShared() {
        return shared;
    }
}
