/*
 * STAND-IN for the Cube SDK's whiteboard service interface (cube.service.whiteboard.WhiteboardService),
 * which is not available: the operations the project's WhiteboardService2 implements.
 */
package cube.service.whiteboard;

import android.view.View;

import cube.service.CubeCallback;
import cube.service.message.WhiteboardClipMessage;
import cube.service.message.WhiteboardFrameMessage;

import java.util.List;

public interface WhiteboardService {

    void addWhiteboardListener(WhiteboardListener listener);

    void removeWhiteboardListener(WhiteboardListener listener);

    void createWhiteboard(String name);

    void shareWhiteboard(String whiteboardId);

    void revokeSharing(String whiteboardId);

    void inviteWhiteboard(String whiteboardId, List<String> invited);

    void rejectWhiteboard(String whiteboardId);

    boolean isSharing(String whiteboardId);

    void setLineWeight(int weight);

    void setLineColor(String color);

    void selectPencil();

    void selectText();

    void selectRect();

    void selectEllipse();

    void selectArrow();

    void unSelect();

    void undo();

    void redo();

    void erase();

    void cleanup();

    void zoom(float ratio);

    void shareFile(WhiteboardFile file);

    void shareFile(String path);

    void listSharedFile(CubeCallback<List<WhiteboardFile>> callback);

    void searchSharedFile(String fileName, CubeCallback<List<WhiteboardFile>> callback);

    void nextPage();

    void prevPage();

    void gotoPage(int page);

    Whiteboard getWhiteboard(String whiteboardId);

    void switchWhiteboard(String whiteboardId);

    Whiteboard getSelectedWhiteboard();

    void destroyAllWhiteboard();

    View getView();

    void destroyView(String whiteboardId);

    List<Whiteboard> getWhiteboards();

    void exportMessage(CubeCallback<WhiteboardFrameMessage> callback);

    void importMessage(long id, CubeCallback<Boolean> callback);

    void setOffline(boolean off);

    void startRecording(boolean immediate, WhiteboardRecordListener listener);

    void stopRecording();

    void saveToServer();

    void pausePlay();

    void resumePlay();

    void stopPlay();

    void startPlay(WhiteboardClipMessage clip, WhiteboardPlayListener listener);

    Float getZoomRatio();

    void setBackgroundColor(String color);

    void queryRecords(String mode, boolean append, long timestamp);

    void querySharedRecords(String mode, boolean append, long timestamp);
}
