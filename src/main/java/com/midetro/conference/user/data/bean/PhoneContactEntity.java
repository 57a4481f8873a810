/*
 * A phone-book entry that can be indexed and sorted by pinyin, holding a display name, an optional
 * directory nickname, phone numbers, emails and selection flags. getTarget gives the text the
 * index is built from, and hashCode depends only on the phone list.
 */
package com.midetro.conference.user.data.bean;

import android.text.TextUtils;

import com.midetro.lib_common.view.indexbar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

/**
 * 手机通讯录联系人
 */
public class PhoneContactEntity extends BaseIndexPinyinBean implements Serializable {
    public int type;//类型 -1标题 0通讯录成员 1手机联系人
    public String name; //手机联系人名称
    public String contactName; //通讯录中昵称
    public String face; //通讯录成员-头像地址
    public String uid; //通讯录成员uid
    public String cubeId;
    public List<String> phones;
    public List<String> emails;
    public boolean status = false;
    public int state = 0; //是否通讯录成员
    public boolean isSelected = true;


    /**
     * New entries default to type 1, a phone contact, until a caller changes the type.
     */
    public PhoneContactEntity() {
        type = 1;
    }

    @Override
    public String getTarget() {
        // Order of preference: directory nickname, then phone contact name, then the first phone
        // number.
        if (TextUtils.isEmpty(contactName)) {
            if (TextUtils.isEmpty(name)) {
                // Reached only when both names are empty, so phones must then be non-null and
                // non-empty or this call throws.
                return phones.get(0);
            }
            return name;
        }
        return contactName;
    }

    @Override
    public int hashCode() {
        // Entries with equal phone lists get equal hashes whatever their names; a null list hashes
        // to 0.
        return phones != null ? phones.hashCode() : 0;
    }

}
