package cube.service;

/**
 * Engine configuration: the app id, the video settings the conference screens set, the file
 * server URL files are uploaded to and the directory downloads are saved in.
 */
public class CubeConfig {

    private String appId;

    private boolean hardwareDecoding;
    private String videoCodec;
    private int videoWidth;
    private int videoHeight;
    private int videoMinBitrate;
    private int videoMaxBitrate;
    private int videoFps;

    /** URL of the file upload service (multipart POST). Null means uploads are not possible. */
    private String fileServerUrl;

    /** Directory downloaded files are saved in. Null means the context's files dir "download". */
    private String resourceDir;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setHardwareDecoding(boolean hardwareDecoding) {
        this.hardwareDecoding = hardwareDecoding;
    }

    public void setVideoCodec(String videoCodec) {
        this.videoCodec = videoCodec;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoMinBitrate(int videoMinBitrate) {
        this.videoMinBitrate = videoMinBitrate;
    }

    public void setVideoMaxBitrate(int videoMaxBitrate) {
        this.videoMaxBitrate = videoMaxBitrate;
    }

    public void setVideoFps(int videoFps) {
        this.videoFps = videoFps;
    }

    public String getFileServerUrl() {
        return fileServerUrl;
    }

    public void setFileServerUrl(String fileServerUrl) {
        this.fileServerUrl = fileServerUrl;
    }

    public String getResourceDir() {
        return resourceDir;
    }

    public void setResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
    }
}
