/*
 * Holds the group summaries that were found and the group ids that were not found; both lists are
 * null until assigned.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import java.util.List;

public class GroupSummaryListData extends BaseData {
    public List<GroupSummaryData> list;
    public List<String> notFoundGids;
}
