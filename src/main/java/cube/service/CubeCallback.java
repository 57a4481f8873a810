package cube.service;

/**
 * Result of an SDK call.
 */
public interface CubeCallback<T> {

    void onSucceed(T result);

    void onFailed(CubeError error);
}
