/*
 * STAND-IN for net.cellcloud.talk.TalkService of the Cell Cloud library shipped with the Cube SDK
 * (not available). It is the connection to the server's celets; this build has no Cell Cloud
 * server to call, so no celet is ever called and nothing can be talked.
 */
package net.cellcloud.talk;

import net.cellcloud.talk.dialect.Dialect;

public class TalkService {

    private static final TalkService INSTANCE = new TalkService();

    public static TalkService getInstance() {
        return INSTANCE;
    }

    /** Whether the named celet has been called (connected): never, without a server. */
    public boolean isCalled(String celet) {
        return false;
    }

    /** Sends the dialect to the celet; false as the celet is not called. */
    public boolean talk(String celet, Dialect dialect) {
        return false;
    }
}
