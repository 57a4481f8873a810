/*
 * Answers two identity checks for chat data: whether a cube id is the logged-in user's, and
 * whether a session id names a group.
 */
package cube.ware.data.judge;

import android.text.TextUtils;

import cube.ware.api.CubeUI;

/**
 * 消息与会话判断
 */
public class MessageJudge {

    /**
     * 是否为当前登录用户
     */
    public static boolean isMyself(String cubeId) {
        // A null cubeId matches when the current user's id is also null, because TextUtils.equals
        // treats two nulls as equal.
        return TextUtils.equals(cubeId, CubeUI.getInstance().getCubeId());
    }

    /**
     * 是否为群会话：群的cubeId以 "g" 或 "c" 开头，与引擎判断群消息的规则相同
     */
    public static boolean isGroupSession(String sessionId) {
        // A null id gives false, and the prefix test is case-sensitive, so "G1" is not a group.
        return sessionId != null && (sessionId.startsWith("g") || sessionId.startsWith("c"));
    }
}
