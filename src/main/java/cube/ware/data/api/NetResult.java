package cube.ware.data.api;

/**
 * One state of a request as seen by the UI: UIObserver switches on status and reads data on
 * Success, code and desc on Failed.
 */
public class NetResult<T> {

    public NetStatus status;
    public T data;
    public int code;
    public String desc;

    private NetResult(NetStatus status, T data, int code, String desc) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.desc = desc;
    }

    public static <T> NetResult<T> loading() {
        return new NetResult<>(NetStatus.Loading, null, 0, null);
    }

    public static <T> NetResult<T> complete() {
        return new NetResult<>(NetStatus.Complete, null, 0, null);
    }

    public static <T> NetResult<T> success(T data) {
        return new NetResult<>(NetStatus.Success, data, 0, null);
    }

    public static <T> NetResult<T> failed(int code, String desc) {
        return new NetResult<>(NetStatus.Failed, null, code, desc);
    }
}
