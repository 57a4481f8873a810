/*
 * Carries one ContactDB in its user field, with only a getter and setter.
 */
package com.midetro.conference.meeting.data.bean;

import com.midetro.conference.database.bean.ContactDB;

public class ContactNetBean {

    private ContactDB user;

    public ContactDB getUser() {
        return user;
    }

    public void setUser(ContactDB user) {
        this.user = user;
    }
}
