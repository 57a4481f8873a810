package cube.core;

/**
 * Receives the events Database.post sends for a sender.
 */
public interface EventHandler {

    void onEvent(Object sender, String... args);
}
