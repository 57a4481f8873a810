package cube.service.smartconference;

/**
 * Result of a smart-conference operation: the main result and further values in args (which ones
 * is said by each operation), or an error code and description.
 */
public interface SmartCallback<T> {

    void onSuccess(T result, Object... args);

    void onError(int code, String desc);
}
