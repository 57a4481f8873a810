/*
 * Singleton that builds a ConferenceApiService against the app base URL. Its query fills a
 * parameter map, adds the shared common parameters, issues the request, unwraps the ResultData
 * through ApiResultFunc and subscribes on the IO scheduler.
 */
package cube.ware.data.api.conference;

import com.common.rx.RxSchedulers;

import cube.ware.data.api.ApiManager;
import cube.ware.data.api.ApiResultFunc;
import cube.ware.data.api.ParametersHandle;
import cube.ware.data.model.reponse.conference.ConferenceCardData;
import cube.ware.impl.UIRoot;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ConferenceApiFactory {

    /**
     * Created when the class is first used, so UIRoot's config must already be set up by then; the
     * constructor reads the base URL from it.
     */
    private static ConferenceApiFactory instance = new ConferenceApiFactory();

    private ConferenceApiService mApiService;

    private ConferenceApiFactory() {
        String baseUrl = UIRoot.getInstance().getConfig().getAppBaseUrl();
        mApiService = ApiManager.getInstance().getApiService(ConferenceApiService.class, baseUrl);
    }

    public static ConferenceApiFactory getInstance() {
        return instance;
    }

    public Observable<ConferenceCardData> queryConferenceCardInfo(String conNo, long sn) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("conNo", conNo);
        // sn is sent as its decimal string, so 42 becomes "42".
        parameters.put("sn", String.valueOf(sn));
        // Common parameters go into the same map after the call-specific ones, so the request and
        // ApiResultFunc see one merged set.
        addCommonParameters(parameters);

        return mApiService.queryConferenceCardInfo(parameters)
                .map(new ApiResultFunc<ConferenceCardData>(parameters))
                .subscribeOn(RxSchedulers.io());
    }

    private void addCommonParameters(Map<String, String> parameters){
        ParametersHandle.addCommonParameters(parameters);
    }
}
