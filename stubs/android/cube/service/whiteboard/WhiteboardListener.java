/*
 * STAND-IN for the Cube SDK's whiteboard event listener (cube.service.whiteboard.WhiteboardListener),
 * which is not available.
 */
package cube.service.whiteboard;

import cube.service.CubeError;

import java.util.List;

public interface WhiteboardListener {

    void onCreate(Whiteboard whiteboard);

    void onWhiteboardSwitch(Whiteboard whiteboard);

    void onShared(Whiteboard whiteboard, String from);

    void onRevoked(Whiteboard whiteboard, String from);

    void onWhiteboardInvite(Whiteboard whiteboard, String from);

    void onWhiteboardInviteResponded(Whiteboard whiteboard, List<String> succeeded, List<String> failed);

    void onWhiteboardReject(Whiteboard whiteboard, String from);

    void onFileProgress(Whiteboard whiteboard, WhiteboardFile file, long progress, long total);

    void onWhiteboardFailed(CubeError error);
}
