/*
 * Single shared entry point for call-log writes, forwarding each request unchanged to
 * CallApiFactory; the returned Observable sends nothing until something subscribes to it.
 */
package cube.ware.service.call.data.repository;

import cube.ware.service.call.AddCallResult;
import cube.ware.service.call.data.api.CallApiFactory;

import rx.Observable;

public class CallRepository {

    private static CallRepository instance = new CallRepository();
    private CallApiFactory apiFactory;

    private CallRepository() {
        apiFactory = CallApiFactory.getInstance();
    }

    public static CallRepository getInstance() {
        return instance;
    }

    public Observable<AddCallResult> addCallLogResult(String key, long callTime, int callType, int talkTime) {
        return apiFactory.addCall(key, callTime, callType, talkTime);
    }


}
