/*
 * Wraps one GroupSummaryData in a public field, with no other state.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

public class GroupSummaryNumberVoData extends BaseData {

    public GroupSummaryData group;

}
