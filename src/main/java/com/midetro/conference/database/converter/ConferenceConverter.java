/*
 * Gives Room pairs of static converters so that a Date is stored as a long timestamp, and a single
 * member or a member list is stored as JSON text written and read through GsonUtil.
 */
package com.midetro.conference.database.converter;

import androidx.room.TypeConverter;

import com.midetro.conference.database.bean.ConferenceBean;
import com.midetro.conference.database.utils.GsonUtil;

import java.util.Date;
import java.util.List;

public class ConferenceConverter {
    /**
     * Reads the long as milliseconds since the epoch, the unit getTime returns, so the pair
     * round-trips exactly.
     */
    @TypeConverter
    public static Date revertDate(long timestamp) {
        return new Date(timestamp);
    }

    /**
     * Dereferences date, so a null Date throws NullPointerException.
     */
    @TypeConverter
    public static long converterDate(Date date) {
        return date.getTime();
    }

    @TypeConverter
    public static String convertMember(ConferenceBean.MembersBean member){
        return GsonUtil.toJson(member);
    }

    @TypeConverter
    public static ConferenceBean.MembersBean revertMember(String memberStr){
        return GsonUtil.toBean(memberStr, ConferenceBean.MembersBean.class);
    }

    @TypeConverter
    public static String convertMembers(List<ConferenceBean.MembersBean> members){
        return GsonUtil.toJson(members);
    }


    @TypeConverter
    public static List<ConferenceBean.MembersBean> revertMembers(String membersStr){
        return GsonUtil.toList(membersStr, ConferenceBean.MembersBean.class);
    }
}
