/*
 * Declares a connection that connects to a socket address, disconnects, and sends or resends fg
 * packets, reporting to one connection listener and one packet listener.
 */
package cube.service.remotedesktop.connector;

import cube.core.fg;
import cube.service.remotedesktop.connector.listener.ConnectionListener;
import cube.service.remotedesktop.connector.listener.ConnectorPacketListener;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * A service class to send and receive packets.
 */
public interface ConnectorService {

    void connect(InetSocketAddress addr);

    void disconnect();

    void send(fg packet) throws IOException;

    void resend(fg packet) throws IOException;

    void setConnectionListener(ConnectionListener listener);

    void setPacketListener(ConnectorPacketListener listener);
}
