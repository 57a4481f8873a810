/*
 * STAND-IN for the Cube SDK's remote-desktop packet class (cube.core.fg), which is not available.
 * The project only names it as the packet type of ConnectorService and its listener, so it has no
 * members.
 */
package cube.core;

public class fg {
}
