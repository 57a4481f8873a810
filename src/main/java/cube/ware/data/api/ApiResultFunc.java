/*
 * Unwraps a server ResultData inside an RxJava map step. It returns the data on success and throws
 * ApiException otherwise.
 */
package cube.ware.data.api;

import com.common.data.ApiException;
import com.common.data.BaseData;
import com.common.data.ResultData;
import com.common.utils.GsonUtil;
import com.common.utils.log.LogUtil;
import com.common.utils.log.StackTraceUtil;

import java.util.Map;

import rx.functions.Func1;

/**
 * 解析服务端返回的结果
 */
public class ApiResultFunc<T extends BaseData> implements Func1<ResultData<T>, T> {

    private StackTraceElement[] stackTrace;
    private Map<String, String> params;

    public ApiResultFunc() {
        // The stack is captured when the function is created, so the error log shows where the
        // request was set up, not where call runs.
        this.stackTrace = new Exception().getStackTrace();
    }

    public ApiResultFunc(Map<String, String> params) {
        this.params = params;
        this.stackTrace = new Exception().getStackTrace();
    }

    @Override
    public T call(ResultData<T> response) {
        // The status is state.code when state exists, and the top-level code otherwise. For
        // example, a null state with code 404 fails.
        if ((response.state == null && response.code != 200) || (response.state != null && response.state.code != 200 )) {
            LogUtil.e("网络请求错误 --> \n"
                    + StackTraceUtil.getCroppedStackTraceString(stackTrace,1, 2)
                    + "\nparams:" + LogUtil.getFormatJson(GsonUtil.toJson(params))
                    + "\nresponse:" + LogUtil.getFormatJson(GsonUtil.toJson(response)));
            throw new ApiException(response);
        }
        return response.data;
    }
}
