/*
 * Callbacks that a ConnectorService can invoke when a packet is sent, received or fails.
 */
package cube.service.remotedesktop.connector.listener;

import cube.core.fg;
import cube.service.remotedesktop.connector.ConnectorService;

public interface ConnectorPacketListener {

    void onPacketSent(ConnectorService service, fg packet);

    void onPacketReceived(ConnectorService service, fg packet);

    void onPacketFailed(ConnectorService service, fg packet);
}
