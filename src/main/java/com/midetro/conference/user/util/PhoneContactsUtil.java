/*
 * Reads every phone-number row from the device contacts provider and builds one contact entity per
 * contact, then can narrow that list by mobile-number format. loadPhoneContacts walks the cursor,
 * normalises each number, drops blank numbers and later rows of an already seen contact ID, and
 * gives each entity a single phone. phoneFiltration takes that output and keeps the entries whose
 * first phone passes RegexUtil.checkMobile. loadPhoneContacts returns null when the provider gives
 * no cursor, and phoneFiltration returns null for null or empty input, so callers must check for
 * null.
 */
package com.midetro.conference.user.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import com.midetro.conference.user.data.bean.PhoneContactEntity;
import com.midetro.lib_common.utils.RegexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneContactsUtil {

    /**
     * 查询通讯录时使用的列：联系人ID、显示名称、号码、头像ID
     **/
    private static final String[] PHONE_PROJECTION = {
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.Contacts.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.Contacts.Photo.PHOTO_ID
    };

    /**
     * 联系人名称
     **/
    private static final int PHONE_DISPLAY_NAME_INDEX = 1;
    private static final int PHONE_NUMBER_INDEX = 2;

    /**
     * 联系人头像ID
     **/
    private static final int PHOTO_ID_INDEX = 3;

    //获取通讯录的内容
    public static List<PhoneContactEntity> loadPhoneContacts(Context context) {
        // Keyed by contact ID, so the first usable number of each contact wins and its other
        // numbers are dropped.
        Map<Integer, String> map = new HashMap<>();
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

        ContentResolver contentResolver = context.getContentResolver();
        // No selection or sort order is given, so every phone row of every contact comes back, in
        // provider order.
        Cursor phoneCursor = contentResolver.query(uri, PHONE_PROJECTION,
            null, null, null);
        if (phoneCursor == null) {
            Log.e("error", "加载手机联系人失败");
            return null;
        }

        List<PhoneContactEntity> itemList = new ArrayList<>();

        String contactName;
        String number;
        Long photoId;

        while (phoneCursor.moveToNext()) {
            //拿到联系人ID
            int contactsId = phoneCursor.getInt(phoneCursor.getColumnIndex(PHONE_PROJECTION[0]));
            //拿到联系人名称
            contactName = phoneCursor.getString(phoneCursor.getColumnIndex(PHONE_PROJECTION[PHONE_DISPLAY_NAME_INDEX]));
            //拿到联系人手机号码
            number = phoneCursor.getString(phoneCursor.getColumnIndex(PHONE_PROJECTION[PHONE_NUMBER_INDEX]));
            //当手机通讯录中，存在联系人没填手机号的时候，手机号会为空，此时跳过添加通讯录，也不影响人脉的通讯录获取
            if (number == null) {
                continue;
            }
            //去掉空格和'-'号,把+86的中国区号去掉
            //目前全部默认+86
            number = number.replace(" ", "").replace("-", "").replace("+86", "");
            //加载联系人图片
            photoId = phoneCursor.getLong(phoneCursor.getColumnIndex(PHONE_PROJECTION[PHOTO_ID_INDEX]));

            // The replaces above remove every occurrence, so "+86 138-1234-5678" becomes
            // "13812345678"; a number made only of spaces, dashes or "+86" turns empty and is
            // skipped here, before the duplicate check.
            if (TextUtils.isEmpty(number)) {
                continue;
            }

            if (map.containsKey(contactsId)) {
                continue;
            }
            map.put(contactsId, number);

            PhoneContactEntity phoneContactEntity = new PhoneContactEntity();
            phoneContactEntity.phones = new ArrayList<>();
            phoneContactEntity.emails = new ArrayList<>();
            phoneContactEntity.name = contactName;
            // face gets the contact's URI, built from Contacts.CONTENT_URI and the contact ID, not
            // a photo URI.
            if (photoId > 0) {
                phoneContactEntity.face = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactsId).toString();
            }
            phoneContactEntity.phones.add(number);
            itemList.add(phoneContactEntity);
        }

        phoneCursor.close();
        return itemList;
    }

    /**
     * 过滤出非法手机号
     */
    public static List<PhoneContactEntity> phoneFiltration(List<PhoneContactEntity> phoneContactEntityList) {
        if (phoneContactEntityList == null || phoneContactEntityList.isEmpty()) {
            return null;
        }

        List<PhoneContactEntity> newPhoneContactEntityList = new ArrayList<>();
        for (PhoneContactEntity phoneContactEntity: phoneContactEntityList) {
            // Each entity from loadPhoneContacts holds exactly one phone; an entity with an empty
            // phones list would throw here.
            if (RegexUtil.checkMobile((phoneContactEntity.phones.get(0)))) {
                newPhoneContactEntityList.add(phoneContactEntity);
            }
        }

        return newPhoneContactEntityList;
    }



}
