package cube.ware.service.message.chat.helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The @ tags of group messages. A message stores "@{cube:<cubeId>,name:<name>}" for a member and
 * "@{group:<groupId>,name:全体成员}" for everyone; the screens show "@<name>".
 */
public class AtHelper {

    public static final String AT_ALL_NAME = "全体成员";

    private static final Pattern AT_TAG = Pattern.compile("@\\{(?:cube|group):[^,{}]*,name:([^{}]*)\\}");

    public static String buildAtMember(String cubeId, String name) {
        return "@{cube:" + cubeId + ",name:" + name + "}";
    }

    public static String buildAtAll(String groupId) {
        return "@{group:" + groupId + ",name:" + AT_ALL_NAME + "}";
    }

    /**
     * content with each tag replaced by "@name".
     */
    public static String replaceAtTag(String content) {
        if (content == null) {
            return null;
        }
        Matcher matcher = AT_TAG.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, Matcher.quoteReplacement("@" + matcher.group(1)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * content with each tag replaced by "@name " as the input box shows it.
     */
    public static String rebuildAtMessage(String content) {
        if (content == null) {
            return null;
        }
        Matcher matcher = AT_TAG.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, Matcher.quoteReplacement("@" + matcher.group(1) + " "));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * The shown name of a tag built by buildAtMember or buildAtAll.
     */
    public static String getAtName(String tag) {
        Matcher matcher = AT_TAG.matcher(tag);
        return matcher.find() ? matcher.group(1) : tag;
    }
}
