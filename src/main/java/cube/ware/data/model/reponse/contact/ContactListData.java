/*
 * Response model for a batch contact lookup by cube id: a list of entries, each wrapping one user
 * record. No field has a setter, so values come only from deserializing the response.
 */
package cube.ware.data.model.reponse.contact;

import com.common.data.BaseData;

import java.util.List;

/**
 * 按cube批量查询联系人的结果
 */
public class ContactListData extends BaseData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The user sits one level below each list entry, so readers go from the list to the entry
         * and then through getUser.
         */
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private long uid;
            private String cube;
            private String name;
            private String headShot;
            private String mobile;
            private String email;

            public long getUid() {
                return uid;
            }

            public String getCube() {
                return cube;
            }

            public String getName() {
                return name;
            }

            public String getHeadShot() {
                return headShot;
            }

            public String getMobile() {
                return mobile;
            }

            public String getEmail() {
                return email;
            }
        }
    }
}
