/*
 * Response model for one page of verification records, carrying the unread count alongside the
 * list.
 */
package cube.ware.data.model.reponse.verification;

import com.common.data.BaseData;

import cube.ware.data.room.model.verification.Verification;

import java.util.List;

/**
 * 验证消息分页结果
 */
public class VerificationsData extends BaseData {

    private int notReadNum;
    private List<Verification> list;

    public int getNotReadNum() {
        return notReadNum;
    }

    public List<Verification> getList() {
        return list;
    }
}
