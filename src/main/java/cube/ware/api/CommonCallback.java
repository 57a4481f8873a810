/*
 * Carries an async result, or on failure a code and description.
 */
package cube.ware.api;

/**
 * 通用回调
 */
public interface CommonCallback<T> {

    void onSucceed(T t);

    void onFailed(int code, String desc);
}
