package cube.ware.service.call;

import com.common.data.BaseData;

/**
 * What /s40/call/add answers: the stored call log's id.
 */
public class AddCallResult extends BaseData {

    public long id;
}
