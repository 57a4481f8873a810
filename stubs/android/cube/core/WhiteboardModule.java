/*
 * STAND-IN for the Cube SDK whiteboard module's life-cycle interface (cube.core.WhiteboardModule),
 * which is not available: configured with the servers, registered and unregistered.
 */
package cube.core;

public interface WhiteboardModule {

    void setConfig(ServerConfig config);

    void register();

    void unregister();
}
