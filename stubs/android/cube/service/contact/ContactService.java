/*
 * STAND-IN for the contact service of the Cube SDK engine, which is not available. Contact events
 * (pin changes from other devices) come from the server, which this build has none of; the
 * service only keeps its listeners.
 */
package cube.service.contact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactService {

    private final List<CubeContactListener> listeners = new CopyOnWriteArrayList<>();

    public void addContactListener(CubeContactListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeContactListener(CubeContactListener listener) {
        listeners.remove(listener);
    }
}
