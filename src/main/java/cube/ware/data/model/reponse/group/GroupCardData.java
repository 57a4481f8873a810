/*
 * Holds one group card, made of contact fields, a user id and an update timestamp, and prints all
 * of them through Card's toString.
 */
package cube.ware.data.model.reponse.group;

import com.common.data.BaseData;

public class GroupCardData extends BaseData {
    public Card card;

    /**
     * Card is a non-static inner class, so creating one in code needs an enclosing GroupCardData
     * instance, as in outer.new Card().
     */
    public class Card {
        public long uid;
        public long updateTimestamp;
        public String cardId; //动态码
        public String groupId;
        public String name;
        public String mobile;
        public String email;
        public String job;
        public String company;
        public String address;

        @Override
        public String toString() {
            return "Card{" +
                    "uid=" + uid +
                    ", updateTimestamp=" + updateTimestamp +
                    ", cardId='" + cardId + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", name='" + name + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", email='" + email + '\'' +
                    ", job='" + job + '\'' +
                    ", company='" + company + '\'' +
                    ", address='" + address + '\'' +
                    '}';
        }
    }
}
