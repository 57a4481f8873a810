/*
 * Forwards subscriber registration, event posting, handler binding and instance lookups to the
 * database object held by DatabaseManager. Every call fetches that object again through
 * DatabaseManager.getInstance().getDatabase() instead of caching it, so each call acts on whatever
 * database is current at that moment.
 */
package cube.core;

import java.util.List;

public abstract class CubeEventBase {

    public void registerSubscriber(Object subscriber) {
        DatabaseManager.getInstance().getDatabase().register(subscriber);
    }

    public void unregisterSubscriber(Object subscriber) {
        DatabaseManager.getInstance().getDatabase().unregister(subscriber);
    }

    /**
     * args is varargs, so a call with no extra strings passes an empty array along with sender.
     */
    public void postEvent(Object sender, String... args) {
        DatabaseManager.getInstance().getDatabase().post(sender, args);
    }

    public void removeEvent(Object obj) {
        DatabaseManager.getInstance().getDatabase().remove(obj);
    }

    public void addHandler(Class<?> clazz, EventHandler handler) {
        DatabaseManager.getInstance().getDatabase().addHandler(clazz, handler);
    }

    public void bindTo(Class<?> clazz, Object subscriber) {
        DatabaseManager.getInstance().getDatabase().bind(clazz, subscriber);
    }

    public void removeHandlers(Class<?> clazz) {
        DatabaseManager.getInstance().getDatabase().removeHandlers(clazz);
    }

    /**
     * Clears clazz's handlers and then binds subscriber, running both steps on the same database
     * in that order within one call.
     */
    public void replaceBinding(Class<?> clazz, Object subscriber) {
        DatabaseManager.getInstance().getDatabase().removeHandlers(clazz);
        DatabaseManager.getInstance().getDatabase().bind(clazz, subscriber);
    }

    public <T> T resolve(Class<T> clazz, Object identifier) {
        return DatabaseManager.getInstance().getDatabase().resolve(clazz, identifier);
    }

    public <T> T findInstance(Class<T> clazz) {
        return DatabaseManager.getInstance().getDatabase().findInstance(clazz);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return DatabaseManager.getInstance().getDatabase().findAll(clazz);
    }

    public <T> QueryBuilder<T> observeAll(Class<T> clazz) {
        return DatabaseManager.getInstance().getDatabase().observeAll(clazz);
    }
}
