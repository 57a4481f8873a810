package cube.ware.data.api;

public enum NetStatus {
    /**
     * UIObserver shows loading only for this status and hides it for all others.
     */
    Loading, //请求开始（弹窗）
    Complete, //请求完成（取消弹窗）
    Success, //请求成功
    Failed, //请求异常
}
