/*
 * A member entry identified by user id, mobile and email; nickname, avatar and isUser are carried
 * along but play no part in equality or hashing.
 */
package com.midetro.conference.meeting.data.bean;

public class BookMemberBean {
    public String userId = "";
    public String mobile = "";
    public String email = "";
    public String nickname;
    public String avatar = "";
    public boolean isUser;

    @Override
    public boolean equals(Object o) {
        if (o instanceof BookMemberBean) {
            BookMemberBean other = (BookMemberBean) o;
            // Two entries match only when email, userId and mobile all match, so hash-based
            // collections treat them as one member.
            return other.email.equals(email) && other.userId.equals(userId) && other.mobile.equals(mobile);
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        int result = email == null ? 0 : email.hashCode();
        result = 31 * result + (userId == null ? 0 : userId.hashCode());
        result = 31 * result + (mobile == null ? 0 : mobile.hashCode());
        return result;
    }
}
