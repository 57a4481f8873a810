/*
 * Turns conference member beans parsed from a conference card into simple holders of id, avatar
 * URL and name, one at a time or as a whole list, for the card's avatar row.
 */
package cube.ware.service.message.chat.viewholder.conference;

import com.common.utils.EmptyUtil;

import cube.ware.data.model.reponse.conference.ConferenceCardData;

import java.util.ArrayList;
import java.util.List;

public class ConferenceMember {
    public int id;
    public String face;
    public String name;

    /**
     * Always returns a new list; when EmptyUtil reports the input empty, that list stays empty, so
     * callers only need an isEmpty test.
     */
    public static List<ConferenceMember> convertTo(List<ConferenceCardData.ConferenceBean.MembersBean> datas) {
        List<ConferenceMember> members = new ArrayList<>();
        if (EmptyUtil.isNotEmpty(datas)) {
            for (ConferenceCardData.ConferenceBean.MembersBean member : datas) {
                members.add(convertTo(member));
            }
        }
        return members;
    }

    public static ConferenceMember convertTo(ConferenceCardData.ConferenceBean.MembersBean member) {
        ConferenceMember conferenceMember = new ConferenceMember();
        conferenceMember.id = member.getMmid();
        conferenceMember.face = member.getUface();
        conferenceMember.name = member.getUname();
        return conferenceMember;
    }
}
