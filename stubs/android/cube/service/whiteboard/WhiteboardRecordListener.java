/*
 * STAND-IN for the Cube SDK's whiteboard recording listener, which is not available. Recording is
 * not implemented in the project, so it has no callbacks.
 */
package cube.service.whiteboard;

public interface WhiteboardRecordListener {
}
