/*
 * STAND-IN for the Cube SDK's whiteboard view (cube.core.WhiteboardView), which is not available.
 * It draws nothing: it is a plain View that keeps the whiteboards it shows, the drawing commands of
 * each (applied, undone, redone, exported and imported as JSON), the file shown and its page, and
 * the selected tool, line weight, colour and zoom.
 */
package cube.core;

import android.content.Context;
import android.view.View;

import cube.service.CubeCallback;
import cube.service.CubeError;
import cube.service.CubeErrorCode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WhiteboardView extends View {

    private final Map<String, List<String>> commands = new LinkedHashMap<>();
    private final Map<String, List<String>> undone = new LinkedHashMap<>();
    private String currentId;
    private String tool;
    private int lineWeight;
    private String lineColor;
    private float zoom = 1f;
    private String file;
    private int page = 1;

    public WhiteboardView(Context context, String whiteboardId) {
        super(context);
        addWhiteboard(whiteboardId);
        currentId = whiteboardId;
    }

    public String getCurrentWhiteboardId() {
        return currentId;
    }

    public void addWhiteboard(String whiteboardId) {
        if (!commands.containsKey(whiteboardId)) {
            commands.put(whiteboardId, new ArrayList<String>());
            undone.put(whiteboardId, new ArrayList<String>());
        }
    }

    public void switchWhiteboard(String whiteboardId) {
        addWhiteboard(whiteboardId);
        currentId = whiteboardId;
    }

    public void destroyWhiteboard(String whiteboardId) {
        commands.remove(whiteboardId);
        undone.remove(whiteboardId);
        if (whiteboardId != null && whiteboardId.equals(currentId)) {
            currentId = commands.isEmpty() ? null : commands.keySet().iterator().next();
        }
    }

    public void destroy() {
        commands.clear();
        undone.clear();
        currentId = null;
        file = null;
    }

    public void setLineWeight(int weight) {
        lineWeight = weight;
    }

    public void setLineColor(String color) {
        lineColor = color;
    }

    public void selectPencil() {
        tool = "pencil";
    }

    public void selectText() {
        tool = "text";
    }

    public void selectRect() {
        tool = "rect";
    }

    public void selectEllipse() {
        tool = "ellipse";
    }

    public void selectArrow() {
        tool = "arrow";
    }

    public void unSelect() {
        tool = null;
    }

    /** Adds a drawing command (from this or another user) to the whiteboard. */
    public void applyCommand(String command, String whiteboardId, String from) {
        if (command != null && commands.containsKey(whiteboardId)) {
            commands.get(whiteboardId).add(command);
            undone.get(whiteboardId).clear();
        }
    }

    public void undo() {
        move(commands, undone);
    }

    public void redo() {
        move(undone, commands);
    }

    private void move(Map<String, List<String>> from, Map<String, List<String>> to) {
        List<String> source = from.get(currentId);
        if (source != null && !source.isEmpty()) {
            to.get(currentId).add(source.remove(source.size() - 1));
        }
    }

    /** Clears the current whiteboard. */
    public void erase() {
        cleanup();
    }

    public void cleanup() {
        if (commands.containsKey(currentId)) {
            commands.get(currentId).clear();
            undone.get(currentId).clear();
        }
    }

    public void zoom(float ratio) {
        zoom = ratio;
    }

    /** Shows a shared file (its JSON), from its first page. */
    public void showFile(String fileJson) {
        file = fileJson;
        page = 1;
    }

    public void nextPage() {
        gotoPage(page + 1);
    }

    public void prevPage() {
        gotoPage(page - 1);
    }

    public void gotoPage(int page) {
        if (file != null && page >= 1) {
            this.page = page;
        }
    }

    /** Replaces the commands of a whiteboard with the records (JSON of a frame) given. */
    public void loadRecords(String records, boolean append) {
        try {
            JSONObject frame = new JSONObject(records);
            load(frame, append);
        } catch (JSONException e) {
            // Records that are not a frame are ignored.
        }
    }

    /** Answers the current whiteboard as a frame: {"whiteboardId", "commands": [...]}. */
    public void exportFrame(CubeCallback<String> callback) {
        if (currentId == null) {
            callback.onFailed(new CubeError(CubeErrorCode.ProcessFailed.getCode(), "no whiteboard"));
            return;
        }
        try {
            JSONObject frame = new JSONObject();
            frame.put("whiteboardId", currentId);
            frame.put("commands", new JSONArray(commands.get(currentId)));
            callback.onSucceed(frame.toString());
        } catch (JSONException e) {
            callback.onFailed(new CubeError(CubeErrorCode.ProcessFailed.getCode(), e.getMessage()));
        }
    }

    /** Loads a frame made by exportFrame into its whiteboard and shows it. */
    public void importFrame(String frame, CubeCallback<Boolean> callback) {
        try {
            String whiteboardId = load(new JSONObject(frame), false);
            currentId = whiteboardId;
            callback.onSucceed(true);
        } catch (JSONException e) {
            callback.onFailed(new CubeError(CubeErrorCode.ProcessFailed.getCode(), e.getMessage()));
        }
    }

    private String load(JSONObject frame, boolean append) throws JSONException {
        String whiteboardId = frame.getString("whiteboardId");
        JSONArray list = frame.getJSONArray("commands");
        addWhiteboard(whiteboardId);
        if (!append) {
            commands.get(whiteboardId).clear();
        }
        for (int i = 0; i < list.length(); ++i) {
            commands.get(whiteboardId).add(list.getString(i));
        }
        undone.get(whiteboardId).clear();
        return whiteboardId;
    }
}
