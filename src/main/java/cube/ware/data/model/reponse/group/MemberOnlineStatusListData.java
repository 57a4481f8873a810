/*
 * Lists user online states, with one uid and one integer flag per entry.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

import java.util.List;

public class MemberOnlineStatusListData extends BaseData {
    public List<UserStatus> userList;

    public static class UserStatus {
        public long uid;
        public int online;

        @Override
        public String toString() {
            // Each entry renders as a newline, the uid, a space and the flag. For example, uid 42
            // with online 1 gives "\n42 1", so a printed list puts each user on its own line.
            return "\n" +
                    uid +
                    " " + online;
        }
    }
}
