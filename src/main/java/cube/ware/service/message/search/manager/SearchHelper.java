/*
 * Builds contact labels for search results and matches a keyword against names and ids.
 * getRule1Result asks MatchHelper whether the remark belongs in the label. MatchHelper keeps the
 * trimmed keyword with its lower- and upper-case forms. It tests these against a name's raw text,
 * the lower-cased result of LanguageConvent.getFirstChar, and StringUtil.searchContent.
 */
package cube.ware.service.message.search.manager;

import android.text.TextUtils;

import cube.ware.utils.StringUtil;
import cube.ware.widget.pinyin.LanguageConvent;

public class SearchHelper {


    /**
     * A null search throws from the MatchHelper constructor before any other check. For a numeric
     * keyword, cube 10001 shows only the name; otherwise the remark is shown only if it contains
     * the keyword. For example, search "12", remark "A12", name "Bob", cube 5512 gives
     * "A12(Bob)5512", while remark "Al" gives "Bob(5512)". For a non-numeric keyword the label is
     * "remark(name)" when matchCommon accepts the remark, else just the name.
     */
    public String getRule1Result(String search, String remark, String name, long cube) {
        MatchHelper matchHelper = new MatchHelper(search);
        StringBuffer cubeName = new StringBuffer();
        if (StringUtil.isNumeric(search)) {
            if (TextUtils.equals(String.valueOf(cube), "10001")) {
                cubeName.append(name);
            } else {
                if (TextUtils.isEmpty(remark) || !remark.contains(search)) {
                    cubeName.append(name).append("(").append(cube).append(")");
                } else {
                    cubeName.append(remark).append("(").append(name).append(")").append(cube);
                }
            }
        } else {
            if (matchHelper.matchCommon(remark)) {
                cubeName.append(remark).append("(").append(name).append(")");
            } else {
                cubeName.append(name);
            }
        }
        return cubeName.toString();
    }

    public static class MatchHelper {
        private String filterStr = "";
        private String filterLowerCaseStr = "";
        private String filterUpperCaseStr = "";

        //搜索条件
        public MatchHelper(String str) {
            // The keyword is trimmed once here, so every match method compares against the same
            // trimmed, case-folded forms.
            if (str == null) {
                throw new NullPointerException("seach key word not null.");
            }
            this.filterStr = str.trim();
            filterLowerCaseStr = filterStr.toLowerCase();
            filterUpperCaseStr = filterStr.toUpperCase();
        }

        //匹配群昵称
        public boolean matchGroupName(String name) {
            if (name == null) {
                return false;
            }

            // Matches on raw containment, on the lower-cased getFirstChar result containing the
            // lower-cased keyword, or on searchContent with the keyword as typed or upper-cased.
            String head = LanguageConvent.getFirstChar(name).toLowerCase();
            return name.contains(filterStr) || head.contains(filterLowerCaseStr) || StringUtil.searchContent(name, filterStr) || StringUtil.searchContent(name, filterUpperCaseStr);
        }

        //匹配群ID
        public boolean matchGroupId(String groupId) {
            if (groupId == null) {
                return false;
            }
            // Ids are not tested against the getFirstChar form, only raw containment and
            // searchContent with the upper-cased keyword.
            return groupId.contains(filterStr) || StringUtil.searchContent(String.valueOf(groupId), filterUpperCaseStr);
        }

        //匹配用户名
        public boolean matchGroupMember(String name) {
            if (name == null) {
                return false;
            }

            String head = LanguageConvent.getFirstChar(name).toLowerCase();
            return head.contains(filterLowerCaseStr) || name.contains(filterStr) || StringUtil.searchContent(name, filterStr) || StringUtil.searchContent(name, filterUpperCaseStr);
        }

        public boolean matchCommon(String name) {
            // Unlike the other matchers, this also rejects an empty name. With an empty keyword
            // the others would accept one, since contains("") is true.
            if (TextUtils.isEmpty(name)) {
                return false;
            }
            String head = LanguageConvent.getFirstChar(name).toLowerCase();
            return name.contains(filterStr) || head.contains(filterLowerCaseStr) || StringUtil.searchContent(name, filterStr) || StringUtil.searchContent(name, filterUpperCaseStr);
        }


        private String getString(String str) {
            return str == null ? "" : str;
        }
    }

}
