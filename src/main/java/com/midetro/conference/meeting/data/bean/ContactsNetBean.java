/*
 * Carries a list of ContactDB records in userList; the getter returns the stored list itself, not
 * a copy.
 */
package com.midetro.conference.meeting.data.bean;

import com.midetro.conference.database.bean.ContactDB;

import java.util.List;

public class ContactsNetBean {
    private List<ContactDB> userList;

    public List<ContactDB> getUserList() {
        return userList;
    }

    public void setUserList(List<ContactDB> userList) {
        this.userList = userList;
    }
}
