/*
 * Declares the single form-encoded POST that creates a group file or directory; the caller's map
 * supplies the fields and the reply is a ResultData of GroupFileData.
 */
package cube.ware.data.api.file;

import com.common.data.ResultData;

import cube.ware.data.model.reponse.file.GroupFileData;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TeamFileApiService {
    @POST("/s100/fileStorage/createFileOrDir")
    @FormUrlEncoded
    Observable<ResultData<GroupFileData>> createGroupFileOrDir(@FieldMap Map<String, String> parameters);
}
