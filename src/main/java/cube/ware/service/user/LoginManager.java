/*
 * Refreshes the login token over the network and, on success, logs in to the Cube engine with the
 * id and token stored in CubeSpUtil. For the API error codes it handles, it posts
 * "to_logout_account". For code 10104 it may first record a token-failure flag and the other login
 * session in CubeSpUtil.
 */
package cube.ware.service.user;

import android.text.TextUtils;

import com.common.data.ApiException;
import com.common.data.BaseData;
import com.common.eventbus.EventBusUtil;
import com.common.rx.RxSchedulers;
import com.common.rx.subscriber.OnActionSubscriber;
import com.common.utils.log.LogUtil;

import cube.ware.api.CubeUI;
import cube.ware.data.api.user.UserApiFactory;
import cube.ware.data.model.response.RefreshTokenData;
import cube.ware.utils.CubeSpUtil;

public class LoginManager {

    /**
     * 刷新token
     */
    public static void refreshToken() {
        // Only subscribeOn is set, with no observeOn, so both callbacks and the engine login that
        // follows run off the main thread.
        UserApiFactory.getInstance().refreshToken().subscribeOn(RxSchedulers.io())
                .subscribe(new OnActionSubscriber<BaseData>() {
                    @Override
                    public void call(BaseData refreshTokenBaseData) {
                        LogUtil.i("refreshToken");
                        connectToCubeEngine();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors that are not ApiException, or that carry any other code, are
                        // ignored, and no logout event is posted.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            int code = apiException.getCode();
                            if (code == 10104) {
                                //有人登录你的账号，强制下线
                                LogUtil.i("有人登录你的账号，强制下线");
                                RefreshTokenData refreshTokenData = (RefreshTokenData) apiException.getData();
                                // The failure flag and session are stored only when the response
                                // data carries a session; the logout event below is posted either
                                // way.
                                if (refreshTokenData != null && refreshTokenData.session != null) {
                                    //token失效记录
                                    CubeSpUtil.setTokenFailure(true);
                                    CubeSpUtil.setOtherLoginSession(refreshTokenData.session);
                                }
                                EventBusUtil.post("to_logout_account");
                            } else if (code == 420) {//token不存在
                                LogUtil.i("token不存在");
                                EventBusUtil.post("to_logout_account");
                            }
                        }
                    }
                });
    }

    private static void connectToCubeEngine() {
        String cubeId = CubeSpUtil.getCubeId();
        String cubeToken = CubeSpUtil.getCubeToken();
        //连接SDK服务 和Cube服务
        if (!TextUtils.isEmpty(cubeId) && !TextUtils.isEmpty(cubeToken)) {
            LogUtil.i("connectToCubeEngine --> 执行登陆");
            CubeUI.getInstance().login(cubeId);
        }
    }
}
