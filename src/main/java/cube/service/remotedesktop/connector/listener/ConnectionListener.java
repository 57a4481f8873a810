package cube.service.remotedesktop.connector.listener;

/**
 * Connection events of a ConnectorService. No events are defined: nothing in the project
 * listens for them.
 */
public interface ConnectionListener {
}
