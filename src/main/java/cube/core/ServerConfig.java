/*
 * Holds the four server addresses the SDK was given, fixed at construction with no setters. Each
 * slot has its own Address subclass, so the compiler rejects a chat address passed where the
 * gateway belongs. The constructor copies its arguments as they are, with no check on host or
 * port.
 */
package cube.core;

/**
 * Addresses of the servers the SDK talks to. A null address means that server is not used.
 */
public class ServerConfig {

    /**
     * A plain host and port pair. The port is stored unchecked, so any int, even a negative one,
     * is kept.
     */
    public static class Address {
        private final String host;
        private final int port;

        public Address(String host, int port) {
            this.host = host;
            this.port = port;
        }

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }
    }

    /**
     * Adds nothing to Address; the distinct type alone marks the role.
     */
    public static class ChatServerAddress extends Address {
        public ChatServerAddress(String host, int port) {
            super(host, port);
        }
    }

    public static class FileServerAddress extends Address {
        public FileServerAddress(String host, int port) {
            super(host, port);
        }
    }

    public static class GatewayAddress extends Address {
        public GatewayAddress(String host, int port) {
            super(host, port);
        }
    }

    public static class WhiteboardServerAddress extends Address {
        public WhiteboardServerAddress(String host, int port) {
            super(host, port);
        }
    }

    /**
     * The four fields are final, so swapping a server means building a new ServerConfig.
     */
    private final ChatServerAddress chatServer;
    private final FileServerAddress fileServer;
    private final GatewayAddress gateway;
    private final WhiteboardServerAddress whiteboardServer;

    public ServerConfig(ChatServerAddress chatServer, FileServerAddress fileServer, GatewayAddress gateway,
                        WhiteboardServerAddress whiteboardServer) {
        this.chatServer = chatServer;
        this.fileServer = fileServer;
        this.gateway = gateway;
        this.whiteboardServer = whiteboardServer;
    }

    public ChatServerAddress getChatServer() {
        return chatServer;
    }

    public FileServerAddress getFileServer() {
        return fileServer;
    }

    public GatewayAddress getGateway() {
        return gateway;
    }

    public WhiteboardServerAddress getWhiteboardServer() {
        return whiteboardServer;
    }
}
