/*
 * Keeps one process-wide list of module objects that callers add and remove.
 */
package cube.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK modules currently registered (started).
 */
public class ServiceRegistry {

    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    /**
     * Copy-on-write lets readers go through the list while another thread registers or
     * unregisters.
     */
    private final List<Object> services = new CopyOnWriteArrayList<>();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Object service) {
        // A null or equal object is ignored, so a module appears at most once.
        if (service != null && !services.contains(service)) {
            services.add(service);
        }
    }

    public void unregister(Object service) {
        services.remove(service);
    }
}
