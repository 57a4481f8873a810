/*
 * Singleton that builds a TeamFileApiService on the app base URL. It offers two calls to the same
 * create endpoint, one for files and one for directories, which differ in the fields they send and
 * in the directory flag. Both merge the common parameters, unwrap the reply through ApiResultFunc
 * and subscribe on the IO scheduler.
 */
package cube.ware.data.api.file;

import com.common.rx.RxSchedulers;

import cube.ware.data.api.ApiManager;
import cube.ware.data.api.ApiResultFunc;
import cube.ware.data.api.ParametersHandle;
import cube.ware.data.model.reponse.file.GroupFileData;
import cube.ware.impl.UIRoot;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class TeamFileApiFactory {

    private static TeamFileApiFactory instance = new TeamFileApiFactory();

    private TeamFileApiService mApiService;

    private TeamFileApiFactory() {
        String baseUrl = UIRoot.getInstance().getConfig().getAppBaseUrl();
        mApiService = ApiManager.getInstance().getApiService(TeamFileApiService.class, baseUrl);
    }

    public static TeamFileApiFactory getInstance() {
        return instance;
    }

    /**
     * Marks the entry as a file with directory 2 and adds a size and download URL. fileSize goes
     * out via String.valueOf(double), so 1024 is sent as "1024.0".
     */
    public Observable<GroupFileData> createGroupFile(String owerId, String name, double fileSize, String downloadUrl, int parentId) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("owerId", owerId);
        parameters.put("name", name);
        parameters.put("downloadUrl", downloadUrl);
        parameters.put("fileSize", String.valueOf(fileSize));
        parameters.put("parentId", String.valueOf(parentId));
        parameters.put("directory", String.valueOf(2));
        addCommonParameters(parameters);

        return mApiService.createGroupFileOrDir(parameters)
                .map(new ApiResultFunc<GroupFileData>(parameters))
                .subscribeOn(RxSchedulers.io());
    }

    /**
     * Sends directory 1 and omits fileSize and downloadUrl. parentId is sent as a decimal string,
     * so 7 becomes "7".
     */
    public Observable<GroupFileData> createGroupDir(String owerId, String name, int parentId) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("owerId", owerId);
        parameters.put("name", name);
        parameters.put("parentId", String.valueOf(parentId));
        parameters.put("directory", String.valueOf(1));
        addCommonParameters(parameters);

        return mApiService.createGroupFileOrDir(parameters)
                .map(new ApiResultFunc<GroupFileData>(parameters))
                .subscribeOn(RxSchedulers.io());
    }

    private void addCommonParameters(Map<String, String> parameters) {
        ParametersHandle.addCommonParameters(parameters);
    }
}
