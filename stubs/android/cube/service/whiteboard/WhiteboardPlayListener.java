/*
 * STAND-IN for the Cube SDK's whiteboard clip playback listener, which is not available. Playback
 * is not implemented in the project, so it has no callbacks.
 */
package cube.service.whiteboard;

public interface WhiteboardPlayListener {
}
