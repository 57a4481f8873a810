package cube.service;

/**
 * SDK error codes.
 */
public enum CubeErrorCode {

    /** A request could not be sent or its answer not read. */
    NetworkFailed(1000),
    /** No server is configured for the request. */
    ServerNotConfigured(1001),
    /** The conference, member or stream named does not exist. */
    NotFound(1002),
    /** The feature has no server behind it in this build. */
    Unsupported(1003),
    /** The call needs a logged-in user. */
    NotLoggedIn(1004),
    UploadFailed(1201),
    DownloadFailed(1202),
    ProcessFailed(1203);

    private final int code;

    CubeErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
