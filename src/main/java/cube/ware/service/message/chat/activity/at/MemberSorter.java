/*
 * Orders members by role, higher first, then by name pinyin. Names whose pinyin starts with a
 * digit go after all others, and two such names compare by that digit.
 */
package cube.ware.service.message.chat.activity.at;

import cube.ware.utils.PinyinUtil;

import java.util.Comparator;

/**
 * 根据人员名称进行拼音排序
 */
public class MemberSorter implements Comparator<AtTeamMember> {

    public MemberSorter() {
    }

    @Override
    public int compare(AtTeamMember fst, AtTeamMember snd) {
        // Integer.compareTo yields -1, 0 or 1, so comp == 1 means fst has the higher role and is
        // placed first, e.g. role 2 before role 1.
        int comp = Integer.valueOf(fst.role).compareTo(Integer.valueOf(snd.role));
        if (comp == 0) {
            //人员按中文名拼音排序
            String pinyin1 = PinyinUtil.getPinyinForContacts(fst.name);
            String pinyin2 = PinyinUtil.getPinyinForContacts(snd.name);

            // Only the first pinyin character decides the digit/other split.
            String letter1 = pinyin1.substring(0, 1);
            String letter2 = pinyin2.substring(0, 1);

            // Characters outside the bracketed class become "#" and are then treated like letters
            // in the final pinyin compare.
            letter1 = letter1.replaceAll("[^(a-zA-Z0-9)]", "#");//非数字和字母换为#
            letter1 = letter1.toLowerCase();
            letter2 = letter2.replaceAll("[^(a-zA-Z0-9)]", "#");
            letter2 = letter2.toLowerCase();
            //根据同为数字比较，根据同为字母比较，根据数字和字母比较
            if (letter1.matches("[0-9]") && letter2.matches("[0-9]")) {
                // Two digit-led names compare by digit value, e.g. "2..." before "9...".
                return Integer.compare(Integer.parseInt(letter1), Integer.parseInt(letter2));
            } else if (letter1.matches("[0-9]")) {
                // A digit-led name always goes after a letter- or #-led name.
                return 1;
            } else if (letter2.matches("[0-9]")) {
                return -1;
            } else {
                // Falls back to comparing the full pinyin strings, which String.compareTo does
                // case-sensitively.
                return pinyin1.compareTo(pinyin2);
            }
        } else if (comp == 1) {
            return -1;
        } else {
            return 1;
        }
    }

}
